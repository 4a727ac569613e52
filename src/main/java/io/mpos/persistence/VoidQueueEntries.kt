/*
 * One queued void for a transaction: merchant, reason, a Long start value and provider; toString
 * prints each field per line.
 */
package io.mpos.persistence

data class VoidQueueEntries(
  val transactionId: String,
  val merchantId: String,
  val voidReason: String,
  val voidStart: Long,
  val provider: String,
) {
  override fun toString(): String = """
  |VoidQueueEntries [
  |  transactionId: $transactionId
  |  merchantId: $merchantId
  |  voidReason: $voidReason
  |  voidStart: $voidStart
  |  provider: $provider
  |]
  """.trimMargin()
}
