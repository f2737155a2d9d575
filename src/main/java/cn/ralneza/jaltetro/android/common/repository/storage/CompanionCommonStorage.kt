/*
 * Persists companion-app settings and one-time guide and dialog flags, each as a single value
 * under its own key in the kv store of the lazily created `me` instance. Most methods come in
 * setter/getter pairs over one key, and most getters pass an explicit default for when nothing was
 * stored. A few boolean getters pass no default, so their fallback comes from kv itself. The
 * limitation list is the only structured value; it round-trips through JSON text with GsonUtils.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionLimitationTimeBean
import com.blankj.utilcode.util.GsonUtils

/**
 * @desc 陪读APP的配置信息存储类
 */
class CompanionCommonStorage : BaseStandardStorage() {

    companion object {

        const val FORCE_TO_COMPANION = "1"

        /**
         * 是否显示拼音
         */
        private const val KEY_COMPANION_READ_TOOL_PINYIN = "keycompanionreadtoolpinyin"

        /**
         * 伴读播放速度
         */
        private const val KEY_COMPANION_READ_TOOL_SPEED = "keycompanionreadtoolspeed"

        /**
         * 设置界面是否显示引导
         */
        private const val KEY_SETTING_GUIDE_SHOW = "keysettingguideshow"

        /**
         * 设置界面右上角界面橱窗卡开关
         */
        private const val KEY_SWITCH_CARD_SWITCH = "keyswitchcardswitch"

        /**
         * 阅读工具是否显示引导
         */
        private const val KEY_READ_TOOL_NEW_GUIDE_SHOW_1 = "keyreadtoolnewguideshow1"

        /**
         * 阅读工具是否显示引导
         */
        private const val KEY_READ_TOOL_NEW_GUIDE_SHOW_2 = "keyreadtoolnewguideshow2"

        /**
         * 阅读工具模式
         */
        private const val KEY_READ_TOOL_MODE = "keyreadtoolmode"

        /**
         * 显示服务地图引导
         */
        private const val KEY_SERVICE_MAP_GUIDE = "keyservicemapguide"

        /*
        * 故事阅读工具的引导
        * */
        private const val KEY_STORY_READ_TOOL_GUIDE = "keystoryreadtoolguide"

        /**
         * 服务地图图标引导
         */
        private const val KEY_SERVICE_MAP_CONTENT_GUIDE = "keyservicemapcontentguide"

        /**
         * 人机交互的数据 info
         */
        private const val KEY_SERVICE_FREE_INFO = "keyservicefreeinfo"

        /**
         * 陪读浮层的网址
         */
        private const val KEY_SHOW_FLOAT_WEIGHT = "keyshowfloatweight"

        /**
         * 关闭微信服务号界面的时间
         */
        private const val KEY_CLOSE_WECHAT_VIEW_TIME = "keyclosewechatviewtime"

        /**
         * 绘本精读是否自动翻页
         */
        private const val KEY_PICTURE_BOOKS_AUTO_FLIP_PAGE = "keypicturebooksautoflippage"

        /**
         * 绘本精读是否展示过引导图
         */
        private const val KEY_PICTURE_BOOKS_SHOW_GUIDE = "keypicturebooksshowguide"

        /**
         * 拉新是否点击过按钮
         */
        private const val PULL_NEW_CLICK_BUTTON = "pull_new_click_button"

        /**
         * 拉新是否弹出过绑定微信账号的弹窗
         */
        private const val PULL_NEW_SHOW_WECHAT_DIALOG = "pull_new_show_wechat_dialog"

        /**
         * 陪读课，播放器版本
         */
        private const val PLAYER_CORE = "player_core"

        /**
         * IJK 播放器
         */
        const val PLAY_IJK = 1

        /**
         * 系统播放器
         */
        const val PLAY_MEDIA = 2

        /**
         * 陪读插播弹窗
         * 故事引入
         */
        private const val KEY_STORY_INTRODUCE_DIALOG = "keystoryintroducedialog"

        /**
         * 视频引入弹窗
         */
        private const val KEY_VIDEO_INTRODUCE_DIALOG = "keyvideointroducedialog"

        /**
         * 电子书引入弹窗
         */
        private const val KEY_EBOOK_INTRODUCE_DIALOG = "keyebookintroducedialog"

        /**
         * 绘本引入弹窗
         */
        private const val KEY_PICTURE_BOOK_INTRODUCE_DIALOG = "keypicturebookintroducedialog"

        /**
         * 故事专辑列表引导
         */
        private const val KEY_STORY_ALBUM_LIST_GUIDE = "keystoryalbumlistguide"

        /**
         * 单例模式实现类
         */
        val me: CompanionCommonStorage by lazy { CompanionCommonStorage() }

        /**
         * 用户权益，首次缓存
         */
        private const val COMPANION_RIGHTS_FIRST_IN = "companion_rights_first_in"

        /**
         * 用户操作作品-资源图 使用引导
         */
        private const val COMPANION_WORK_SHOT_RESOURCE = "companion_work_shot_resource"

        /**
         * 用户操作作品-贴纸记录使用引导
         */
        private const val COMPANION_WORK_SHOT_STICKERS = "companion_work_shot_stickers"

        /**
         * 用户首页权益使用时间缓存
         */
        private const val COMPANION_LIMITATION_INFO = "companion_limitation_info"
    }

    /**
     * 是否显示拼音，不支持拼音时始终为 false
     */
    fun isOpenReadToolPinyin(isShowPinyin: Boolean): Boolean {
        // When pinyin is unsupported (isShowPinyin false), the method returns false without
        // reading storage, so the saved choice is kept for later. When it is supported and nothing
        // is saved, the result is true.
        return when {
            isShowPinyin -> {
                kv.getBoolean(KEY_COMPANION_READ_TOOL_PINYIN, true)
            }
            else -> false
        }
    }

    /**
     * 设置是否显示拼音
     */
    fun setReadToolPinyin(openPinyin: Boolean) {
        // The stored value only takes effect through isOpenReadToolPinyin while the caller passes
        // isShowPinyin = true.
        kv.put(KEY_COMPANION_READ_TOOL_PINYIN, openPinyin)
    }

    /**
     * 获取阅读播放速度
     */
    fun getReadToolSpeed(): Double {
        // Returns 1.0 until setReadToolSpeed has stored a value. Any Double is accepted and
        // returned as stored.
        return kv.getDouble(KEY_COMPANION_READ_TOOL_SPEED, 1.0)
    }

    /**
     * 保存阅读速度
     */
    fun setReadToolSpeed(speed: Double) {
        kv.put(KEY_COMPANION_READ_TOOL_SPEED, speed)
    }


    /**
     * Reads the key that showSettingGuide writes, and is false until that setter has stored true.
     */
    fun isSettingGuideShowed(): Boolean {
        return kv.getBoolean(KEY_SETTING_GUIDE_SHOW, false)
    }

    fun showSettingGuide(show: Boolean) {
        kv.put(KEY_SETTING_GUIDE_SHOW, show)
    }

    /**
     * false until setSwitchCardSwitch stores a value.
     */
    fun isSwitchCardSwitch(): Boolean {
        return kv.getBoolean(KEY_SWITCH_CARD_SWITCH, false)
    }

    fun setSwitchCardSwitch(isOpen: Boolean) {
        kv.put(KEY_SWITCH_CARD_SWITCH, isOpen)
    }

    /**
     * Guide 1 and guide 2 use separate keys, so marking one does not affect the other. Both read
     * false until set.
     */
    fun isReadToolNewGuide1Showed(): Boolean {
        return kv.getBoolean(KEY_READ_TOOL_NEW_GUIDE_SHOW_1, false)
    }

    fun setReadToolNewGuide1(show: Boolean) {
        kv.put(KEY_READ_TOOL_NEW_GUIDE_SHOW_1, show)
    }

    fun isReadToolNewGuide2Showed(): Boolean {
        return kv.getBoolean(KEY_READ_TOOL_NEW_GUIDE_SHOW_2, false)
    }

    fun setReadToolNewGuide2(show: Boolean) {
        kv.put(KEY_READ_TOOL_NEW_GUIDE_SHOW_2, show)
    }

    //陪读粘贴播放模式获取
    fun getReadToolMode(): Int {
        // Falls back to mode 2 when nothing is stored. No range check is made here, so any Int
        // saved by setReadToolMode comes back unchanged.
        return kv.getInt(KEY_READ_TOOL_MODE, 2)
    }

    //陪读粘贴播放模式设置
    fun setReadToolMode(mode: Int) {
        kv.put(KEY_READ_TOOL_MODE, mode)
    }

    /*
    * 陪读故事的
    * */
    fun setStoryReadGuide(show: Boolean) {
        // Paired with isShowStoryReadGuide, which reads the same key with default false.
        kv.put(KEY_STORY_READ_TOOL_GUIDE, show)
    }

    /*
    * 服务地图
    * */
    fun setServiceMapGuide(show: Boolean) {
        // Paired with isShowServiceMapGuide. The content guide below uses a different key, so the
        // two are tracked independently.
        kv.put(KEY_SERVICE_MAP_GUIDE, show)
    }

    fun isShowServiceMapGuide(): Boolean {
        return kv.getBoolean(KEY_SERVICE_MAP_GUIDE, false)
    }

    fun isShowStoryReadGuide(): Boolean {
        return kv.getBoolean(KEY_STORY_READ_TOOL_GUIDE, false)
    }

    fun setServiceMapContentGuide(show: Boolean) {
        kv.put(KEY_SERVICE_MAP_CONTENT_GUIDE, show)
    }

    fun isShowServiceMapContentGuide(): Boolean {
        return kv.getBoolean(KEY_SERVICE_MAP_CONTENT_GUIDE, false)
    }

    /**
     * The string is stored as given; nothing here parses or checks it as JSON.
     */
    fun setFreeInfo(classServiceExportJson: String) {
        kv.put(KEY_SERVICE_FREE_INFO, classServiceExportJson)
    }

    /**
     * No default is passed, so the result is null-typed and callers must handle a missing value.
     */
    fun getFreeInfo(): String? {
        return kv.getString(KEY_SERVICE_FREE_INFO)
    }

    fun setStoryAlbumListGuide(show: Boolean) {
        kv.put(KEY_STORY_ALBUM_LIST_GUIDE, show)
    }

    fun getStoryAlbumListGuide(): Boolean {
        return kv.getBoolean(KEY_STORY_ALBUM_LIST_GUIDE, false)
    }

    /**
     * The path is stored under KEY_SHOW_FLOAT_WEIGHT and read back by getShowCompanionFloatPath.
     */
    fun setShowCompanionFloat(path: String) {
        kv.put(KEY_SHOW_FLOAT_WEIGHT, path)
    }

    fun getShowCompanionFloatPath(): String? {
        // Passes "" as the default, though the declared return type still allows null.
        return kv.getString(KEY_SHOW_FLOAT_WEIGHT, "")
    }


    /**
     * 记录关闭微信服务号界面的时间
     */
    fun setCompanionWechatViewCloseTime(time: Long) {
        kv.put(KEY_CLOSE_WECHAT_VIEW_TIME, time)
    }

    fun getCompanionWechatViewCloseTime(): Long {
        // 0L means no close time has been recorded yet.
        return kv.getLong(KEY_CLOSE_WECHAT_VIEW_TIME, 0L)
    }

    /**
     * 绘本，是否自动翻页
     */
    fun setPictureBooksAutoFlipPage(auto: Boolean) {
        kv.put(KEY_PICTURE_BOOKS_AUTO_FLIP_PAGE, auto)
    }

    fun getPictureBooksAutoFlipPage(): Boolean {
        // Auto flip defaults to true, unlike most flags here, which default to false.
        return kv.getBoolean(KEY_PICTURE_BOOKS_AUTO_FLIP_PAGE, true)
    }

    /**
     * 绘本，是否展示过引导图
     */
    fun setPictureBooksShowGuide(show: Boolean) {
        kv.put(KEY_PICTURE_BOOKS_SHOW_GUIDE, show)
    }

    fun getPictureBooksShowGuide(): Boolean {
        return kv.getBoolean(KEY_PICTURE_BOOKS_SHOW_GUIDE, false)
    }

    /**
     * 拉新：是否点击过按钮
     */
    fun setPullNewClickButton(clickButton: Boolean) {
        // Set and get share PULL_NEW_CLICK_BUTTON, which reads false until stored.
        kv.put(PULL_NEW_CLICK_BUTTON, clickButton)
    }

    /**
     * 拉新：是否点击过按钮
     */
    fun getPullNewClickButton(): Boolean {
        return kv.getBoolean(PULL_NEW_CLICK_BUTTON, false)
    }

    /**
     * 拉新：是否弹出过绑定微信账号的弹窗
     */
    fun setPullNewShowWechatDialog(showDialog: Boolean) {
        // Set and get share PULL_NEW_SHOW_WECHAT_DIALOG, which reads false until stored.
        kv.put(PULL_NEW_SHOW_WECHAT_DIALOG, showDialog)
    }

    /**
     * 拉新：是否弹出过绑定微信账号的弹窗
     */
    fun getPullNewShowWechatDialog(): Boolean {
        return kv.getBoolean(PULL_NEW_SHOW_WECHAT_DIALOG, false)
    }

    // 设置播放器内核类型
    fun setStoryPlayerCore(coreType: Int) {
        // Callers are expected to pass PLAY_IJK (1) or PLAY_MEDIA (2), but the value is not
        // checked.
        kv.put(PLAYER_CORE, coreType)
    }

    // 获取使用的播放器内核类型
    fun getStoryPlayerCore(): Int {
        // Defaults to PLAY_MEDIA (2) when nothing is stored, so IJK is returned only after
        // setStoryPlayerCore(PLAY_IJK).
        return kv.getInt(PLAYER_CORE, PLAY_MEDIA)
    }

    /**
     * 是否显示过视频插播弹窗
     */
    fun setVideoIntroduceDialog(showDialog: Boolean) {
        kv.put(KEY_VIDEO_INTRODUCE_DIALOG, showDialog)
    }

    fun getVideoIntroduceDialog(): Boolean {
        // No default argument is given, so the result for a missing key comes from kv's
        // single-argument getBoolean. The same holds for the other introduce-dialog getters.
        return kv.getBoolean(KEY_VIDEO_INTRODUCE_DIALOG)
    }

    /**
     * 是否显示过电子书插播弹窗
     */
    fun setEbookIntroduceDialog(showDialog: Boolean) {
        kv.put(KEY_EBOOK_INTRODUCE_DIALOG, showDialog)
    }

    fun getEbookIntroduceDialog(): Boolean {
        // Reads the key written by setEbookIntroduceDialog.
        return kv.getBoolean(KEY_EBOOK_INTRODUCE_DIALOG)
    }

    /**
     * 是否显示过故事插播弹窗
     */
    fun setStoryIntroduceDialog(showDialog: Boolean) {
        kv.put(KEY_STORY_INTRODUCE_DIALOG, showDialog)
    }

    fun getStoryIntroduceDialog(): Boolean {
        // Reads the key written by setStoryIntroduceDialog.
        return kv.getBoolean(KEY_STORY_INTRODUCE_DIALOG)
    }

    /**
     * 是否显示过绘本插播弹窗
     */
    fun setPictureBookIntroduceDialog(showDialog: Boolean) {
        kv.put(KEY_PICTURE_BOOK_INTRODUCE_DIALOG, showDialog)
    }

    fun getPictureBookIntroduceDialog(): Boolean {
        // Reads the key written by setPictureBookIntroduceDialog.
        return kv.getBoolean(KEY_PICTURE_BOOK_INTRODUCE_DIALOG)
    }

    /**
     * 用户权益，是否首次缓存
     */
    fun isFirstEnterCompanionRights(): Boolean {
        // Defaults to true, so the first read reports a first entry until
        // setFirstEnterCompanionRights(false) is stored.
        return kv.getBoolean(COMPANION_RIGHTS_FIRST_IN, true)
    }

    fun setFirstEnterCompanionRights(isFirstEnter: Boolean) {
        kv.put(COMPANION_RIGHTS_FIRST_IN, isFirstEnter)
    }

    /**
     * 用户首页权益的使用时间缓存
     */
    fun setCompanionLimitationInfo(limitationInfoList: MutableList<CompanionLimitationTimeBean>?) {
        // Gson writes a null list as the text "null", so the key is always written, even when the
        // input is null.
        val json: String = GsonUtils.toJson(limitationInfoList)
        kv.put(COMPANION_LIMITATION_INFO, json)
    }

    fun getCompanionLimitationDataInfo(): MutableList<CompanionLimitationTimeBean>? {
        // getListType gives Gson the generic List<CompanionLimitationTimeBean> type, so the
        // elements are read back as beans. A missing key passes the "" default to the parser.
        return GsonUtils.fromJson<MutableList<CompanionLimitationTimeBean>>(
            kv.getString(COMPANION_LIMITATION_INFO, ""),
            GsonUtils.getListType(CompanionLimitationTimeBean::class.java)
        )
    }

    /**
     * 贴纸资源图是否需要弹窗使用
     */
    fun setCompanionShotResourceGuide(isShow: Boolean) {
        kv.put(COMPANION_WORK_SHOT_RESOURCE, isShow)
    }

    fun getCompanionShotResourceGuide(): Boolean {
        // No default is passed; the missing-key result comes from kv, as with
        // getCompanionShotStickerGuide.
        return kv.getBoolean(COMPANION_WORK_SHOT_RESOURCE)
    }

    /**
     * 贴纸圈选贴纸是否需要弹窗使用
     */
    fun setCompanionShotStickerGuide(isShow: Boolean) {
        kv.put(COMPANION_WORK_SHOT_STICKERS, isShow)
    }

    fun getCompanionShotStickerGuide(): Boolean {
        return kv.getBoolean(COMPANION_WORK_SHOT_STICKERS)
    }

    /**
     * Each storage class in this document returns a different id string from mmapId.
     */
    override fun mmapId(): String {
        return "mmkvCompanionCommonStorage"
    }

}
