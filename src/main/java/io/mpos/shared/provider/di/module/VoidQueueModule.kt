/*
 * Dagger module that provides the singleton VoidQueue and the SQLite-backed VoidQueueStorage it
 * needs. The queue is created by bt from the force-void service factory and that storage.
 */
package io.mpos.shared.provider.di.module

import dagger.Provides

import io.mpos.core.common.obfuscated.bt
import io.mpos.shared.network.services.ForceVoidTransactionServiceFactory
import io.mpos.shared.processors.payworks.SqliteVoidQueueStorage
import io.mpos.shared.processors.payworks.VoidQueue
import io.mpos.shared.processors.payworks.VoidQueueStorage
import io.mpos.shared.provider.MposDatabaseProvider

import javax.inject.Singleton

@dagger.Module
class VoidQueueModule {
    @Provides
    @Singleton
    fun voidQueue(serviceFactory: ForceVoidTransactionServiceFactory, storage: VoidQueueStorage): VoidQueue {
        return bt(serviceFactory, storage)
    }

    @Provides
    @Singleton
    fun voidQueueStorage(mposDatabaseProvider: MposDatabaseProvider): VoidQueueStorage {
        // Since this binding is a singleton, the queue and any other injector of VoidQueueStorage
        // in the component get the same instance.
        return SqliteVoidQueueStorage(mposDatabaseProvider)
    }
}
