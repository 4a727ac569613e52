package io.mpos.shared.serialization

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/**
 * Serialize/Deserialize [BigDecimal] as String.
 *
 * Serialized representation output format is fixed to 2 digits precision and 'HALF_UP' rounding mode (same as [BigDecimal.setScale]).
 *
 */
class BigDecimalSerializer : KSerializer<BigDecimal> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): BigDecimal {
    return if (decoder is JsonDecoder) {
      val jsonElement = decoder.decodeJsonElement() // Read JSON string or number.
      // content accepts both 12.5 and "12.5"; values read back keep their full scale, and only
      // writing rounds.
      BigDecimal(jsonElement.jsonPrimitive.content)
    } else {
      BigDecimal(decoder.decodeString())
    }
  }

  override fun serialize(encoder: Encoder, value: BigDecimal) {
    // Always two decimals: 2 gives "2.00", 1.005 gives "1.01", 1.234 gives "1.23".
    val stringValue = value.setScale(2, RoundingMode.HALF_UP).toString()
    if (encoder is JsonEncoder) {
      encoder.encodeJsonElement(JsonPrimitive(stringValue)) // Encode as JSON string.
    } else {
      encoder.encodeString(stringValue)
    }
  }
}
