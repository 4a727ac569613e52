/*
 * Builds the SQLDelight database object over one driver and gives it one query object per table,
 * all sharing that driver and this transacter. The nested Schema defines version 1, which creates
 * four tables and two indexes. Schema.create must run on an empty database before any query object
 * is used. migrate has an empty body, so a version change alters no tables.
 */
package io.mpos.persistence.mpospersistence

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import io.mpos.persistence.MposDatabase

internal class MposDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), MposDatabase {
  /**
   * Each query object gets this instance so that, after a write, it can reach the listener lists
   * of registered queries through it, as VoidQueueEntriesQueriesImpl does.
   */
  override val offlineConfigurationQueries: OfflineConfigurationQueriesImpl = OfflineConfigurationQueriesImpl(this, driver)

  override val offlineMetricsQueries: OfflineMetricsQueriesImpl = OfflineMetricsQueriesImpl(this, driver)

  override val offlineTransactionsQueries: OfflineTransactionsQueriesImpl = OfflineTransactionsQueriesImpl(this, driver)

  override val voidQueueEntriesQueries: VoidQueueEntriesQueriesImpl = VoidQueueEntriesQueriesImpl(this, driver)

  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 1

    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE OfflineMetrics (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  merchantId TEXT NOT NULL,
          |  metricsJson TEXT NOT NULL,
          |  provider TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE OfflineTransactions (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  transactionId TEXT NOT NULL,
          |  merchantId TEXT NOT NULL,
          |  transactionJson TEXT NOT NULL,
          |  provider TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // transactionId is the primary key, so the table holds at most one entry per transaction,
      // and insert-or-replace overwrites rather than duplicates.
      driver.execute(null, """
          |CREATE TABLE VoidQueueEntries (
          |  transactionId TEXT NOT NULL PRIMARY KEY,
          |  merchantId TEXT NOT NULL,
          |  voidReason TEXT NOT NULL,
          |  voidStart INTEGER NOT NULL,
          |  provider TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // merchantId as the primary key keeps one configuration row per merchant.
      driver.execute(null, """
          |CREATE TABLE OfflineConfiguration (
          |  merchantId TEXT NOT NULL PRIMARY KEY,
          |  configuration TEXT NOT NULL,
          |  provider TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Speeds up reads of metrics filtered by merchantId.
      driver.execute(null, """
          |CREATE INDEX merchant_idx
          |ON OfflineMetrics (merchantId)
          """.trimMargin(), 0)
      // Columns are ordered merchantId then transactionId, so the index serves filters on
      // merchantId alone or on both together.
      driver.execute(null, """
          |CREATE INDEX merchant_id_idx
          |ON OfflineTransactions (merchantId, transactionId)
          """.trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
