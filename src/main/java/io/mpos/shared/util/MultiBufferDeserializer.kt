/*
 * Cuts a byte array into equal-size chunks and hands them, together with the original length, to a
 * MultiBuffer. The last chunk is filled with zeros up to the chunk size, so the original length is
 * carried separately from the padded chunks.
 */
package io.mpos.shared.util

import kotlin.math.min

private const val DEFAULT_SINGLE_BUFFER_SIZE = 32 * 1024

fun ByteArray.split(singleBufferSize: Int = DEFAULT_SINGLE_BUFFER_SIZE): List<ByteArray> {
    // Rounds up: 70,000 bytes at the default 32,768 gives 2 full chunks plus a partial one, so 3.
    val bufferCount = if (this.size % singleBufferSize == 0)
        this.size / singleBufferSize
    else
        this.size / singleBufferSize + 1

    val buffers = generateSequence { ByteArray(singleBufferSize) }.take(bufferCount).toList()
    var offset = 0

    fun remainingBytesInSourceArray() = this.size - offset

    for (i in 0 until buffers.size) {
        // Copies at most the bytes left, so the last chunk keeps its zeros after them, here 4,464
        // real bytes.
        System.arraycopy(
                this, offset, buffers[i], 0,
                min(singleBufferSize, remainingBytesInSourceArray())
        )
        offset += singleBufferSize;
    }
    return buffers
}

fun List<ByteArray>.toMultiBuffer(size: Int): MultiBuffer {
    if (isEmpty()) {
        return MultiBuffer.EMPTY
    }

    val allSameSize: Boolean = this.none { it.size != this.first().size }
    if (!allSameSize) {
        throw IllegalArgumentException("All buffers must be the same size")
    }

    return MultiBuffer(this, size)
}

fun ByteArray.toMultiBuffer(singleBufferSize: Int = DEFAULT_SINGLE_BUFFER_SIZE): MultiBuffer {
    return split(singleBufferSize).toMultiBuffer(this.size)
}
