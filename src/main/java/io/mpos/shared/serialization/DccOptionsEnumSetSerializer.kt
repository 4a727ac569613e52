/*
 * Serializes an EnumSet of DccOptions through the shared enum-set base serializer.
 */
package io.mpos.shared.serialization

import io.mpos.transactions.DccOptions

class DccOptionsEnumSetSerializer : BaseEnumSetSerializer<DccOptions>(DccOptions.serializer(), DccOptions::class.java)
