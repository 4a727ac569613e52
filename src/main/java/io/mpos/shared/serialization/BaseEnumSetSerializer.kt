package io.mpos.shared.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class BaseEnumSetSerializer<EnumType : Enum<EnumType>>(enumSerializer: KSerializer<EnumType>, private val enumClass: Class<EnumType>) :
  KSerializer<java.util.EnumSet<EnumType>> {

  private val delegateSerializer = SetSerializer(enumSerializer)
  /**
   * Reusing the set descriptor keeps the wire format identical to a plain Set of the enum.
   */
  override val descriptor: SerialDescriptor = delegateSerializer.descriptor

  override fun deserialize(decoder: Decoder): java.util.EnumSet<EnumType> {
    val deserializedSet: Set<EnumType> = delegateSerializer.deserialize(decoder)
    // Copied into an EnumSet because the delegate returns a general Set; copyOf can't tell the
    // enum type of an empty one.
    return if (deserializedSet.isEmpty()) java.util.EnumSet.noneOf(enumClass) else java.util.EnumSet.copyOf(deserializedSet)
  }

  override fun serialize(encoder: Encoder, value: java.util.EnumSet<EnumType>) {
    delegateSerializer.serialize(encoder, value)
  }
}
