/*
 * Dagger module that wraps the platform EventConsumer in a level filter and exposes the result
 * under the SdkEventConsumer qualifier. The LoggerFactory is then built on top of that filtered
 * consumer.
 */
package io.mpos.shared.provider.di.module

import com.pelvinex.logger.EventConsumer
import com.pelvinex.logger.LogLevel
import com.pelvinex.logger.LoggerFactory
import com.pelvinex.logger.butBeforeThat
import com.pelvinex.logger.filter
import com.pelvinex.logger.toLogger

import dagger.Provides

import javax.inject.Singleton

@dagger.Module
class LoggingModule {

    @Provides
    @Singleton
    fun provideLoggerFactory(@SdkEventConsumer consumer: EventConsumer): LoggerFactory {
        // Because of the qualifier, every logger made by this factory writes to the filtered
        // consumer, not the raw platform one.
        return LoggerFactory { consumer.toLogger(it) }
    }

    @SdkEventConsumer
    @Provides
    @Singleton
    fun provideSdkEventConsumer(platformEventConsumer: EventConsumer): EventConsumer {
        return platformEventConsumer
            .butBeforeThat {
                // The predicate accepts events whose logLevel is at most INFO in LogLevel's
                // declared order.
                filter { it.logLevel <= LogLevel.INFO }
            }
    }

}
