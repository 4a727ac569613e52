/*
 * Dagger module that creates the singleton FeatureToggleManagerProvider from two memory caches,
 * storage, the backend API and the build type. It also declares the Storage binding that the
 * provider depends on, and that binding throws unless a platform subclass overrides it.
 */
package io.mpos.shared.provider.di.module

import dagger.Provides

import io.mpos.backend.api.SdkBackendApi
import io.mpos.cache.CacheableMerchantSecret
import io.mpos.cache.MemoryCache
import io.mpos.core.common.obfuscated.a_2
import io.mpos.featuretoggles.FeatureToggle
import io.mpos.featuretoggles.FeatureToggleManagerProvider
import io.mpos.featuretoggles.Storage
import io.mpos.shared.helper.SdkBuildType

import javax.inject.Singleton

@dagger.Module
open class FeatureToggleManagerProviderModule {
    @Provides
    @Singleton
    open fun provideFeatureToggleManagerProvider(
      merchantMemCache: MemoryCache<String, CacheableMerchantSecret>,
      overrideMemCache: MemoryCache<FeatureToggle, Boolean>,
      sdkBuildType: SdkBuildType,
      backendApi: SdkBackendApi,
      storage: Storage
    ): FeatureToggleManagerProvider {
        // The arguments reach a_2 in a different order from the parameter list: storage is second
        // and the override cache is last.
        return a_2(merchantMemCache, storage, backendApi, sdkBuildType, overrideMemCache)
    }

    /**
     * The method is open so that a platform module can override it. As written, resolving Storage
     * throws NotImplementedError, and so does building the provider above.
     */
    @Provides
    @Singleton
    open fun storage(): Storage = throw NotImplementedError("Provide native platform implementation")
}
