/*
 * Handles a String field whose value may be stored as an integer. Text that parses as an Int is
 * written as a number and any other text as a string. Reading accepts either form and always
 * returns a string.
 */
package io.mpos.shared.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This serializer tries to serialise a string as an Int but allows also to handle it as a string.
 */
class IntegerStringSerializer : KSerializer<String> {
  override fun deserialize(decoder: Decoder): String {
    return try {
      // A number such as 42 comes back as "42". If decodeInt throws SerializationException, the
      // decoder is asked for a string instead.
      decoder.decodeInt().toString()
    } catch (e: SerializationException) {
      decoder.decodeString()
    }
  }

  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("IntegerString", PrimitiveKind.INT)

  override fun serialize(encoder: Encoder, value: String) {
    try {
      // Text such as "007" parses, so it is written as 7 and read back as "7". Non-numeric or
      // out-of-range text throws NumberFormatException and is written as a string.
      encoder.encodeInt(value.toInt())
    } catch (e: NumberFormatException) {
      encoder.encodeString(value)
    }
  }
}
