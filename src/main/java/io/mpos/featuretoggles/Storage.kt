/*
 * Declares how text is saved under a filename, read back, and how all stored content is cleared.
 */
package io.mpos.featuretoggles

import java.io.FileNotFoundException

interface Storage {
    fun saveToFile(filename: String, text: String)
    @Throws(FileNotFoundException::class)
    fun readFromFile(filename: String): String
    fun clear(): Boolean
}
