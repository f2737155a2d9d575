/*
 * Turns String models into File data by wrapping Glide's StringLoader around the Uri-to-File
 * loader that multiFactory has registered. StringLoader parses each string into a Uri and
 * delegates to that loader, so build needs a Uri-to-File loader to be registered.
 */
package com.ralrevo.glide.model.factory

import android.net.Uri
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.StringLoader
import java.io.File

class StringFileModelLoaderFactory : ModelLoaderFactory<String, File> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, File> {
        return StringLoader<File>(
            multiFactory.build(Uri::class.java, File::class.java)
        )
    }

    override fun teardown() {
    }
}
