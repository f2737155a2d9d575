/*
 * Keeps DRM JSON strings for config, clarity and network info under fixed keys, reached through
 * the shared instance me. It answers whether a course, step type or platform uses the encrypted
 * flow. Every check parses the stored config into DrmStorageBean afresh. A missing config, a null
 * encrypted_flow, a disabled flag or any exception gives false. With the flow enabled, an absent
 * config allows every key, and an empty list of the asked kind allows any non-empty key; otherwise
 * the key must be in that list. saveData and getData read and write arbitrary keys alongside
 * these.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.drm.DrmStorageBean

import com.blankj.utilcode.util.GsonUtils

class DrmStorage : BaseStandardStorage(){
    companion object{
        /**
         * Function form of me; the JvmName on me's getter keeps its JVM name from clashing with
         * getMe.
         */
        fun getMe() = me
        @get:JvmName("meInstance")
        val me:DrmStorage by lazy {
            DrmStorage()
        }

        private const val DRM_CONFIG_INFO = "drmConfigInfo"
        private const val DRM_CLARITY_INFO = "drmClarityInfo"
        private const val DRM_NETWORK_INFO = "drmNetworkInfo"
    }
    override fun mmapId(): String = "DrmStorage"

    fun setConfigData(json: String){
        kv.put(DRM_CONFIG_INFO,json)
    }

    fun getConfigData(): String{
        return kv.getString(DRM_CONFIG_INFO, "")
    }

    fun setClarityInfo(json: String){
        kv.put(DRM_CLARITY_INFO,json)
    }

    fun getClarityInfo(): String{
        return kv.getString(DRM_CLARITY_INFO, "")
    }

    fun setNetworkInfo(json: String){
        kv.put(DRM_NETWORK_INFO,json)
    }

    fun getNetworkInfo(): String{
        return kv.getString(DRM_NETWORK_INFO, "")
    }

    fun checkEncryptCourse(course:String?):Boolean{
        return check(course,true,ListKey.KEY_COURSE)
    }

    fun checkEncryptType(type:String?):Boolean{
        return check(type,true,ListKey.KEY_STEP_TYPE)
    }

    fun checkEncryptPlatform(platform:String?):Boolean{
        return check(platform,true,ListKey.KEY_PLATFORM)
    }

    fun checkMidCourse(course:String?):Boolean{
        return true
    }

    fun checkMidType(type:String?):Boolean{
        return true
    }

    /**
     * Reads only mid_flow.enabled, independent of encrypted_flow; a missing config, a null
     * mid_flow or a parse error gives false.
     */
    fun checkAbEnable():Boolean{
        return try {
            val json = kv.getString(DRM_CONFIG_INFO)
            val enableBean = GsonUtils.fromJson(json, DrmStorageBean::class.java)
            if (enableBean == null){
                return false
            }
            val middleBean = enableBean.mid_flow
            if (middleBean == null){
                return false
            }
            return middleBean.enabled
        }catch (e:Exception){
            false
        }
    }

    /**
     * Each ListKey consults only its own list. Example with the flow enabled and course_keys [c1,
     * c2]: course c1 is true and c3 is false. With course_keys empty, any non-empty course is
     * true, and a null or empty key is false in every case.
     */
    private fun check(key:String?,isEncrypt:Boolean,listKey: ListKey):Boolean{
        try {
            if (key.isNullOrEmpty()){
                return false
            }
            val json = kv.getString(DRM_CONFIG_INFO)
            val storageBean = GsonUtils.fromJson(json, DrmStorageBean::class.java)
            if (storageBean == null){
                return false
            }
            val encryptedFlow = storageBean.encrypted_flow
            if (encryptedFlow == null){
                return false
            }
            if (!encryptedFlow.enabled){
                return false
            }
            // No list configuration means every key is allowed
            val config = encryptedFlow.config ?: return true
            if (listKey == ListKey.KEY_COURSE){
                if (config.course_keys.isNotEmpty()){
                    if (!config.course_keys.contains(key)){
                        return false
                    }
                }
            }
            if (listKey == ListKey.KEY_STEP_TYPE){
                if(config.native_type_ids.isNotEmpty()){
                    if (!config.native_type_ids.contains(key)){
                        return false
                    }
                }
            }
            if (listKey == ListKey.KEY_PLATFORM){
                if (config.platform.isNotEmpty()){
                    if (!config.platform.contains(key)){
                        return false
                    }
                }
            }
            return true
        }catch (e:Exception){
            return false
        }
    }

    private enum class ListKey(val key:Int){
        KEY_COURSE(1),
        KEY_STEP_TYPE(2),
        KEY_PLATFORM(3)
    }

    /**
     * The key is chosen by the caller, so passing one of the DRM_* names overwrites that stored
     * value; the put result is returned after trim.
     */
    fun saveData(key:String,data:String):Boolean{
        val put = kv.put(key, data)
        kv.trim()
        return put
    }

    fun getData(key: String):String{
        return kv.getString(key, "")
    }

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("configDataProperty") @set:JvmName("configDataProperty")
    var configData: String get() = getConfigData(); set(value) { setConfigData(value) }
    /**
     * Renamed JVM getter; without it the property's getter would clash with getNetworkInfo().
     */
    @get:JvmName("networkInfoProperty")
    val networkInfo: String get() = getNetworkInfo()
}
