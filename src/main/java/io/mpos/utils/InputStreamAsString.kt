/*
 * Extension functions that read an InputStream to its end, as raw bytes or as text in a charset
 * defaulting to UTF-8; neither closes the stream.
 */
package io.mpos.utils

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

fun InputStream.readEntireInputStream(): ByteArray {
    val baos = ByteArrayOutputStream()
    var read: Int
    // Copies one byte per read() call until it returns -1.
    while (this.read().also { read = it } != -1) {
        baos.write(read)
    }
    return baos.toByteArray()
}

fun InputStream.readEntireStreamAsString(charset: Charset = Charsets.UTF_8): String {
    return BufferedReader(InputStreamReader(this, charset)).readText()
}
