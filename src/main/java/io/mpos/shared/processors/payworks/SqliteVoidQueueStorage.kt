/*
 * Persists void-queue entries in a SQLite table reached through MposDatabaseProvider, converting
 * between VoidQueueEntity and the generated VoidQueueEntries rows. Every public method switches to
 * the injected dispatcher, Dispatchers.IO by default, so database work runs off the caller's
 * thread. Writes catch exceptions, log them and return CommonResult.Error with
 * VoidQueueStorageError, while reads do not catch.
 */
package io.mpos.shared.processors.payworks

import io.mpos.logger.logError
import io.mpos.persistence.VoidQueueEntries
import io.mpos.persistence.VoidQueueEntriesQueries
import io.mpos.provider.ProviderMode
import io.mpos.shared.CommonResult
import io.mpos.shared.provider.MposDatabaseProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SqliteVoidQueueStorage(
    private val databaseProvider: MposDatabaseProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : VoidQueueStorage {
    companion object {
        private const val TAG = "SqliteVoidQueueRepository"
    }

    /**
     * Loads every row into memory in one query.
     */
    private fun entries(): List<VoidQueueEntries> =
        queries().selectAll().executeAsList()

    private fun queries(): VoidQueueEntriesQueries {
        return databaseProvider.database.voidQueueEntriesQueries
    }

    override suspend fun addOrUpdate(entity: VoidQueueEntity): CommonResult<Unit, VoidQueueStorageError> =
        withContext(dispatcher) {
            try {
                // The two enums are stored by name, which entities() parses back with valueOf.
                queries().addOrUpdate(
                    entity.transactionId,
                    entity.merchantId,
                    entity.reason.name,
                    entity.startTimestamp,
                    entity.providerMode.name
                )
                CommonResult.Success(Unit)
            } catch (e: Exception) {
                logError(TAG, "Can't add or update entity: $entity", e)
                CommonResult.Error(VoidQueueStorageError)
            }
        }

    /**
     * A stored reason or provider name that matches no enum constant makes valueOf throw
     * IllegalArgumentException, which escapes to the caller.
     */
    override suspend fun entities(): List<VoidQueueEntity> = withContext(dispatcher) {
        entries()
            .map {
                VoidQueueEntity(
                    transactionId = it.transactionId,
                    merchantId = it.merchantId,
                    reason = VoidQueue.VoidReason.valueOf(it.voidReason),
                    startTimestamp = it.voidStart,
                    providerMode = ProviderMode.valueOf(it.provider)
                )
            }
    }

    override suspend fun remove(entity: VoidQueueEntity): CommonResult<Unit, VoidQueueStorageError> =
        withContext(dispatcher) {
            try {
                // Deletes by transactionId alone; the entity's other fields are ignored.
                queries().delete(entity.transactionId)
                CommonResult.Success(Unit)
            } catch (e: Exception) {
                logError(TAG, "Can't remove entity: $entity", e)
                CommonResult.Error(VoidQueueStorageError)
            }
        }
}
