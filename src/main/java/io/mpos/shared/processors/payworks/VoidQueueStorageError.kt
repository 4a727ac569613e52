/*
 * Stateless error marker, so failures carry no cause beyond their type.
 */
package io.mpos.shared.processors.payworks

object VoidQueueStorageError
