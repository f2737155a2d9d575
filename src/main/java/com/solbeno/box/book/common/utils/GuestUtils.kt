/*
 * Reports whether the user is a guest, from UserStorage's login state. It also reads asset files
 * as text, optionally parsing the JSON with Gson, and builds asset URLs.
 */
package com.solbeno.box.book.common.utils

import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import java.lang.reflect.Type

object GuestUtils {

    private const val RES_ASSET_PATH = "file:///android_asset/"
    /**
     * 当前是否游客
     * @return true:游客 false:正式用户
     */
    fun isGuest(): Boolean = !UserStorage.me.isLogin()

    private inline fun <reified T> readResJson2Obj(name: String, type: Class<T>): T = GsonUtils.fromJson(ResourceUtils.readAssets2String(name), type)

    /**
     * T is set by the caller and is not checked against type.
     */
    fun <T> readResJson2Obj(name: String, type: Type): T = GsonUtils.fromJson(ResourceUtils.readAssets2String(name), type)

    /**
     * 获取Asset路径
     */
    fun generateFullAssetPath(name: String): String {
       return RES_ASSET_PATH + name
    }

    fun getAssetConfig(configName: String): String {
        return ResourceUtils.readAssets2String(configName)
    }

}
