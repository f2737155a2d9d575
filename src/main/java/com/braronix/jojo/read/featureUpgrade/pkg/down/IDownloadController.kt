package com.braronix.jojo.read.featureUpgrade.pkg.down

/**
 * Starts and cancels the download of the new version.
 */
interface IDownloadController {

    fun download()

    fun cancelDownload()
}
