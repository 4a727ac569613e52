/*
 * Paged access to a merchant's stored metrics: count gives the total, select reads a window by
 * limit and offset, and delete removes rows by id.
 */
package io.mpos.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import io.mpos.persistence.offlineMetrics.Select

interface OfflineMetricsQueries : Transacter {
  fun count(merchantId: String): Query<Long>

  /**
   * The mapper gets only id and metrics_json, not the full OfflineMetrics row.
   */
  fun <T : Any> select(
    merchantId: String,
    limit: Long,
    offset: Long,
    mapper: (
      id: Long,
      metrics_json: String,
    ) -> T,
  ): Query<T>

  fun select(
    merchantId: String,
    limit: Long,
    offset: Long,
  ): Query<Select>

  fun insert(
    merchantId: String,
    metricsJson: String,
    provider: String,
  )

  /**
   * Takes row ids such as those that select returns.
   */
  fun delete(ids: Collection<Long>)
}
