/*
 * One row holding a merchant's offline configuration string and its provider; toString prints each
 * field on its own line.
 */
package io.mpos.persistence

data class OfflineConfiguration(
  val merchantId: String,
  val configuration: String,
  val provider: String,
) {
  override fun toString(): String = """
  |OfflineConfiguration [
  |  merchantId: $merchantId
  |  configuration: $configuration
  |  provider: $provider
  |]
  """.trimMargin()
}
