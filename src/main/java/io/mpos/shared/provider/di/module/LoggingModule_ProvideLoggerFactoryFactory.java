/*
 * Turns the logging module's LoggerFactory provision into a Dagger Factory. get() fetches an
 * EventConsumer from the provider and passes it with the module to provideLoggerFactory, which
 * calls the module method and throws if it returns null.
 */
package io.mpos.shared.provider.di.module;

import com.pelvinex.logger.EventConsumer;
import com.pelvinex.logger.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_ProvideLoggerFactoryFactory implements Factory<LoggerFactory> {
  private final LoggingModule module;

  private final Provider<EventConsumer> consumerProvider;

  public LoggingModule_ProvideLoggerFactoryFactory(LoggingModule module,
      Provider<EventConsumer> consumerProvider) {
    this.module = module;
    this.consumerProvider = consumerProvider;
  }

  @Override
  public LoggerFactory get() {
    // A consumer is requested on each call; any sharing of it depends on how the consumer provider
    // is bound.
    return provideLoggerFactory(module, consumerProvider.get());
  }

  public static LoggingModule_ProvideLoggerFactoryFactory create(LoggingModule module,
      Provider<EventConsumer> consumerProvider) {
    return new LoggingModule_ProvideLoggerFactoryFactory(module, consumerProvider);
  }

  public static LoggerFactory provideLoggerFactory(LoggingModule instance, EventConsumer consumer) {
    // A null LoggerFactory from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerFactory(consumer));
  }
}
