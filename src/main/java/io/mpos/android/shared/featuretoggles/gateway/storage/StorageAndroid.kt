/*
 * Reads, writes and clears feature-toggle text files under a "featureToggles" directory in the
 * app's internal files dir. The Context comes from CoreInitProvider, so that provider must be
 * initialised before this class is constructed.
 */
package io.mpos.android.shared.featuretoggles.gateway.storage

import android.content.Context
import io.mpos.CoreInitProvider
import io.mpos.featuretoggles.Storage
import java.io.File
import java.io.FileNotFoundException

class StorageAndroid : Storage {
    val context: Context = CoreInitProvider.context

    /**
     * Recomputed on every access, so a directory deleted by clear() is found again by path and
     * recreated by the next save.
     */
    private val featureTogglesDir: File
        get() = File(context.filesDir.absolutePath, FEATURE_TOGGLES_DIR)

    private fun getFile(filename: String): File = File(featureTogglesDir, filename)

    /**
     * Returns false if any file could not be deleted; the directory may then be partly removed.
     */
    override fun clear() = featureTogglesDir.deleteRecursively()

    @Throws(FileNotFoundException::class)
    override fun readFromFile(filename: String): String = getFile(filename).readText()

    override fun saveToFile(filename: String, text: String) {
        // The directory is created lazily, because clear() may have deleted it and writeText does
        // not create parents.
        featureTogglesDir.mkdirs()
        getFile(filename).writeText(text)
    }

    companion object {
        private const val FEATURE_TOGGLES_DIR = "featureToggles"
    }
}
