package io.mpos.shared.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of strings. An empty one is written as "": its key is written before it, so it cannot be omitted.
 */
class NonEmptyStringSerializer : KSerializer<String> {

  override fun deserialize(decoder: Decoder): String {
    return decoder.decodeString()
  }

  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NonEmptyString", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: String) {
    encoder.encodeString(value)
  }
}
