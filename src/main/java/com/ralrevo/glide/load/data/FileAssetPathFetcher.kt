/*
 * Supplies Glide with a File read from an app asset. loadResource opens the asset path and passes
 * the stream to an InputStreamEncodeFile, which is built from the path as a GlideUrl, the cache
 * directory and the rewinder factory. It returns whatever File decodeZipFile yields, and close
 * deletes that File once Glide releases it.
 */
package com.ralrevo.glide.load.data

import android.content.res.AssetManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.AssetPathFetcher
import com.bumptech.glide.load.data.DataRewinder
import com.bumptech.glide.load.model.GlideUrl
import com.ralrevo.glide.helper.InputStreamEncodeFile
import java.io.File
import java.io.InputStream

/**
 * AssetPathFetcher extension for local files
 */
internal class FileAssetPathFetcher(
    assetManager: AssetManager,
    assetPath: String,
    private val cachePath: String,
    private val obtainRewind: (inputStream: InputStream) -> DataRewinder<InputStream>?
) : AssetPathFetcher<File>(assetManager, assetPath) {
    override fun loadResource(assetManager: AssetManager, path: String): File? {
        // The asset path itself is wrapped as the GlideUrl, and cachePath and obtainRewind are
        // passed through unchanged.
        val encodeFile = InputStreamEncodeFile(
            GlideUrl(path),
            cachePath,
            obtainRewind
        )
        val inputStream = assetManager.open(path)
        return encodeFile.decodeZipFile(inputStream)
    }

    override fun close(data: File?) {
        // Deleting here means each returned File lasts only until Glide releases the data; a null
        // result is skipped.
        data?.delete()
    }

    override fun getDataClass(): Class<File> = File::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE
}
