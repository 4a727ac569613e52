/*
 * Declares a serializable holder for tipping settings, such as confirmation-screen flags,
 * suggested, maximum and fixed tip values, and three numbered percentage slots, which
 * kotlinx.serialization reads or writes as one object. Each BigDecimal property is routed through
 * BigDecimalSerializer, because kotlinx.serialization has no built-in serializer for BigDecimal.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.shared.serialization.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a field absent from the input decodes to
 * null instead of failing, and code reading this object has to handle null for each one. The
 * properties are var, so the object can be changed after decoding.
 */
@Serializable
data class TippingParametersDTO(
    var showTotalAmountConfirmationScreen: Boolean? = null,
    var zeroAmountDefaultsToTransactionAmount: Boolean? = null,
    var showAddTipConfirmationScreen: Boolean? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var suggestedTipAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var suggestedTipPercentage: BigDecimal? = null,
    var decimalDigits: Int? = null,
    var fractionDigits: Int? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var maxTipAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var maxTipPercentage: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var minPercentage: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var maxPercentage: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var fixedPercentage: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var percentage1: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var percentage2: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var percentage3: BigDecimal? = null
)
