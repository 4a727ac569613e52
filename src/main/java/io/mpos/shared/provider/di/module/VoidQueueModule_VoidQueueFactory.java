/*
 * Provides a VoidQueue to Dagger by calling VoidQueueModule.voidQueue with a
 * ForceVoidTransactionServiceFactory and a VoidQueueStorage. The constructor and create() only
 * store the module and the two providers; nothing is resolved until get(). get() resolves the
 * service factory first and the storage second, then the static voidQueue helper forwards both to
 * the module and checks the result for null.
 */
package io.mpos.shared.provider.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mpos.shared.network.services.ForceVoidTransactionServiceFactory;
import io.mpos.shared.processors.payworks.VoidQueue;
import io.mpos.shared.processors.payworks.VoidQueueStorage;

import javax.inject.Provider;

public final class VoidQueueModule_VoidQueueFactory implements Factory<VoidQueue> {
  private final VoidQueueModule module;

  private final Provider<ForceVoidTransactionServiceFactory> serviceFactoryProvider;

  private final Provider<VoidQueueStorage> storageProvider;

  public VoidQueueModule_VoidQueueFactory(VoidQueueModule module,
      Provider<ForceVoidTransactionServiceFactory> serviceFactoryProvider,
      Provider<VoidQueueStorage> storageProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public VoidQueue get() {
    // Each call asks both providers again, so whether several queues share one storage depends
    // entirely on the storage binding.
    return voidQueue(module, serviceFactoryProvider.get(), storageProvider.get());
  }

  public static VoidQueueModule_VoidQueueFactory create(VoidQueueModule module,
      Provider<ForceVoidTransactionServiceFactory> serviceFactoryProvider,
      Provider<VoidQueueStorage> storageProvider) {
    return new VoidQueueModule_VoidQueueFactory(module, serviceFactoryProvider, storageProvider);
  }

  public static VoidQueue voidQueue(VoidQueueModule instance,
      ForceVoidTransactionServiceFactory serviceFactory, VoidQueueStorage storage) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.voidQueue(serviceFactory, storage));
  }
}
