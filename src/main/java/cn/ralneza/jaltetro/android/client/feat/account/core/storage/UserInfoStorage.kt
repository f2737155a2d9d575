/*
 * Keeps user info and a device mark as JSON strings in one private SharedPreferences file, and
 * holds in-memory copies that are parsed on first read. initSp must run before any other call,
 * because every method reads sp. Storing user info also rewrites the device mark, based on whether
 * the user has a mobile number.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage

import android.content.Context
import android.content.SharedPreferences
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.DeviceMarkInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.PhoneBindType
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * desc   : 用来存储用户信息的实现类 不具备加密保护
 */
class UserInfoStorage private constructor() :IUserInfoStore {

    private lateinit var sp: SharedPreferences
    private var userPackInfo:UserPackInfo? = null
    private var deviceMarkInfo: DeviceMarkInfo? = null
    override var bizToken: String? = null

    /**
     * Only the first call creates the preferences; later calls, even with another context, keep
     * the first one.
     */
    fun initSp(context: Context){
        if (!::sp.isInitialized)
            sp = context.getSharedPreferences(STORAGE_NAME,Context.MODE_PRIVATE)
    }

    /**
     * Writes an empty JSON object instead of removing the key, so a later getUserPackInfo parses
     * it into an empty UserPackInfo; the cached device mark is kept.
     */
    override fun wipeOut(){
        userPackInfo = null
        sp.edit().let {
            it.putString(USERINFO_KEY,"{}")
            it.apply()
        }
    }

    override fun storeUserInfoJson(json: String): Boolean {
        // Malformed JSON or a null parse result returns false and leaves both memory and
        // preferences unchanged.
        val info = try{
            Gson().fromJson(json,UserPackInfo::class.java)
        }catch (e:JsonSyntaxException){
            AccountLogger.d("用户信息存储","存储数据异常 ${e.message}")
            return false
        } ?: return false
        userPackInfo = info
        // A non-empty pureMobile marks the device as BIND, and an empty or null one as UNBIND;
        // with no userInfo the mark is left as it is.
        info.userInfo?.let {
            markingDeviceBindMobile(!it.pureMobile.isNullOrEmpty())
        }
        sp.edit().let {
            it.putString(USERINFO_KEY,json)
            it.apply()
        }
        return true
    }

    override fun getUserPackInfo(): UserPackInfo {
        if (userPackInfo == null){
            // Parses the stored JSON once and then reuses it; a missing key is read as {}.
            userPackInfo =  Gson().fromJson(sp.getString(USERINFO_KEY,"{}") ?: "{}",UserPackInfo::class.java)
        }
        return userPackInfo!!
    }

    override fun getUserInfoJsonData():String{
        return sp.getString(USERINFO_KEY,"{}") ?: "{}"
    }

    override fun markingDeviceBindMobile(isBind:Boolean){
        // Changes the cached mark object directly, so the new bind type is seen without reading
        // preferences again.
        val markInfo = getDeviceMarkInfo()

        if (isBind) {
            markInfo.phoneBindType = PhoneBindType.BIND
        } else {
            markInfo.phoneBindType = PhoneBindType.UNBIND
        }
        sp.edit().let {
            it.putString(DEVICE_MARK_KEY,Gson().toJson(markInfo))
            it.apply()
        }
    }

    override fun getDeviceMarkInfo(): DeviceMarkInfo {
        if (deviceMarkInfo == null) {
            val data = sp.getString(DEVICE_MARK_KEY, null)
            deviceMarkInfo =
                if (data != null) Gson().fromJson(data, DeviceMarkInfo::class.java) else null
            // Uses DEFAULT when nothing is stored or the JSON parses to null.
            deviceMarkInfo = if (deviceMarkInfo != null) {
                deviceMarkInfo!!
            } else {
                DeviceMarkInfo.DEFAULT
            }
        }
        return deviceMarkInfo!!
    }

     override fun getGray(): Int {
        // Returns -1 when no gray value has been saved.
        return sp.getInt(GRAY_INFO_KEY,-1)
    }

     override fun saveGray(gray:Int){
        sp.edit().let {
            it.putInt(GRAY_INFO_KEY,gray)
            it.apply()
        }
     }

     fun getString(key:String?,value:String?):String?{
        return sp.getString(key,value)
    }

     fun saveString(key:String,value:String){
        sp.edit().let {
            it.putString(key,value)
            it.apply()
        }
    }
    companion object{
        const val STORAGE_NAME = "ACCOUNT_SDK"
        const val USERINFO_KEY = "USERINFO_KEY"
        const val DEVICE_MARK_KEY = "BIND_PHONE_KEY"
        const val GRAY_INFO_KEY = "GRAY"

        val me: UserInfoStorage by lazy { UserInfoStorage() }
    }

}
