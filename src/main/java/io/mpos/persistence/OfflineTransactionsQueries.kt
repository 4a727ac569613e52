/*
 * Per-merchant store of offline transaction JSON: insert adds a row, update replaces its JSON,
 * selectById fetches it, and count, paged select and delete by row id support batch processing.
 */
package io.mpos.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import io.mpos.persistence.offlineTransactions.Select

interface OfflineTransactionsQueries : Transacter {
  fun deleteAll(merchantId: String)

  fun selectById(
    transactionId: String,
    merchantId: String,
  ): Query<String>

  fun <T : Any> select(
    merchantId: String,
    limit: Long,
    offset: Long,
    mapper: (
      id: Long,
      transaction_json: String,
    ) -> T,
  ): Query<T>

  fun select(
    merchantId: String,
    limit: Long,
    offset: Long,
  ): Query<Select>

  fun count(merchantId: String): Query<Long>

  /**
   * Rows are matched on merchant id and transaction id together, as in selectById.
   */
  fun update(
    transactionJson: String,
    merchantId: String,
    transactionId: String,
  )

  fun insert(
    transactionId: String,
    merchantId: String,
    transactionJson: String,
    provider: String,
  )

  /**
   * Deletes by the numeric row id from select, not by the transaction id.
   */
  fun delete(ids: Collection<Long>)
}
