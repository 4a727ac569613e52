/*
 * Storage for void-queue entities; writes report failure as a result, while entities() returns the
 * list directly.
 */
package io.mpos.shared.processors.payworks

import io.mpos.shared.CommonResult

interface VoidQueueStorage {

    suspend fun addOrUpdate(entity: VoidQueueEntity): CommonResult<Unit, VoidQueueStorageError>
    suspend fun entities(): List<VoidQueueEntity>
    suspend fun remove(entity: VoidQueueEntity): CommonResult<Unit, VoidQueueStorageError>
}
