package io.mpos.shared.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer that omits empty strings.
 */
class NonEmptyStringSerializer : KSerializer<String> {

  override fun deserialize(decoder: Decoder): String {
    return decoder.decodeString()
  }

  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NonEmptyString", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: String) {
    // An empty string writes nothing at all, while reading always expects a string value.
    if (value.length > 0) {
      encoder.encodeString(value)
    }
  }
}
