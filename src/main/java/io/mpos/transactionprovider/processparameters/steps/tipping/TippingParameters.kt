/*
 * Validates basic tipping parameters, throwing MposRuntimeException with PARAMETER_INVALID at the
 * first bad value. Max and suggested tips must be non-negative, whether given as an amount or as a
 * percentage, and digit counts are checked only when set.
 */
package io.mpos.transactionprovider.processparameters.steps.tipping

import io.mpos.errors.ErrorType
import io.mpos.errors.MposRuntimeException
import io.mpos.shared.transactionprovider.processparameters.steps.tipping.AmountOrPercentage
import java.math.BigDecimal

internal fun TippingParameters.BasicTippingParameters.verifyProperties() {
    maxTip.requireGreaterEqualsZero("maxTip")
    suggestedTip.requireGreaterEqualsZero("suggestedTipAmount")

    // integerDigits must be at least 1 while fractionDigits may be 0, so 0 integer digits fails
    // but 0 fraction digits passes.
    integerDigits?.let {
        if (it <= 0) throw MposRuntimeException(ErrorType.PARAMETER_INVALID, "integerDigits should be greater than zero")
    }
    fractionDigits?.let {
        if (it < 0) throw MposRuntimeException(ErrorType.PARAMETER_INVALID, "fractionDigits should not be negative")
    }
}

private fun AmountOrPercentage?.requireGreaterEqualsZero(name: String) {
    when (this) {
        is AmountOrPercentage.Amount -> {
            if (amount < BigDecimal.ZERO) {
                throw MposRuntimeException(
                    ErrorType.PARAMETER_INVALID,
                    "$name should not be negative"
                )
            }
        }
        is AmountOrPercentage.Percentage -> {
            if (percentage < BigDecimal.ZERO) {
                throw MposRuntimeException(
                    ErrorType.PARAMETER_INVALID,
                    "$name should not be negative"
                )
            }
        }
        // A missing tip is allowed and skips the check.
        null -> {
        }
    }
}
