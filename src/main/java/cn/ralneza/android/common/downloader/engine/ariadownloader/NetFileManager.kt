/*
 * Decides whether a local download target must be fetched again, and checks an existing file
 * against the content-length and content-md5 headers from an HTTP HEAD request. Both public checks
 * build the local path from the config and pass checkExistFileIsSame a lambda that compares the
 * file with the remote metadata. When isFileNeedDownload sees a matching md5, it caches that md5
 * in md5Map by URL. A later verifyFileIntegrity for the same URL then uses the cached value
 * instead of sending another request. A failed request or missing headers count as a match.
 */
package cn.ralneza.android.common.downloader.engine.ariadownloader

import cn.ralneza.android.common.downloader.DownloaderManager
import cn.ralneza.android.common.downloader.R
import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import cn.ralneza.android.core.base.util.ktx.getMd5Base64String

import com.blankj.utilcode.util.Utils

import java.io.File

import okhttp3.Request
import okhttp3.Response

/**
 * 网络文件的管理器，通过服务端返回的response headers中的content-length和content-md5
 * 与本地已存在的文件进行一致性校验。
 */
class NetFileManager : FileManager() {

  /**
   * Maps a download URL to a Base64 md5 that already matched the local file;
   * requestRemoteMd5AndCheckIsSameWithLocal writes it and verifyFileIntegrity consumes it.
   */
  private val md5Map = mutableMapOf<String, String>()


  /**
   * 判断本地文件是否需要下载
   */
  fun isFileNeedDownload(config: IDownloadConfig): Boolean {
    val localFile = getLocalFile(config)

    if (!localFile.exists()) return true

    return !checkExistFileIsSame(
        localFile,
        config.downLoaderUrl
    ) {
      // Only the Boolean result is used here; the mismatch reason is discarded.
      requestRemoteMd5AndCheckIsSameWithLocal(localFile, config.downLoaderUrl).first
    }
  }

  /**
   * 本地已存在文件的一致性校验，这里先获取当前文件的
   * 大小，如果获取到服务器的文件大小，则和当前文件进
   * 行对比，然后在获取md5和当前文件进行对比。
   */
  fun verifyFileIntegrity(config: IDownloadConfig): Boolean {
    val localFile = getLocalFile(config)
    if (!localFile.exists()) return false

    var notSameReason: String? = null

    return checkExistFileIsSame(localFile, config.downLoaderUrl) {
      //这里会把之前请求校验时缓存的md5拿出来进行校验
      if (md5Map.containsKey(config.downLoaderUrl)) {
        // Removing the entry means the cached md5 serves a single verification; a later call for
        // the same URL asks the server again.
        val remoteMd5Base64 = md5Map.remove(config.downLoaderUrl) ?: return@checkExistFileIsSame true
        return@checkExistFileIsSame checkMd5IsSame(
            remoteMd5Base64,
            localFile,
            isCompareHex = false
        ).also {
          if (!it) {
            notSameReason = "remoteMd5Base64:$remoteMd5Base64，localFileMd5Base64:${localFile.getMd5Base64String()}"
          }
        }
      }
      //这里会进行http请求拿md5进行校验，但是请求速度不可控，也与网络有关。
      requestRemoteMd5AndCheckIsSameWithLocal(localFile, config.downLoaderUrl).let {
        notSameReason = it.second
        return@let it.first
      }
    }
  }

  private fun getLocalFile(config: IDownloadConfig) = File("${config.parentFile}${File.separator}${config.fileName}")

  private fun requestRemoteMd5AndCheckIsSameWithLocal(
    localExistFile: File,
    downLoaderUrl: String
  ): Pair<Boolean, String?> {

    var newFileMd5Base64: String? = null
    var newFileSize: String? = null
    // Any network failure is only printed, which leaves both header values null so the checks
    // below are skipped.
    kotlin.runCatching {
      val request = Request.Builder()
          .head()
          .url(downLoaderUrl)
          .build()
      val response: Response = DownloaderManager.downloadOkHttpClient.newCall(request)
          .execute()
      response.use {
        newFileMd5Base64 = it.headers["content-md5"]
        newFileSize = it.headers["content-length"]
      }
    }.onFailure { it.printStackTrace() }

    if (!newFileSize.isNullOrBlank()) {
      // Compared as strings: a header of "1024" matches only a local length of 1024 bytes, and a
      // mismatch returns false before any md5 is computed.
      if (newFileSize != localExistFile.length().toString()) {
        return false to "content-length" + Utils.getApp().getString(R.string.not_same_as_local_file) + "：content-length:$newFileSize localFileLength:${localExistFile.length()}"
      }
    }

    if (!newFileMd5Base64.isNullOrEmpty()) {
      val check = checkMd5IsSame(
          md5 = newFileMd5Base64 ?: return true to null,
          file = localExistFile,
          isCompareHex = false
      )
      if (check) {
        // Only a matching md5 is cached, so a mismatch never gets reused by verifyFileIntegrity.
        md5Map[downLoaderUrl] = newFileMd5Base64!!
      }
      return check to "remoteMd5Base64:$newFileMd5Base64，localFileMd5Base64:${localExistFile.getMd5Base64String()}"
    }

    // With neither header available, the local file is accepted as matching.
    return true to null
  }
}
