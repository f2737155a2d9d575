/*
 * A pre-download check that passes only when the resource folder path is non-empty and the folder
 * exists or can be created. Otherwise it reports fail with the path and stops the download.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.before

import cn.ralneza.jaltetro.client.feat.resourcemanager.event.BeforeDownload
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.exception.ResourceManagerException

import java.io.File

/**
 * Makes sure the resource folder exists before anything is downloaded into it.
 */
object CheckGenerateFileBefore : BeforeDownload {
    override fun before(
        resourceFile: String,
        keys: List<String>,
        callBack: ResourceDownloaderCallBack
    ): Boolean {
        val dir = File(resourceFile)
        // An empty path is rejected before mkdirs is tried. An existing directory skips mkdirs,
        // and a plain file at that path fails.
        if (resourceFile.isEmpty() || !(dir.isDirectory || dir.mkdirs())) {
            callBack.fail(ResourceManagerException("can not create resource folder: $resourceFile"))
            return false
        }
        return true
    }
}
