/*
 * Decides whether the new path encoding applies by parsing the DRM network info JSON held in
 * DrmStorage.
 */
package com.solbeno.box.book.app

import cn.ralneza.jaltetro.android.common.repository.data.info.drm.DrmNetworkConfig
import cn.ralneza.jaltetro.android.common.repository.storage.DrmStorage

import com.blankj.utilcode.util.GsonUtils
import com.solbeno.box.book.common.retrofit.listener.JoJoUpPathEncodeListener

class UseNewPathEncodeListener : JoJoUpPathEncodeListener {
    override fun isUseNewPathEncode(): Boolean {
        return DrmStorage.getMe().networkInfo.let {
            // An empty string, a parse failure, any other exception or a null useNativNetWork
            // field all give false.
            if (it.isEmpty()) {
                false
            } else {
                try {
                    GsonUtils.fromJson(it, DrmNetworkConfig::class.java).useNativNetWork ?: false
                } catch (e: Exception) {
                    false
                }
            }
        }
    }
}
