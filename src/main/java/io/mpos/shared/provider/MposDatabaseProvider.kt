/*
 * Builds the database once, on first read, from a driver for file mpos.db and its schema; later
 * reads return that same instance.
 */
package io.mpos.shared.provider

import io.mpos.persistence.MposDatabase
import io.mpos.platform.SqlDriverFactory
import javax.inject.Inject

class MposDatabaseProvider @Inject constructor(
    private val driverFactory: SqlDriverFactory
) {
    private val _database: MposDatabase by lazy {
        val driver = driverFactory.createSqliteDriver(MposDatabase.Schema, "mpos.db")
        MposDatabase(driver)
    }

    val database: MposDatabase
        get() = synchronized(this) {
            _database
        }
}
