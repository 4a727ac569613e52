/*
 * Precomputes three percentage-based tip choices for an original amount. Each percentage from the
 * parameters becomes a tip amount through TippingUtils and is then formatted as a currency string.
 * All values are computed once at construction, in declaration order.
 */
package io.mpos.transactionprovider.processparameters.steps.tipping

import io.mpos.shared.transactionprovider.processparameters.steps.tipping.TippingUtils
import io.mpos.shared.transactions.CurrencyWrapper
import io.mpos.transactions.Currency
import java.math.BigDecimal

class PercentageTippingOptions(
        tippingParameters: TippingParameters.PercentageChoice,
        originalAmount: BigDecimal,
        currency: Currency) {
    private val currencyWrapper = CurrencyWrapper(currency)
    /**
     * The currency exponent is the fraction-digit count for all three tip calculations, so it must
     * be declared before them.
     */
    private val fractionDigits = currencyWrapper.exponent

    val percentage1: BigDecimal = tippingParameters.percentage1
    val percentage2: BigDecimal = tippingParameters.percentage2
    val percentage3: BigDecimal = tippingParameters.percentage3

    val tip1: BigDecimal = TippingUtils.tipAmountForPercentage(originalAmount, percentage1, fractionDigits)
    val tip2: BigDecimal = TippingUtils.tipAmountForPercentage(originalAmount, percentage2, fractionDigits)
    val tip3: BigDecimal = TippingUtils.tipAmountForPercentage(originalAmount, percentage3, fractionDigits)

    val tip1String: String = currencyWrapper.formatAmount(tip1)
    val tip2String: String = currencyWrapper.formatAmount(tip2)
    val tip3String: String = currencyWrapper.formatAmount(tip3)
}
