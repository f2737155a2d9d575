/*
 * Acts as Glide's loader for directories that hold an unzipped SVGA animation; the directory
 * itself is both the model and the data.
 */
package com.ralrevo.glide.model

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import com.ralrevo.glide.helper.isSVGAUnZipFile
import java.io.File

/** Hands a directory that holds an unzipped SVGA animation on to the decoder as it is. */
class SVGAFileModelLoader : ModelLoader<File, File> {

    /**
     * The cache key is the File itself, so equal paths share cached results.
     */
    override fun buildLoadData(model: File, width: Int, height: Int, options: Options): ModelLoader.LoadData<File> =
        ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<File> {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in File>) {
                // Delivers at once on the calling thread; nothing is read, so cleanup and cancel
                // have nothing to do.
                callback.onDataReady(model)
            }

            override fun cleanup() {}

            override fun cancel() {}

            override fun getDataClass(): Class<File> = File::class.java

            override fun getDataSource(): DataSource = DataSource.LOCAL
        })

    /**
     * Other files fail this check and are left to other loaders.
     */
    override fun handles(model: File): Boolean = isSVGAUnZipFile(model)
}
