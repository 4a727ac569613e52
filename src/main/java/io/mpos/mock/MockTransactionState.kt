/*
 * Holds a transaction and a mutable list of recorded mock calls, empty by default.
 */
package io.mpos.mock

import io.mpos.transactions.Transaction

data class MockTransactionState(
    val transaction: Transaction,
    val calls: MutableList<MockCallType> = mutableListOf()
)
