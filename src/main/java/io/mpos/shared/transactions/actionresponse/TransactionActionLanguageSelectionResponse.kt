/*
 * Wraps a selected Locale as a TransactionActionResponse that is compared and copied by value.
 */
package io.mpos.shared.transactions.actionresponse

import io.mpos.transactions.actionresponse.TransactionActionResponse

import java.util.Locale

data class TransactionActionLanguageSelectionResponse(
    val selectedLocale: Locale
) : TransactionActionResponse()
