/*
 * One database object, built from a SqlDriver, hands out four query groups and a Transacter for
 * grouping their calls; the companion supplies the schema and the constructor.
 */
package io.mpos.persistence

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import io.mpos.persistence.mpospersistence.getSchema
import io.mpos.persistence.mpospersistence.newInstance

interface MposDatabase : Transacter {
  val offlineConfigurationQueries: OfflineConfigurationQueries

  val offlineMetricsQueries: OfflineMetricsQueries

  val offlineTransactionsQueries: OfflineTransactionsQueries

  val voidQueueEntriesQueries: VoidQueueEntriesQueries

  companion object {
    val Schema: SqlDriver.Schema
      get() = MposDatabase::class.getSchema()

    /**
     * Lets callers write MposDatabase(driver) by delegating to the newInstance extension on the
     * class reference.
     */
    operator fun invoke(driver: SqlDriver): MposDatabase = MposDatabase::class.newInstance(driver)
  }
}
