/*
 * Reads, writes and deletes configuration by merchant id; getConfiguration returns only the
 * configuration column, as a Query<String>.
 */
package io.mpos.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface OfflineConfigurationQueries : Transacter {
  fun getConfiguration(merchantId: String): Query<String>

  fun setConfiguration(
    merchantId: String,
    configuration: String,
    provider: String,
  )

  fun deleteConfiguration(merchantId: String)
}
