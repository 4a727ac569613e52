/*
 * Supplies DefaultJwtTokenRepository instances as a Dagger Factory. Each get() asks the stored
 * provider for a DeviceInformation and passes it to the constructor through newInstance, so this
 * class caches nothing and every call returns a new repository.
 */
package io.mpos.network.jwt;

import dagger.internal.Factory;

import io.mpos.platform.DeviceInformation;

import javax.inject.Provider;

public final class DefaultJwtTokenRepository_Factory implements Factory<DefaultJwtTokenRepository> {
  private final Provider<DeviceInformation> deviceInformationProvider;

  public DefaultJwtTokenRepository_Factory(
      Provider<DeviceInformation> deviceInformationProvider) {
    this.deviceInformationProvider = deviceInformationProvider;
  }

  @Override
  public DefaultJwtTokenRepository get() {
    // The DeviceInformation is resolved at call time, not when the factory is created.
    return newInstance(deviceInformationProvider.get());
  }

  public static DefaultJwtTokenRepository_Factory create(
      Provider<DeviceInformation> deviceInformationProvider) {
    return new DefaultJwtTokenRepository_Factory(deviceInformationProvider);
  }

  public static DefaultJwtTokenRepository newInstance(DeviceInformation deviceInformation) {
    return new DefaultJwtTokenRepository(deviceInformation);
  }
}
