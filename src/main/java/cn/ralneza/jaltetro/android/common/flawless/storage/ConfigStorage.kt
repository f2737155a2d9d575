/*
 * Persists a ConfigInfo as JSON in private SharedPreferences and keeps it in memory once stored;
 * it is used to cap overlay-permission prompts. Until something is stored, each read parses the
 * saved JSON again.
 */
package cn.ralneza.jaltetro.android.common.flawless.storage

import android.content.Context
import android.content.SharedPreferences

import cn.ralneza.jaltetro.android.common.flawless.Flawless

import com.google.gson.Gson

object ConfigStorage {

    private const val STORAGE_NAME = "FLAWLESS_SDK"

    private const val CONFIG = "FLAWLESS_CONFIG"

    /**
     * Created when the object is first touched, so Flawless.app must be set up by then.
     */
    private val sp: SharedPreferences = Flawless.app.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    private var configInfo: ConfigInfo? = null

    fun storeConfigInfo(info: ConfigInfo) {
        configInfo = info
        sp.edit().putString(CONFIG, Gson().toJson(info)).apply()
    }

    fun getConfigInfo(): ConfigInfo {
        return configInfo ?: run {
            val json = sp.getString(CONFIG, "{}")
            Gson().fromJson(json, ConfigInfo::class.java)
        }
    }

    fun shouldAskForOverlayPermission(): Boolean {
        // Counts below 2 allow a prompt: at a count of 1 this still returns true, and one more
        // denial raises it to 2 and stops prompting.
        return getConfigInfo().permissionRequestCount < 2
    }

    fun overlayPermissionDenied() {
        getConfigInfo().let {
            val newNum = it.permissionRequestCount + 1
            it.permissionRequestCount = newNum
            storeConfigInfo(it)
        }
    }

}
