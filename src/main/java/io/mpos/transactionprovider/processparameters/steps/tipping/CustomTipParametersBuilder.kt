/*
 * Collects optional custom-tip settings through chained setters and turns them into a Normal basic
 * tipping parameter set. The maximum tip and the suggested tip may each be given as an amount or
 * as a percentage, but not both. Properties can be read from outside but set only through the
 * fluent methods, and each of those methods returns the builder.
 */
package io.mpos.transactionprovider.processparameters.steps.tipping

import io.mpos.errors.ErrorType
import io.mpos.errors.MposRuntimeException
import io.mpos.shared.transactionprovider.processparameters.steps.tipping.AmountOrPercentage
import java.math.BigDecimal

class CustomTipParametersBuilder {
    var maxTipAmount: BigDecimal? = null
        private set
    var maxTipPercentage: BigDecimal? = null
        private set
    var suggestedTipAmount: BigDecimal? = null
        private set
    var suggestedTipPercentage: BigDecimal? = null
        private set
    var integerDigits: Int? = null
        private set
    var fractionDigits: Int? = null
        private set

    /**
     * Throws PARAMETER_INVALID if both forms of the max tip or of the suggested tip are set.
     * Values left null stay null in the result, and no sign or digit checks happen here.
     */
    fun build(): TippingParameters.BasicTippingParameters.Normal {
        if (maxTipAmount != null && maxTipPercentage != null) {
            throw MposRuntimeException(ErrorType.PARAMETER_INVALID,
                    "only one of the two should be used, but not both: maxTipAmount, maxTipPercentage")
        }

        if (suggestedTipAmount != null && suggestedTipPercentage != null) {
            throw MposRuntimeException(ErrorType.PARAMETER_INVALID,
                    "only one of the two should be used, but not both: suggestedTipAmount, suggestedTipPercentage")
        }

        // The amount is checked before the percentage, but the checks above already ensure that at
        // most one of them is non-null.
        val maxTip = when {
            maxTipAmount != null -> AmountOrPercentage.Amount(maxTipAmount!!)
            maxTipPercentage != null -> AmountOrPercentage.Percentage(maxTipPercentage!!)
            else -> null
        }

        val suggestedTip = when {
            suggestedTipAmount != null -> AmountOrPercentage.Amount(suggestedTipAmount!!)
            suggestedTipPercentage != null -> AmountOrPercentage.Percentage(suggestedTipPercentage!!)
            else -> null
        }
        return TippingParameters.BasicTippingParameters.Normal(
                maxTip = maxTip,
                suggestedTip = suggestedTip,
                integerDigits = integerDigits,
                fractionDigits = fractionDigits
        )
    }

    /**
     * Passing null clears an earlier value, which lets a caller switch from amount to percentage
     * without build failing.
     */
    fun maxTipAmount(maxTipAmount: BigDecimal?): CustomTipParametersBuilder = apply {
        this.maxTipAmount = maxTipAmount
    }

    fun maxTipPercentage(maxTipPercentage: BigDecimal?): CustomTipParametersBuilder = apply {
        this.maxTipPercentage = maxTipPercentage
    }

    /**
     * Both digit counts are set together and neither can be reset to null here.
     */
    fun numberFormat(integerDigits: Int, fractionDigits: Int): CustomTipParametersBuilder = apply {
        this.integerDigits = integerDigits
        this.fractionDigits = fractionDigits
    }

    @Deprecated("renamed to suggestedTipAmount", replaceWith = ReplaceWith("suggestedTipAmount(suggestedAmount)"))
    fun suggestedAmount(suggestedAmount: BigDecimal?): CustomTipParametersBuilder = apply {
        this.suggestedTipAmount = suggestedAmount
    }

    fun suggestedTipAmount(suggestedAmount: BigDecimal?): CustomTipParametersBuilder = apply {
        this.suggestedTipAmount = suggestedAmount
    }

    fun suggestedTipPercentage(suggestedPercentage: BigDecimal?): CustomTipParametersBuilder = apply {
        this.suggestedTipPercentage = suggestedPercentage
    }
}
