/*
 * Wraps the logging module's SDK event consumer provision as a Dagger Factory of EventConsumer.
 * Its only input is another EventConsumer, the platform one, which get() resolves from the
 * provider and passes with the module to provideSdkEventConsumer; the module method builds the
 * returned consumer from it.
 */
package io.mpos.shared.provider.di.module;

import com.pelvinex.logger.EventConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_ProvideSdkEventConsumerFactory implements Factory<EventConsumer> {
  private final LoggingModule module;

  private final Provider<EventConsumer> platformEventConsumerProvider;

  public LoggingModule_ProvideSdkEventConsumerFactory(LoggingModule module,
      Provider<EventConsumer> platformEventConsumerProvider) {
    this.module = module;
    this.platformEventConsumerProvider = platformEventConsumerProvider;
  }

  @Override
  public EventConsumer get() {
    // The platform consumer is resolved lazily, on every get(), not when the factory is
    // constructed.
    return provideSdkEventConsumer(module, platformEventConsumerProvider.get());
  }

  public static LoggingModule_ProvideSdkEventConsumerFactory create(LoggingModule module,
      Provider<EventConsumer> platformEventConsumerProvider) {
    return new LoggingModule_ProvideSdkEventConsumerFactory(module, platformEventConsumerProvider);
  }

  public static EventConsumer provideSdkEventConsumer(LoggingModule instance,
      EventConsumer platformEventConsumer) {
    // The module's return value must not be null; checkNotNullFromProvides throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkEventConsumer(platformEventConsumer));
  }
}
