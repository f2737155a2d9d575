/*
 * Registers a Glide loader from File models to File data. build ignores multiFactory and returns a
 * new SVGAFileModelLoader on each call, and teardown has nothing to release.
 */
package com.ralrevo.glide.model.factory

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.ralrevo.glide.model.SVGAFileModelLoader
import java.io.File

class FileFileModelLoaderFactory : ModelLoaderFactory<File, File> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<File, File> {
        return SVGAFileModelLoader()
    }

    override fun teardown() {
    }
}
