/*
 * Serializes java.util.Date as a string, using the formatter from cM with its time zone set to
 * UTC. The same single formatter instance both formats and parses, so both directions use the same
 * pattern and zone.
 */
package io.mpos.shared.serialization

import io.mpos.core.common.obfuscated.cM

import java.util.Date
import java.util.TimeZone

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class DateSerializer : KSerializer<Date> {
  override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

  /**
   * We assume that [Date] instances that wrapped by a serializer are always UTC Date.
   */
  private val timeFormat = cM().apply { timeZone = TimeZone.getTimeZone("UTC") }

  override fun deserialize(decoder: Decoder): Date {
    // Reading uses the same UTC-zoned formatter as writing.
    return timeFormat.parse(decoder.decodeString())
  }

  override fun serialize(encoder: Encoder, value: Date) {
    // Since the formatter's zone is UTC, the same Date gives the same text whatever the JVM
    // default zone is.
    encoder.encodeString(timeFormat.format(value))
  }
}
