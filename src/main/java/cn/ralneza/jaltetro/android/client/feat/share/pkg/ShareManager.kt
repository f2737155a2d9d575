/*
 * Initialises ShareApi with the application and two keys read from manifest metadata. The
 * environment decides which weixin key is used, while the QQ key is the same everywhere.
 */
package cn.ralneza.jaltetro.android.client.feat.share.pkg

import android.app.Application

import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.share.ShareApi

object ShareManager {

    fun initShareSDK(application: Application) {

        //微信
        val mmKey = if (EnvironmentStorage.me.environment == "RELEASE") {
            // Used only when the stored environment is exactly "RELEASE". A missing metadata entry
            // becomes an empty string and is still passed on.
            ManifestDataTool.getMetadataValue("WECHAT_KEY") ?: ""
        } else {
            ManifestDataTool.getMetadataValue("WECHAT_KEY_FAT") ?: ""
        }

        val qqKey = ManifestDataTool.getMetadataValue("QQ_KEY") ?: ""

        ShareApi.initSDK(application, mmKey, qqKey)

    }


}
