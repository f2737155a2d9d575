/*
 * Persists whether the course, mine and H5 guides have been shown, plus a set of anchor position
 * strings, each under its own fixed key in the store named by mmapId. Each flag reads false until
 * its setter stores true.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class WorkGuideStorage: BaseStandardStorage() {


    override fun mmapId(): String = "mmkvModeWorkGuide"

    companion object {
        private const val KEY_WORK_IS_SHOW_COURSE = "jojo_work_is_show_course"
        private const val KEY_WORK_IS_SHOW_MINE = "jojo_work_is_show_mine"
        private const val KEY_WORK_IS_SHOW_H5 = "jojo_work_is_show_h5"
        private const val KEY_ANCHOR_POSITION = "anchor_position"

        /**
         * Created on first access and then shared; the constructor is public, but any other
         * instance returns the same mmapId and so works on the same keys.
         */
        val me: WorkGuideStorage by lazy {
            WorkGuideStorage()
        }
    }

    fun setCourseIsShow(isShow: Boolean) =kv.put(KEY_WORK_IS_SHOW_COURSE, isShow)

    fun getCourseIsShow() = kv.getBoolean(KEY_WORK_IS_SHOW_COURSE, false)


    fun setMineIsShow(isShow: Boolean) =kv.put(KEY_WORK_IS_SHOW_MINE, isShow)

    fun getMineIsShow() = kv.getBoolean(KEY_WORK_IS_SHOW_MINE, false)


    fun setH5IsShow(isShow: Boolean) =kv.put(KEY_WORK_IS_SHOW_H5, isShow)

    fun getH5IsShow() = kv.getBoolean(KEY_WORK_IS_SHOW_H5, false)

    fun getAnchorPosition() = kv.getStringSet(KEY_ANCHOR_POSITION)

    fun setAnchorPosition(set: MutableSet<String>) = kv.put(KEY_ANCHOR_POSITION, set)

}
