/*
 * Loads the per-environment endpoint sets from the environment_api.json asset once, when the
 * object is first accessed. It exposes them as properties that the five switcher objects read on
 * every call.
 */
package cn.ralneza.jaltetro.android.common.environment.netswitcher

import cn.ralneza.jaltetro.android.common.environment.bean.EnvironmentApiInfo

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken

/**
 * 接口管理
 */
object SwitcherApiHolder{
    /**
     * Each property starts as a default instance and, in the code shown, is reassigned only by
     * init when a matching entry exists.
     */
    var releaseApi:EnvironmentApiInfo=EnvironmentApiInfo()
        private set
    var fatApi:EnvironmentApiInfo= EnvironmentApiInfo()
        private set
    var uatApi:EnvironmentApiInfo= EnvironmentApiInfo()
        private set
    var devApi:EnvironmentApiInfo= EnvironmentApiInfo()
        private set
    var teacherApi:EnvironmentApiInfo= EnvironmentApiInfo()
        private set
    init {
        val readAssets2String = ResourceUtils.readAssets2String("environment_api.json");
        val infos =  try {

            GsonUtils.fromJson<List<EnvironmentApiInfo>>(readAssets2String,object:TypeToken<List<EnvironmentApiInfo>>() {
            } .type)
        }catch (e:Exception){
            // A malformed file yields no entries, leaving all five properties at their defaults
            // instead of failing startup.
            emptyList()
        }
        // Matching is exact and case-sensitive, and with duplicates the first wins: two "DEV"
        // entries leave devApi as the earlier one.
        infos.firstOrNull{it.environment== "RELEASE"}?.let {
            releaseApi=it
        }
        infos.firstOrNull{it.environment== "FAT"}?.let {
            fatApi=it
        }
        infos.firstOrNull{it.environment== "UAT"}?.let {
            uatApi=it
        }
        infos.firstOrNull{it.environment== "DEV"}?.let {
            devApi=it
        }
        infos.firstOrNull{it.environment== "TEACHER"}?.let {
            teacherApi=it
        }
    }
}
