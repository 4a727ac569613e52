/*
 * Provides the VoidQueueStorage that VoidQueueModule builds from an MposDatabaseProvider, as a
 * Dagger Factory. get() resolves the database provider and passes it with the module to the static
 * voidQueueStorage, which delegates to the module method and throws if it returns null.
 */
package io.mpos.shared.provider.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mpos.shared.processors.payworks.VoidQueueStorage;
import io.mpos.shared.provider.MposDatabaseProvider;

import javax.inject.Provider;

public final class VoidQueueModule_VoidQueueStorageFactory implements Factory<VoidQueueStorage> {
  private final VoidQueueModule module;

  private final Provider<MposDatabaseProvider> mposDatabaseProvider;

  public VoidQueueModule_VoidQueueStorageFactory(VoidQueueModule module,
      Provider<MposDatabaseProvider> mposDatabaseProvider) {
    this.module = module;
    this.mposDatabaseProvider = mposDatabaseProvider;
  }

  @Override
  public VoidQueueStorage get() {
    // The database provider is resolved on each get(), not when the factory is created.
    return voidQueueStorage(module, mposDatabaseProvider.get());
  }

  public static VoidQueueModule_VoidQueueStorageFactory create(VoidQueueModule module,
      Provider<MposDatabaseProvider> mposDatabaseProvider) {
    return new VoidQueueModule_VoidQueueStorageFactory(module, mposDatabaseProvider);
  }

  public static VoidQueueStorage voidQueueStorage(VoidQueueModule instance,
      MposDatabaseProvider mposDatabaseProvider) {
    // A null storage from the module becomes a NullPointerException here rather than a null
    // result.
    return Preconditions.checkNotNullFromProvides(instance.voidQueueStorage(mposDatabaseProvider));
  }
}
