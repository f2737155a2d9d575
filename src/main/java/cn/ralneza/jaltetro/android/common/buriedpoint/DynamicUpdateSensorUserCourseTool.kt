/*
 * Fetches the logged-in user's course map and tag list from BuriedPointRemoteRepository and pushes
 * them into BuriedPoint.marker as super properties, one JSONObject per course entry. The course
 * map is cached in oldUserCourseMap under its own lock, so removeSensorUserCourseData can later
 * unregister those same keys. Tags go through UserPubBuriedTool, which drops every stored tag
 * except the phone one, stores each new tag as its own value and then reports the changed groups.
 * One shared instance comes from getInstance, and each update call disposes its previous
 * subscription before starting a new one.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

import cn.ralneza.jaltetro.android.common.buriedpoint.data.CompanionUserCourseTypeBean
import cn.ralneza.jaltetro.android.common.buriedpoint.network.BuriedPointRemoteRepository
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 *  神策公共属性
 */
class DynamicUpdateSensorUserCourseTool private constructor() {

    /**
     * Subscription for the tag request, replaced on each updateSensorPublicTagAttribute call;
     * dispose() leaves it alone.
     */
    private var publicTagAttributeDispose: Disposable? = null

    private var requestDispose: Disposable? = null

    /**
     * Last course map received; its keys are what removeSensorUserCourseData unregisters, so it is
     * cleared and refilled inside one lock on itself.
     */
    private val oldUserCourseMap = mutableMapOf<String, Any>()

    fun updateSensorUserCourse() {
        // Cancelling before the login check means a logged-out call still stops a request left
        // over from an earlier call.
        requestDispose?.dispose()
        if (!UserStorage.me.isLogin()) {
            return
        }
        requestDispose = BuriedPointRemoteRepository.me
            .getUserAllCourseForPoint()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe ({
                // Clear and refill happen under the same lock that removeSensorUserCourseData
                // takes, so a remove sees the old or the new key set, never a mix.
                synchronized(oldUserCourseMap) {
                    oldUserCourseMap.clear()
                    oldUserCourseMap.putAll(it)
                }
                updateSensorUserCourseData(it)
            }, {

            })
    }

    fun updateSensorPublicTagAttribute() {
        publicTagAttributeDispose?.dispose()
        if (!UserStorage.me.isLogin()) {
            return
        }
        publicTagAttributeDispose = BuriedPointRemoteRepository.me
            .getSensorPublicTagAttribute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ bean: CompanionUserCourseTypeBean ->
                val data = bean.userCourseTypeNew
                // A null or empty list returns early and leaves the stored tags as they were.
                if (data.isNullOrEmpty()) {
                    return@subscribe
                }
                // Keeps only the phone tag, so tags missing from this response are no longer
                // reported after upgradeValue.
                UserPubBuriedTool.removeOtherTags(listOf(UserPubBuriedTool.TAG_PHONE))
                data?.forEach {
                    it?.let { tag -> UserPubBuriedTool.putUserPub(tag, tag) }
                }
                UserPubBuriedTool.upgradeValue()
            }, {

            })
    }

    private fun updateSensorUserCourseData(data: HashMap<String, Any>) {
        data.entries.forEach {
            if (it.value == null) {
                return@forEach
            }
            val json = JSONObject()
            json.put(it.key, translateDataToRightData(it.value!!))
            BuriedPoint.marker.registerSuperProperties(json)
        }
    }

    /**
     * Turns a value into a type JSONObject accepts. An ArrayList becomes a JSONArray, and text,
     * numbers, booleans and Date pass through unchanged. Anything else, or a value whose
     * conversion throws, becomes its toString().
     */
    private fun translateDataToRightData(value: Any): Any {
        var json: Any = value
        try {
            when (json) {
                is ArrayList<*> -> {
                    json = JSONArray(json.toArray())
                }
                is CharSequence, is Number, is Boolean, is Date -> {
                }
                else -> {
                    json = value.toString()
                }
            }
        } catch (e: Exception) {
            JoJoLogger.setTag(TAG).d(e?.message ?: "")
            json = value.toString()
        }
        return json
    }

    /**
     * Unregisters only the keys from the last fetched map; the map itself is not cleared.
     */
    fun removeSensorUserCourseData() {
        synchronized(oldUserCourseMap) {
            oldUserCourseMap.entries.forEach {
                BuriedPoint.marker.unregisterSuperProperty(it.key)
            }
        }
    }

    /**
     * Only the course request is cancelled here.
     */
    fun dispose() {
        requestDispose?.dispose()
        requestDispose = null
    }

    companion object {
        private const val TAG = "DynamicUpdateSensorUserCourseTool"

        @Volatile
        private var instance: DynamicUpdateSensorUserCourseTool? = null

        /**
         * Double-checked creation: the volatile read skips the lock once an instance exists.
         */
        fun getInstance(): DynamicUpdateSensorUserCourseTool {
            return instance
                ?: synchronized(this) {
                    instance
                        ?: DynamicUpdateSensorUserCourseTool()
                            .apply { instance = this }
                }
        }

        /**
         * Only drops the shared reference; the next getInstance builds a fresh instance.
         */
        fun clear() {
            instance = null
        }
    }
}
