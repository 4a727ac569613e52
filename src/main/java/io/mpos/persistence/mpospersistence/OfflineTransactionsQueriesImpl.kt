/*
 * Wraps the SQL statements for the OfflineTransactions table, each scoped by merchantId, behind
 * the OfflineTransactionsQueries interface. The write methods (insert, update, delete and
 * deleteAll) run straight through the driver. Each then notifies every live query held in the
 * count, select and selectById lists, so their observers re-run. The read methods return Query
 * objects built from inner classes that belong to one of those lists; they run SQL only when
 * executed, and map each cursor row with a supplied lambda. Positional bindings must follow the
 * placeholder order in each SQL string.
 */
package io.mpos.persistence.mpospersistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import io.mpos.persistence.OfflineTransactionsQueries
import io.mpos.persistence.offlineTransactions.Select

internal class OfflineTransactionsQueriesImpl(
  private val database: MposDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), OfflineTransactionsQueries {
  /**
   * Holds the live selectById queries that have listeners; every write passes this list, together
   * with count and select, to notifyQueries.
   */
  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val select: MutableList<Query<*>> = copyOnWriteList()

  internal val count: MutableList<Query<*>> = copyOnWriteList()

  /**
   * count(*) always yields exactly one non-null row, so the non-null assertion on column 0 holds.
   */
  public override fun count(merchantId: String): Query<Long> = CountQuery(merchantId) { cursor ->
    cursor.getLong(0)!!
  }

  public override fun delete(ids: Collection<Long>) {
    // createArguments builds one placeholder per id, so ids [5, 9] give "(?, ?)"; bindings start
    // at index 1, so 5 fills slot 1 and 9 fills slot 2.
    val idsIndexes = createArguments(count = ids.size)
    // The SQL text changes with ids.size, so null is passed instead of a fixed statement
    // identifier.
    driver.execute(null, """
    |DELETE FROM OfflineTransactions
    |WHERE id IN $idsIndexes
    """.trimMargin(), ids.size) {
      ids.forEachIndexed { index, ids_ ->
        bindLong(index + 1, ids_)
      }
    }
    // Notification comes after the write, so listeners re-query against the table without the
    // deleted rows.
    notifyQueries(-1018985897) {
      database.offlineTransactionsQueries.count +
          database.offlineTransactionsQueries.selectById +
          database.offlineTransactionsQueries.select
    }
  }

  public override fun deleteAll(merchantId: String) {
    driver.execute(220056522, """
    |DELETE FROM OfflineTransactions
    |WHERE merchantId = ?
    """.trimMargin(), 1) {
      bindString(1, merchantId)
    }
    notifyQueries(220056522) {
      database.offlineTransactionsQueries.count +
          database.offlineTransactionsQueries.selectById +
          database.offlineTransactionsQueries.select
    }
  }

  public override fun insert(
    transactionId: String,
    merchantId: String,
    transactionJson: String,
    provider: String
  ) {
    // Only four columns are supplied here; the id column is not set by this statement.
    driver.execute(-867319963, """
        |INSERT INTO OfflineTransactions (transactionId, merchantId, transactionJson, provider)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(1, transactionId)
          bindString(2, merchantId)
          bindString(3, transactionJson)
          bindString(4, provider)
        }
    notifyQueries(-867319963) {
      database.offlineTransactionsQueries.count +
          database.offlineTransactionsQueries.selectById +
          database.offlineTransactionsQueries.select
    }
  }

  /**
   * The default mapper wraps each row's id and JSON in a Select.
   */
  public override fun select(
    merchantId: String,
    limit: Long,
    offset: Long
  ): Query<Select> = select(merchantId, limit, offset) { id, transactionJson ->
    Select(
      id,
      transactionJson
    )
  }

  /**
   * Rows come back ordered by id, so limit 20 with offset 40 returns the 41st to 60th matching
   * rows; column 0 is id and column 1 is transactionJson.
   */
  public override fun <T : Any> select(
    merchantId: String,
    limit: Long,
    offset: Long,
    mapper: (id: Long, transactionJson: String) -> T
  ): Query<T> = SelectQuery(merchantId, limit, offset) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * Matches on transactionId rather than the id column, and returns only the JSON text.
   */
  public override fun selectById(transactionId: String, merchantId: String): Query<String> = SelectByIdQuery(transactionId, merchantId) { cursor ->
    cursor.getString(0)!!
  }

  public override fun update(
    transactionJson: String,
    merchantId: String,
    transactionId: String
  ) {
    // Bindings follow the placeholder order, not the parameter order of update: the JSON first,
    // then merchantId, then transactionId.
    driver.execute(-522373771, """
    |UPDATE OfflineTransactions
    |SET transactionJson = ?
    |WHERE merchantId = ? AND transactionId = ?
    """.trimMargin(), 3) {
      bindString(1, transactionJson)
      bindString(2, merchantId)
      bindString(3, transactionId)
    }
    notifyQueries(-522373771) {
      database.offlineTransactionsQueries.count +
          database.offlineTransactionsQueries.selectById +
          database.offlineTransactionsQueries.select
    }
  }

  private inner class CountQuery<out T : Any>(
    public val merchantId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(count, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-2111697181, """
        |SELECT count(*) FROM OfflineTransactions
        |WHERE merchantId = ?
        """.trimMargin(), 1) {
          bindString(1, merchantId)
        }

    public override fun toString(): String = "OfflineTransactions.sq:count"
  }

  private inner class SelectQuery<out T : Any>(
    public val merchantId: String,
    public val limit: Long,
    public val offset: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select, mapper) {
    /**
     * The placeholders are bound as merchantId, then limit, then offset.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-589549144, """
        |SELECT id, transactionJson
        |FROM OfflineTransactions
        |WHERE merchantId = ? ORDER BY id LIMIT ? OFFSET ?
        """.trimMargin(), 3) {
          bindString(1, merchantId)
          bindLong(2, limit)
          bindLong(3, offset)
        }

    public override fun toString(): String = "OfflineTransactions.sq:select"
  }

  private inner class SelectByIdQuery<out T : Any>(
    public val transactionId: String,
    public val merchantId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectById, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-893719142, """
        |SELECT transactionJson
        |FROM OfflineTransactions
        |WHERE transactionId = ? AND merchantId = ?
        """.trimMargin(), 2) {
          bindString(1, transactionId)
          bindString(2, merchantId)
        }

    public override fun toString(): String = "OfflineTransactions.sq:selectById"
  }
}
