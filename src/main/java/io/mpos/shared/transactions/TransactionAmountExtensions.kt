/*
 * Builds TransactionAmount values from transactions and parameters, and derives new amounts from
 * them using the CurrencyWrapper exponent of the currency as the decimal scale.
 */
@file:JvmName("TransactionAmountKt")

package io.mpos.shared.transactions

import io.mpos.transactions.Transaction
import io.mpos.transactions.parameters.TransactionParameters

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Get the number of fraction digits of the currency
 */
val TransactionAmount.fractionDigits: Int
    get() = CurrencyWrapper(currency).exponent

val Transaction.transactionAmount: TransactionAmount
    get() = TransactionAmount(amount, currency)

val TransactionParameters.transactionAmount: TransactionAmount
    get() = TransactionAmount(amount, currency)

fun TransactionAmount.percentageOfAmount(percentage: BigDecimal): TransactionAmount {
    val scale = CurrencyWrapper(currency).exponent
    // Truncates toward zero at the currency's fraction digits: with exponent 2, 0.99 × 33 / 100 =
    // 0.3267 becomes 0.32, and 10.00 × 15 / 100 becomes 1.50.
    val result = (amount * percentage).divide(BigDecimal(100), scale, RoundingMode.DOWN)
    return this.copy(amount = result)
}
