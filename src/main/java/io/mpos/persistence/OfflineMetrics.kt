/*
 * One stored metrics record: an id plus merchant, metrics JSON and provider; toString prints each
 * field per line.
 */
package io.mpos.persistence

data class OfflineMetrics(
  val id: Long,
  val merchantId: String,
  val metricsJson: String,
  val provider: String,
) {
  override fun toString(): String = """
  |OfflineMetrics [
  |  id: $id
  |  merchantId: $merchantId
  |  metricsJson: $metricsJson
  |  provider: $provider
  |]
  """.trimMargin()
}
