/*
 * Builds JwtAuthenticationInterceptor objects for Dagger from two providers, one for the
 * JwtTokenRepository and one for the FeatureToggleManagerProvider. create() and the constructor
 * only store the providers. Each get() resolves both, repository first, and hands them to
 * newInstance, which calls the interceptor constructor with the same argument order.
 */
package io.mpos.network.jwt;

import dagger.internal.Factory;

import io.mpos.featuretoggles.FeatureToggleManagerProvider;

import javax.inject.Provider;

public final class JwtAuthenticationInterceptor_Factory implements Factory<JwtAuthenticationInterceptor> {
  private final Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

  private final Provider<FeatureToggleManagerProvider> ftmProvider;

  public JwtAuthenticationInterceptor_Factory(Provider<JwtTokenRepository> jwtTokenRepositoryProvider,
      Provider<FeatureToggleManagerProvider> ftmProvider) {
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
    this.ftmProvider = ftmProvider;
  }

  @Override
  public JwtAuthenticationInterceptor get() {
    // Both providers are asked again on every call, so whether interceptors share a repository or
    // toggle manager depends only on how those providers are bound.
    return newInstance(jwtTokenRepositoryProvider.get(), ftmProvider.get());
  }

  public static JwtAuthenticationInterceptor_Factory create(
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider,
      Provider<FeatureToggleManagerProvider> ftmProvider) {
    return new JwtAuthenticationInterceptor_Factory(jwtTokenRepositoryProvider, ftmProvider);
  }

  public static JwtAuthenticationInterceptor newInstance(JwtTokenRepository jwtTokenRepository,
      FeatureToggleManagerProvider ftmProvider) {
    return new JwtAuthenticationInterceptor(jwtTokenRepository, ftmProvider);
  }
}
