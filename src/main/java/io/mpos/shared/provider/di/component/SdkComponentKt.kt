/*
 * Stores a merchant secret in the in-memory merchant cache, keyed by merchant id, and blocks the
 * caller until the suspending write finishes; one overload takes both values from ProviderOptions.
 */
@file:JvmName("SdkComponentKt")

package io.mpos.shared.provider.di.component

import io.mpos.cache.CacheableMerchantSecret
import io.mpos.provider.ProviderOptions
import kotlinx.coroutines.runBlocking

@Throws(InterruptedException::class)
fun SdkComponent.saveMerchant(providerOptions: ProviderOptions) {
  // runBlocking lets callers that are not coroutines use the suspending putSafe.
  runBlocking {
    merchantMemCache().putSafe(
      key = providerOptions.merchantIdentifier,
      value = CacheableMerchantSecret(providerOptions.merchantSecretKey)
    )
  }
}

@Throws(InterruptedException::class)
fun SdkComponent.saveMerchant(merchantId: String, merchantSecret: String) {
  runBlocking {
    merchantMemCache().putSafe(
      key = merchantId,
      value = CacheableMerchantSecret(merchantSecret)
    )
  }
}
