/*
 * Exposes the module's SdkBackendApi binding as a Dagger Factory. get() resolves a bO from the
 * stored provider and passes it, with the held module instance, to the static
 * provideBackendApi$mpos_core. That helper calls the module method of the same name and rejects a
 * null result, so the module decides which SdkBackendApi is returned.
 */
package io.mpos.shared.provider.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mpos.backend.api.SdkBackendApi;
import io.mpos.core.common.obfuscated.bO;

import javax.inject.Provider;

public final class HttpServiceWrapperModule_ProvideBackendApi$mpos_coreFactory implements Factory<SdkBackendApi> {
  private final HttpServiceWrapperModule module;

  private final Provider<bO> payworksBackendApiProvider;

  public HttpServiceWrapperModule_ProvideBackendApi$mpos_coreFactory(HttpServiceWrapperModule module,
      Provider<bO> payworksBackendApiProvider) {
    this.module = module;
    this.payworksBackendApiProvider = payworksBackendApiProvider;
  }

  @Override
  public SdkBackendApi get() {
    // The bO is requested anew on each get(); this factory keeps no result between calls.
    return provideBackendApi$mpos_core(module, payworksBackendApiProvider.get());
  }

  public static HttpServiceWrapperModule_ProvideBackendApi$mpos_coreFactory create(
      HttpServiceWrapperModule module, Provider<bO> payworksBackendApiProvider) {
    return new HttpServiceWrapperModule_ProvideBackendApi$mpos_coreFactory(module, payworksBackendApiProvider);
  }

  public static SdkBackendApi provideBackendApi$mpos_core(HttpServiceWrapperModule instance,
      bO payworksBackendApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null binding fails here, where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBackendApi$mpos_core(payworksBackendApi));
  }
}
