/*
 * Writes and reads the VoidQueueEntries table, which holds one row per transactionId. addOrUpdate
 * and delete run fixed SQL through the shared driver, then notify every Query registered in the
 * selectAll list so that its observers re-run. selectAll creates those Query objects, mapping each
 * row to VoidQueueEntries or to a caller-supplied type.
 */
package io.mpos.persistence.mpospersistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import io.mpos.persistence.VoidQueueEntries
import io.mpos.persistence.VoidQueueEntriesQueries

internal class VoidQueueEntriesQueriesImpl(private val database: MposDatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), VoidQueueEntriesQueries {
  /**
   * Live selectAll queries register here to hear about writes; copy-on-write lets notification
   * iterate while listeners are added or removed.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  override fun addOrUpdate(
    transactionId: String,
    merchantId: String,
    voidReason: String,
    voidStart: Long,
    provider: String
  ) {
    // The number keys the driver's statement cache for this SQL. A second call with an existing
    // transactionId replaces the whole row, for example overwriting the old voidReason and
    // voidStart.
    driver.execute(212442290, """
        |INSERT OR REPLACE INTO VoidQueueEntries
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          // VALUES names no columns, so bind positions 1 to 5 must follow the table's column
          // order.
          bindString(1, transactionId)
          bindString(2, merchantId)
          bindString(3, voidReason)
          bindLong(4, voidStart)
          bindString(5, provider)
        }
    // The listener list is reached through the database object, which resolves to this same
    // selectAll field.
    notifyQueries(212442290, { database.voidQueueEntriesQueries.selectAll })
  }

  override fun delete(transactionId: String) {
    // Deleting an unknown transactionId removes no rows, but listeners are still notified.
    driver.execute(-1653561818, """
        |DELETE FROM VoidQueueEntries
        |WHERE transactionId = ?
        """.trimMargin(), 1) {
          bindString(1, transactionId)
        }
    notifyQueries(-1653561818, { database.voidQueueEntriesQueries.selectAll })
  }

  override fun selectAll(): Query<VoidQueueEntries> = selectAll { transactionId, merchantId, voidReason, voidStart, provider ->
    VoidQueueEntries(
      transactionId,
      merchantId,
      voidReason,
      voidStart,
      provider
    )
  }

  /**
   * Cursor indexes 0 to 4 follow the column order returned by SELECT *, and every !! holds because
   * all columns are NOT NULL.
   */
  override fun <T : Any> selectAll(mapper: (
    transactionId: String,
    merchantId: String,
    voidReason: String,
    voidStart: Long,
    provider: String
  ) -> T): Query<T> = Query(657564842, selectAll, driver, "VoidQueueEntries.sq", "selectAll", """
  |SELECT *
  |FROM VoidQueueEntries
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!
    )
  }
}
