/*
 * Pairs a BigDecimal amount with its Currency as one immutable value.
 */
package io.mpos.shared.transactions

import io.mpos.transactions.Currency

import java.math.BigDecimal

data class TransactionAmount(
    val amount: BigDecimal,
    val currency: Currency
)
