/*
 * One stored offline transaction: a numeric id, the transaction id, merchant, transaction JSON and
 * provider; toString prints each field per line.
 */
package io.mpos.persistence

data class OfflineTransactions(
  val id: Long,
  val transactionId: String,
  val merchantId: String,
  val transactionJson: String,
  val provider: String,
) {
  override fun toString(): String = """
  |OfflineTransactions [
  |  id: $id
  |  transactionId: $transactionId
  |  merchantId: $merchantId
  |  transactionJson: $transactionJson
  |  provider: $provider
  |]
  """.trimMargin()
}
