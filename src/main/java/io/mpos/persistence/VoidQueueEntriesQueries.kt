/*
 * Void queue access: selectAll reads every entry across merchants, addOrUpdate writes one, and
 * delete removes one by transaction id alone.
 */
package io.mpos.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface VoidQueueEntriesQueries : Transacter {
  /**
   * The mapper receives all five columns in the order the table stores them.
   */
  fun <T : Any> selectAll(mapper: (
    transaction_id: String,
    merchant_id: String,
    void_reason: String,
    void_start: Long,
    provider: String,
  ) -> T): Query<T>

  fun selectAll(): Query<VoidQueueEntries>

  fun delete(transactionId: String)

  fun addOrUpdate(
    transactionId: String,
    merchantId: String,
    voidReason: String,
    voidStart: Long,
    provider: String,
  )
}
