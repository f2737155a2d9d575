/*
 * Remembers which one-off guides and tips have been handled, in the key-value store reached
 * through kv. Most entries are plain booleans that read false until set. The art-schedule gallery
 * and switch guides store an int per classKey, so they can tell apart "never set", "needs guide"
 * and "already guided". The study-to-companion banner guide uses an int step counter, advanced by
 * setStudyToCompanionGuide and then by setCompanionBannerVideoGuide. Callers share the lazy me
 * instance.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class TipStorage : BaseStandardStorage() {

    companion object {
        private const val KEY_COMPANION_STUDY_TIP = "keycompanionstudytip"
        private const val KEY_COMPANION_STUDY_VIP_GUIDE = "keycompanionstudyvipguide"
        private const val KEY_COMPANION_STUDY_AGE_GUIDE = "keycompanionstudyageguide"
        private const val KEY_COMPANION_STUDY_HARVEST_GUIDE = "keycompanionstudyharvestguide"
        private const val KEY_COMPANION_STUDY_HISTORY_GUIDE = "keycompanionstudyhistoryguide"
        private const val KEY_COMPANION_STUDY_SUBJECT_GUIDE = "keycompanionstudysubjectguide"
        private const val COMPANION_SIGN_GUIDE_SHOW = "companion_sign_guide_show"
        private const val COMPANION_RADIO_GUIDE_SHOW = "companion_radio_guide_show"
        private const val READ_TOOL_GUIDE_SHOW = "read_tool_guide_show"
        private const val ART_SCHEDULE_CHILDREN_SONG_GUIDE_SHOWED =
            "art_schedule_children_song_guide_showed"
        private const val ART_SCHEDULE_SWITCH_GUIDE_SHOW = "art_schedule_switch_guide_show_"
        private const val ART_SCHEDULE_GALLERY_GUIDE_SHOW = "art_schedule_gallery_guide_show_"
        /**
         * NEED_GUIDE and ALREADY_GUIDE are the two written states; an absent key reads as 0, which
         * matches neither.
         */
        private const val NEED_GUIDE = 1
        private const val ALREADY_GUIDE = 2

        private const val KEY_COMPANION_BANNER_VIDEO_SHOW = "companion_banner_video_guide_show"
        private const val KEY_COMPANION_BANNER_VIDEO_SHOW_IMAGE =
            "companion_banner_video_guide_show_img"

        /**
         * Banner guide key values: 0 (absent) means not started, 1 means the first step is done,
         * and 2 means both steps are done.
         */
        private const val BANNER_VIDEO_STEP_1 = 1
        private const val BANNER_VIDEO_STEP_2 = 2

        val me: TipStorage by lazy {
            TipStorage()
        }
    }

    override fun mmapId(): String = "mmkvTipStorage"

    /**
     * 同学圈内容 用户第一次进入显示的类型
     */
    fun isShowCompanionTip() = kv.getBoolean(KEY_COMPANION_STUDY_TIP, false)
    /**
     * Each setter stores the flag exactly as given; the matching getter reads false until the
     * setter has been called once.
     */
    fun setShowCompanionTip(showTip: Boolean) {
        kv.put(KEY_COMPANION_STUDY_TIP, showTip)
    }

    /**
     * 同学圈内容 用户第一次进入 进行vip 广告引导
     */
    fun isShowCompanionVipGuide() = kv.getBoolean(KEY_COMPANION_STUDY_VIP_GUIDE, false)
    fun setShowCompanionVipGuide(showTip: Boolean) {
        kv.put(KEY_COMPANION_STUDY_VIP_GUIDE, showTip)
    }

    /**
     * 同学圈内容 用户第一次进入 进行年龄限制 进行引导
     */
    fun isShowCompanionAgeGuide() = kv.getBoolean(KEY_COMPANION_STUDY_AGE_GUIDE, false)
    fun setShowCompanionAgeGuide(showTip: Boolean) {
        kv.put(KEY_COMPANION_STUDY_AGE_GUIDE, showTip)
    }

    /**
     * 同学圈内容 用户第一次进入 收获列表 进行引导
     */
    fun isShowCompanionHarvestGuide() = kv.getBoolean(KEY_COMPANION_STUDY_HARVEST_GUIDE, false)
    fun setShowCompanionHarvestGuide(showTip: Boolean) {
        kv.put(KEY_COMPANION_STUDY_HARVEST_GUIDE, showTip)
    }

    /**
     * 同学圈内容 用户第一次进入 历史播放列表 进行引导
     */
    fun isShowCompanionHistoryGuide() = kv.getBoolean(KEY_COMPANION_STUDY_HISTORY_GUIDE, false)
    fun setShowCompanionHistoryGuide(showTip: Boolean) {
        kv.put(KEY_COMPANION_STUDY_HISTORY_GUIDE, showTip)
    }

    /**
     * 同学圈内容 用户第一次进入 进行学科筛选 进行引导
     */
    fun isShowCompanionSubjectGuide() = kv.getBoolean(KEY_COMPANION_STUDY_SUBJECT_GUIDE, false)
    fun setShowCompanionSubjectGuide(showTip: Boolean) {
        kv.put(KEY_COMPANION_STUDY_SUBJECT_GUIDE, showTip)
    }

    /**
     * The sign, radio and read-tool guides follow the same pattern: plain booleans that default to
     * false.
     */
    fun setCompanionSignGuide(show: Boolean) {
        kv.put(COMPANION_SIGN_GUIDE_SHOW, show)
    }

    fun getCompanionSignGuide() = kv.getBoolean(COMPANION_SIGN_GUIDE_SHOW, false)

    fun setCompanionRadioGuide(show: Boolean) {
        kv.put(COMPANION_RADIO_GUIDE_SHOW, show)
    }

    fun getCompanionRadioGuide() = kv.getBoolean(COMPANION_RADIO_GUIDE_SHOW, false)

    fun setReadToolGuide(show: Boolean) {
        kv.put(READ_TOOL_GUIDE_SHOW, show)
    }

    fun getReadToolGuide() = kv.getBoolean(READ_TOOL_GUIDE_SHOW, false)

    /**
     * 标记唱儿歌动画已经显示过了
     */
    fun setChildrenSongShowed() {
        // One-way flag: nothing in this class writes false to this key, so once it is set,
        // isChildrenSongShowed stays true.
        kv.put(ART_SCHEDULE_CHILDREN_SONG_GUIDE_SHOWED, true)
    }

    fun isChildrenSongShowed(): Boolean {
        return kv.getBoolean(ART_SCHEDULE_CHILDREN_SONG_GUIDE_SHOWED, false)
    }

    /**
     * The key is the prefix plus classKey; for example, classKey "a1" gives
     * "art_schedule_gallery_guide_show_a1", so each class keeps its own state.
     */
    fun setNeedArtScheduleGalleryGuide(classKey: String, show: Boolean) {
        // 存在2种，存储的值存在3种： 1.无 2.need 3.already
        kv.put(ART_SCHEDULE_GALLERY_GUIDE_SHOW + classKey, if (show) NEED_GUIDE else ALREADY_GUIDE)
    }

    fun getNeedArtScheduleGalleryGuide(classKey: String): Boolean {
        // True only when the stored int is NEED_GUIDE (1); an unset key (0) or ALREADY_GUIDE (2)
        // returns false.
        return kv.getInt(ART_SCHEDULE_GALLERY_GUIDE_SHOW + classKey, 0) == NEED_GUIDE
    }

    fun isArtScheduleGalleryGuide(classKey: String): Boolean {
        // True only for ALREADY_GUIDE. Before any set call, both this and
        // getNeedArtScheduleGalleryGuide return false, which is how the undecided state shows.
        return kv.getInt(ART_SCHEDULE_GALLERY_GUIDE_SHOW + classKey, 0) == ALREADY_GUIDE
    }

    /**
     * Uses the same three-state scheme as the gallery guide, under a separate prefix so the two
     * guides never share a key for the same classKey.
     */
    fun setNeedArtScheduleSwitchGuide(classKey: String, show: Boolean) {
        // 存在2种，存储的值存在3种： 1.无 2.need 3.already
        kv.put(
            ART_SCHEDULE_SWITCH_GUIDE_SHOW + classKey, if (show) NEED_GUIDE else ALREADY_GUIDE
        )
    }

    fun getNeedArtScheduleSwitchGuide(classKey: String): Boolean {
        return kv.getInt(ART_SCHEDULE_SWITCH_GUIDE_SHOW + classKey, 0) == NEED_GUIDE
    }

    fun isArtScheduleSwitchGuide(classKey: String): Boolean {
        return kv.getInt(ART_SCHEDULE_SWITCH_GUIDE_SHOW + classKey, 0) == ALREADY_GUIDE
    }

    /**
     * 学习页banner引导，共两步
     * 一、标记第一步已完成
     * 二、从服务端取完图片后保存下来
     */
    fun setStudyToCompanionGuide() {
        // Moves the banner key to step 1, after which getStudyToCompanionGuide returns false and
        // getCompanionBannerVideoGuide returns true.
        kv.put(KEY_COMPANION_BANNER_VIDEO_SHOW, BANNER_VIDEO_STEP_1)
    }

    fun setCompanionBannerVideoGuideTextImg(imgText: String) {
        // Stores the guide image text as given; getStudyToCompanionGuideTextImg returns an empty
        // string before this has been called.
        kv.put(KEY_COMPANION_BANNER_VIDEO_SHOW_IMAGE, imgText)
    }

    fun getStudyToCompanionGuideTextImg(): String {
        return kv.getString(KEY_COMPANION_BANNER_VIDEO_SHOW_IMAGE, "")
    }

    /**
     * 是否只完成了第一步，第二步尚未完成
     */
    fun getCompanionBannerVideoGuide(): Boolean {
        // Trace: when unset the value is 0 and this returns false; after setStudyToCompanionGuide
        // it is 1 and returns true; after setCompanionBannerVideoGuide it is 2 and returns false
        // again.
        return kv.getInt(KEY_COMPANION_BANNER_VIDEO_SHOW) == BANNER_VIDEO_STEP_1
    }

    fun setCompanionBannerVideoGuide() {
        // Writes step 2 unconditionally, so calling it without step 1 skips the state in which
        // getCompanionBannerVideoGuide is true.
        kv.put(KEY_COMPANION_BANNER_VIDEO_SHOW, BANNER_VIDEO_STEP_2)
    }

    /**
     * 标记目前是否需要显示学习到同学圈的页面
     */
    fun getStudyToCompanionGuide(): Boolean {
        // 如果已经显示过这个弹框，不显示。
        return kv.getInt(KEY_COMPANION_BANNER_VIDEO_SHOW, 0) == 0
    }
}
