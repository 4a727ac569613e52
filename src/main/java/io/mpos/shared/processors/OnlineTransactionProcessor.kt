/*
 * Declares the backend-facing transaction operations on top of the base TransactionProcessor:
 * offline configuration, execution, capture, void, refund, incremental authorization, tip
 * adjustment, batch submission, metrics, lookups and DCC lookup. Each call reports its outcome
 * through the callback or listener passed in rather than through a return value. Most operations
 * also take the device Locale alongside their input.
 */
package io.mpos.shared.processors

import io.mpos.core.common.obfuscated.bf
import io.mpos.core.common.obfuscated.bg
import io.mpos.core.common.obfuscated.bh
import io.mpos.core.common.obfuscated.bj
import io.mpos.core.common.obfuscated.bk
import io.mpos.core.common.obfuscated.bl
import io.mpos.core.common.obfuscated.bn
import io.mpos.core.common.obfuscated.bo
import io.mpos.core.common.obfuscated.bp
import io.mpos.core.common.obfuscated.bq
import io.mpos.shared.accessories.modules.listener.GenericOperationSuccessFailureListener
import io.mpos.shared.processors.payworks.services.response.dto.BackendMetricsDTO
import io.mpos.transactions.AbortReason
import io.mpos.transactions.Transaction
import io.mpos.transactions.account.AccountParameters
import io.mpos.transactions.parameters.TransactionParameters
import java.util.Locale

interface OnlineTransactionProcessor : TransactionProcessor {

    fun requestOfflineConfiguration(deviceLocale: Locale, callback: bn)

    /**
     * Overloads the inherited executeTransaction by adding AccountParameters;
     * registerAndExecuteTransaction takes the same arguments and the same callback type.
     */
    fun executeTransaction(transaction: Transaction, accountParameters: AccountParameters, deviceLocale: Locale, callback: bh)

    fun captureTransaction(transactionParameters: TransactionParameters, deviceLocale: Locale, callback: bf)
    
    /**
     * Unlike the inherited void, this one identifies the transaction by an identifier string and
     * carries an AbortReason.
     */
    fun voidTransaction(transactionIdentifier: String, deviceLocale: Locale, reason: AbortReason, callback: bq)

    fun refundTransactionV2(transactionParameters: TransactionParameters, deviceLocale: Locale, callback: bl)

    fun incrementalAuthorizationTransaction(transactionParameters: TransactionParameters, deviceLocale: Locale, callback: bj)

    fun tipAdjustTransaction(transactionParameters: TransactionParameters, deviceLocale: Locale, callback: bp)

    /**
     * Submits a list of transactions under one batch identifier and takes no Locale.
     */
    fun submitTransactionsBatch(batchIdentifier: String, transactions: List<Transaction>, callback: bo)

    fun submitTransactionMetrics(metrics: List<BackendMetricsDTO>, listener: GenericOperationSuccessFailureListener<TransactionProcessor, Void>)

    fun lookupTransactionByIdentifierWithReducedTimeout(transactionIdentifier: String, deviceLocale: Locale, callback: bk)

    fun registerAndExecuteTransaction(transaction: Transaction, accountParameters: AccountParameters, deviceLocale: Locale, callback: bh)

    /**
     * Looks up by both transaction and session identifier, without a Locale.
     */
    fun lookupTransactionWithSessionIdentifier(transactionIdentifier: String, sessionIdentifier: String, callback: bk)

    fun dccLookup(transaction: Transaction, callback: bg)
}
