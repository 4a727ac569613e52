/*
 * Supplies a FeatureToggleManager on demand as a suspend function of a CoroutineScope. Each call
 * asks the injected provider for one, passing the merchant identifier and the provider mode from
 * ProviderOptions.
 */
package io.mpos.shared.provider.di.module

import io.mpos.featuretoggles.FeatureToggleManager
import io.mpos.featuretoggles.FeatureToggleManagerProvider
import io.mpos.provider.ProviderOptions

import kotlinx.coroutines.CoroutineScope

internal class FeatureToggleManagerModuleProvideFeatureToggleManager1 (
    private val featureToggleManagerProvider: FeatureToggleManagerProvider,
    private val providerOptions: ProviderOptions
) : suspend (CoroutineScope) -> FeatureToggleManager {
    override suspend operator fun invoke(scope: CoroutineScope): FeatureToggleManager {
        // Both options are read at each invocation, not at construction.
        return featureToggleManagerProvider.provide(providerOptions.getMerchantIdentifier(), providerOptions.getProviderMode())
    }
}
