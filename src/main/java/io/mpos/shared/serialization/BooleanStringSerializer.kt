/*
 * Writes a Boolean as the text "true" or "false" and reads it back from a string.
 */
package io.mpos.shared.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class BooleanStringSerializer : KSerializer<Boolean> {
  override fun deserialize(decoder: Decoder): Boolean {
    // toBoolean ignores case for "true" and returns false for any other text, including an empty
    // string, so bad input yields false instead of failing.
    return decoder.decodeString().toBoolean()
  }

  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("BooleanString", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: Boolean) {
    encoder.encodeString(value.toString())
  }
}
