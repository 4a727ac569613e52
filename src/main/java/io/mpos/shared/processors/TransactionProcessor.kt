/*
 * Declares the base set of transaction operations, each reporting its outcome through a callback
 * argument instead of a return value; OnlineTransactionProcessor extends it.
 */
package io.mpos.shared.processors

import io.mpos.accessories.AccessoryDetails
import io.mpos.core.common.obfuscated.bh
import io.mpos.core.common.obfuscated.bi
import io.mpos.core.common.obfuscated.bl
import io.mpos.core.common.obfuscated.bm
import io.mpos.core.common.obfuscated.bq
import io.mpos.shared.accessories.modules.listener.GenericOperationSuccessFailureListener
import io.mpos.transactions.Transaction
import io.mpos.transactions.parameters.TransactionParameters
import java.util.Locale

interface TransactionProcessor {


    fun executeTransaction(transaction: Transaction, deviceLocale: Locale, callback: bh)

    fun refundTransactionV21(transactionParameters: TransactionParameters, deviceLocale: Locale, callback: bl)


    /**
     * Registration takes AccessoryDetails instead of a Locale.
     */
    fun registerTransaction(transactionParameters: TransactionParameters, accessoryDetails: AccessoryDetails, callback: bm)

    fun voidTransaction(transaction: Transaction, deviceLocale: Locale, callback: bq)
    
    fun finalizeTransaction(transaction: Transaction, deviceLocale: Locale, callback: bi)

    /**
     * Metrics are sent with no input, and the listener is typed with TransactionProcessor and
     * Void.
     */
    fun sendTransactionMetrics(listener: GenericOperationSuccessFailureListener<TransactionProcessor, Void>)
}
