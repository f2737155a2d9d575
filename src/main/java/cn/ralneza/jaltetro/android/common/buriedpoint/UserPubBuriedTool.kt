/*
 * Keeps user tag groups in memory, keyed by group name and loaded lazily from UserStorage. Each
 * group is reported as one super property whose value is a JSONArray of the group's values.
 * putUserPub and removeOtherTags only edit the in-memory map; upgradeValue then reports and saves
 * the groups that differ from the last reported snapshot. doOnLogout unregisters every group and
 * forgets both maps.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import org.json.JSONArray
import org.json.JSONObject

object UserPubBuriedTool {

    const val TAG_PHONE = "phone"

    private const val USER_PUB_TAG = "user_pub_tag"

    private var mParamsMaps:HashMap<String,HashMap<String,Any>> = HashMap()

    /**
     * Deep copy of what upgradeValue last reported; null makes every group count as changed on the
     * next upgradeValue.
     */
    private var mLastParamsMaps:HashMap<String,HashMap<String,Any>>? = null


    /**
     * 添加用户公共属性
     */
    fun putUserPub(tag:String,value:Any):UserPubBuriedTool{
        return putParam(USER_PUB_TAG,tag,value)
    }

    /**
     * 删除其他的 tag
     */
    fun removeOtherTags(remainKeys: List<String>) {
        if (mParamsMaps[USER_PUB_TAG] == null) {
            mParamsMaps[USER_PUB_TAG] = UserStorage.me.getUserPubBuriedMap(USER_PUB_TAG)
        }
        val map = mParamsMaps[USER_PUB_TAG] ?: return
        val newMap = mutableMapOf<String, Any>()
        for ((k, v) in map) {
            if (remainKeys.contains(k)) {
                newMap[k] = v
            }
        }
        // Filters in place, so mParamsMaps still holds the same map object. The snapshot is a
        // separate copy, so upgradeValue still sees the pruned group as changed.
        map.clear()
        map.putAll(newMap)
    }


    private fun putParam(element:String, tag:String, value:Any):UserPubBuriedTool{
        if (mParamsMaps[element] == null){
            mParamsMaps[element] = UserStorage.me.getUserPubBuriedMap(element)
        }
        val map = mParamsMaps[element]?:return this
        // Putting the same value again leaves the snapshot intact, so an unchanged tag causes no
        // new report.
        if (value != map[tag]){
            map[tag] = value
            //值有变化时清空上次记录，upgradeValue 时重新上报
            mLastParamsMaps = null
        }
        return this
    }

    fun upgradeValue(){
        mParamsMaps.forEach {(k, v) ->
            if (v != mLastParamsMaps?.get(k)){
                BuriedPoint.marker.registerSuperProperties(JSONObject().put(k,JSONArray(v.values)))
                UserStorage.me.setUserPubBuriedMap(k, v)
            }
        }
        // Each inner map is copied, so later puts cannot change the snapshot.
        mLastParamsMaps = HashMap(mParamsMaps.mapValues { HashMap(it.value) })
    }

    fun doOnLogout(){
        val removePrimeTime = mParamsMaps.keys
        removePrimeTime.forEach {
            BuriedPoint.marker.unregisterSuperProperty(it)
        }
        mParamsMaps.clear()
        mLastParamsMaps = null
    }

}
