/*
 * Stores the signed-in user's profile, account fields and a set of screen and feature flags
 * through getKv(), writing whole objects as Gson JSON strings and simple values under fixed keys.
 * putUserPackInfo is the main entry point. It stores the full pack, copies its baby info, id,
 * balance, push id, phone and account mode into their own keys, passes the token to CommonStorage,
 * and then emits the pack on userInfoSubject. The subject is seeded from storage when the instance
 * is built, and it receives an all-null pack from clean(). One shared instance is exposed as
 * me/getMe(), and one in-memory flag sits outside the store and is reset by clean().
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.FeatureHomePersonalInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.MineDataInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting.SettingAboutContentListData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting.SettingBean
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.story.KnowledgeCardDetailInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnBabyInfoChangedEvent
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnUserIdChangedEvent

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import org.greenrobot.eventbus.EventBus

class UserStorage : BaseStandardStorage() {

    companion object {
        private const val KEY_USER_PACK_INFO = "userBean"  //用户数据总接口
        private const val KEY_USER_MINE_INFO = "userMineDataInfo"  //我的界面数据
        private const val KEY_USER_SETTING_INFO = "userSettingBean"  //设置界面数据

        private const val KEY_USER_BABY_INFO = "userInfo"
        private const val KEY_PERSONAL_INFO = "personalInfo"

        private const val KEY_COMPANION_STUDY_STATE = "keyCompanionStudyState"

        private const val KEY_USER_BALANCE = "userBalance"

        private const val KEY_USER_ID = "jojoUserId"

        private const val KEY_USER_ACCOUNT_MODE = "jojoUserAccountMode"

        private const val KEY_PUSH_COMMON_OPEN_ID = "pushCommonOpenUid"

        private const val KEY_HOME_DEFAULT_TAB = "keyHomeDefaultTab"

        private const val KEY_GRAY_COURSE = "keyGrayCourse"

        private const val UNREAD_MESSAGE_COUNT = "UnreadMessageCountInfo"

        private const val KEY_USER_PHONE = "jojoUserPhone"

        private const val SETTING_BGM = "settingBgm"  //背景音乐
        private const val SETTING_AUTOFLIP = "settingAutoFlip"  //自动翻页
        private const val SETTING_EYE_LIGHT = "settingeyelight"  //护眼模式
        private const val SETTING_EMOTION_RECOGNITION = "settingEmotionRecognition"  //情绪识别开关
        private const val SETTING_SHOW_EMOTION_RECOGNITION = "settingShowEmotionRecognition"  //情绪识别是否显示
        private const val SETTING_KEY_PRIVACY_RECOMMEND = "settingPrivacyRecommend"
        private const val SETTING_SHOW_USER_RECOMMEND = "settingShowUserRecommend"  //推荐个人信息是否显示
        private const val KEY_IS_EXIST_COURSE = "isExistCourse"  //是否存在课程（新老用户标识）
        private const val KEY_IS_OPEN_RADIO_PREVIEW = "isOpenRadioPreview"  //收音机试听是否打开

        private const val KEY_BIRTHDAY_WISH_SHOW_DATE = "BirthdayWishShowDate"  //生日祝福显示日期
        private const val KEY_USER_PUB_BURIED_MAP = "userPubBuriedMap"
        private const val KEY_USER_PRIVACY_AGREEMENT = "userPrivacyAgreement"  //隐私协议

        private const val ROUTER_FUNCTION_RECORD_ALERT = "router_function_record_alert"

        private const val COMPANION_SIGN_REFRESH_TIME = "companion_sign_refresh_time"

        //内存标记，clean时重置
        private var KEY_IS_REQUEST_GAY = false

        //知识图卡
        private const val KNOWLEDGE_CARD_IS_SHOW_POP = "knowledge_card_is_show_pop"

        private const val KNOWLEDGE_CARD_NO_TIPS_DIALOG = "knowledge_card_no_tips_dialog"

        private const val KNOWLEDGE_CARD_DETAILS_INFO = "knowledge_card_details_info"

        private const val USE_NEW_VIDEO_CACHE = "use_new_video_cache"

        //剪切板提示显示状态
        private const val CLIPBOARD_TIP_SHOW_STATUS = "clipboard_tip_show_status"
        fun getMe() = me
        /**
         * Java callers reach the instance as getMe() or meInstance(). Kotlin's default lazy is
         * synchronized, so concurrent first calls still build only one UserStorage.
         */
        @get:JvmName("meInstance")
        val me: UserStorage by lazy {
            UserStorage()
        }

        // 阿里player日志打开时间key
        private const val SETTING_ALI_PLAYER_LOG_OPEN_TIME =
            "SETTING_ALI_PLAYER_LOG_OPEN_TIME"
        // 阿里player日志打开enable
        private const val SETTING_ALI_PLAYER_LOG_ENABLE = "SETTING_ALI_PLAYER_LOG_ENABLE"
    }

    override fun mmapId(): String {
        return "mmkvModeUser"
    }

    /**
     * A BehaviorSubject replays its latest pack to each new subscriber. toSerialized() lets onNext
     * be called from several threads without breaking the Rx contract.
     */
    val userInfoSubject: Subject<UserPackInfo> by lazy {
        BehaviorSubject.create<UserPackInfo>().toSerialized()
    }

    /**
     * Seeds the subject so that early subscribers get the stored pack immediately. When nothing
     * decodes, no value is emitted until putUserPackInfo or clean runs.
     */
    init {
        getUserPackInfo()?.apply {
            userInfoSubject.onNext(this)
        }
    }

    //设置界面数据
    fun getSettingInfo(): SettingBean? {
        // The JSON read here is what putUserSettingInfo wrote. Any exception thrown while parsing
        // falls through to the null return, so callers must treat null as either absent or
        // unreadable.
        try {
            return GsonUtils.fromJson(
                getKv().getString(KEY_USER_SETTING_INFO),
                SettingBean::class.java
            )
        } catch (e: Exception) {
            handleUnDealException(e)
        }
        return null
    }

    //我的界面数据
    fun getMineDataInfo(): MineDataInfo? {
        try {
            return GsonUtils.fromJson(
                getKv().getString(KEY_USER_MINE_INFO),
                MineDataInfo::class.java
            )
        } catch (e: Exception) {
            handleUnDealException(e)
        }
        return null
    }

    //用户全部数据
    fun getUserPackInfo(): UserPackInfo? {
        try {
            return GsonUtils.fromJson(
                getKv().getString(KEY_USER_PACK_INFO),
                UserPackInfo::class.java
            )
        } catch (e: Exception) {
            handleUnDealException(e)
        }
        return null
    }

    fun getPersonalInfo(): FeatureHomePersonalInfo? {
        try {
            return GsonUtils.fromJson(
                getKv().getString(KEY_PERSONAL_INFO),
                FeatureHomePersonalInfo::class.java
            )
        } catch (e: Exception) {
            handleUnDealException(e)
        }
        return null
    }

    /**
     * Login is inferred only from whether the stored pack JSON decodes to a non-null object; no
     * field of the pack is checked.
     */
    fun isLogin(): Boolean {
        return getUserPackInfo() != null
    }

    //设置界面数据
    fun putUserSettingInfo(settingBean: SettingBean) {
        this.getKv().put(KEY_USER_SETTING_INFO, GsonUtils.toJson(settingBean))
    }

    //我的界面数据
    fun putUserMineDataInfo(mineDataInfo: MineDataInfo) {
        this.getKv().put(KEY_USER_MINE_INFO, GsonUtils.toJson(mineDataInfo))
    }

    //用户全部数据
    fun putUserPackInfo(userPackInfo: UserPackInfo) {
        this.getKv().put(KEY_USER_PACK_INFO, GsonUtils.toJson(userPackInfo))
        // The pack fields are written to their own keys before the emit on the next line. A
        // subscriber that reacts by reading getUserId, getBalance or similar getters therefore
        // already sees the new values.
        saveUserData(userPackInfo)
        userInfoSubject.onNext(userPackInfo)
    }

    fun putPersonalInfo(info: FeatureHomePersonalInfo) {
        this.getKv().put(KEY_PERSONAL_INFO, GsonUtils.toJson(info))
    }

    fun getUnReadMessageCount() = getKv().getInt(UNREAD_MESSAGE_COUNT, 0)

    fun putUnReadMessageCount(unReadMessageCount: Int) {
        getKv().put(UNREAD_MESSAGE_COUNT, unReadMessageCount)
    }

    fun getUserBabyInfo(): UserBabyInfo? {
        try {
            return GsonUtils.fromJson(this.getKv().getString(KEY_USER_BABY_INFO), UserBabyInfo::class.java)
        } catch (e: Exception) {
            handleUnDealException(e)
        }
        return null
    }

    fun putUserBabyInfo(userBabyInfo: UserBabyInfo) {
        this.getKv().put(KEY_USER_BABY_INFO, GsonUtils.toJson(userBabyInfo))
        // The event is posted after the write, so a handler that calls getUserBabyInfo reads the
        // new value. Each call posts the event, even when the data is unchanged.
        EventBus.getDefault().post(OnBabyInfoChangedEvent(userBabyInfo))
    }

    /**
     * 更新用户到达余额，返回成功与否
     */
    fun putBalance(balance: Long): Boolean {
        // The Boolean returned by the store write is passed back to the caller, and it is the
        // caller's only signal that the write failed.
        return this.getKv().put(KEY_USER_BALANCE, balance)
    }

    fun getBalance(): Long {
        return this.getKv().getLong(KEY_USER_BALANCE, 0)
    }

    fun putUserId(userId: Long) {
        this.getKv().put(KEY_USER_ID, userId)
        EventBus.getDefault().post(OnUserIdChangedEvent(userId))
    }

    fun getUserId(): Int {
        return this.getKv().getInt(KEY_USER_ID, 0)
    }

    fun putUserPhone(phone: String) {
        this.getKv().put(KEY_USER_PHONE, phone)
    }

    fun getUserPhone(): String = this.getKv().getString(KEY_USER_PHONE)

    /**
     * 切换模式
     */
    fun setSubAccountMode(mode: Boolean) {
        this.getKv().put(KEY_USER_ACCOUNT_MODE, mode)
    }

    /**
     * 获取当前登录模式 true 儿童模式 false 正常模式
     */
    fun getSubAccountMode(): Boolean {
        return this.getKv().getBoolean(KEY_USER_ACCOUNT_MODE, false)
    }

    /**
     * 保存当前推送唯一id
     */
    fun putCommonOpenUid(commonOpenUid: String): Boolean {
        return this.getKv().put(KEY_PUSH_COMMON_OPEN_ID, commonOpenUid)
    }

    /**
     * 获取当前推送唯一id
     */
    fun getCommonOpenUid(): String {
        return this.getKv().getString(KEY_PUSH_COMMON_OPEN_ID)
    }

    /**
     * 是否存在首页默认打开tab
     */
    fun hasHomeDefaultTab(): Boolean {
        // This lets callers tell an unset tab apart from a stored 1, because getHomeDefaultTab
        // also returns 1 when the key is missing.
        return this.getKv().containsKey(KEY_HOME_DEFAULT_TAB)
    }

    /**
     * 保存首页默认打开tab
     */
    fun setHomeDefaultTab(tab: Int): Boolean {
        return this.getKv().put(KEY_HOME_DEFAULT_TAB, tab)
    }

    /**
     * 获取首页默认打开tab
     */
    fun getHomeDefaultTab(): Int {
        return this.getKv().getInt(KEY_HOME_DEFAULT_TAB, 1)
    }

    /**
     * 获取背景音开关状态
     */
    fun playBgm(): Boolean {
        return this.getKv().getBoolean(SETTING_BGM, true)
    }

    /**
     * 获取自动翻页状态
     */
    fun autoFlip(): Boolean {
        return this.getKv().getBoolean(SETTING_AUTOFLIP, true)
    }

    /**
     * 获取护眼模式的开关状态
     */
    fun getEyeLight(): Boolean {
        return this.getKv().getBoolean(SETTING_EYE_LIGHT, false)
    }

    fun setPlayBgm(play: Boolean) {
        this.getKv().put(SETTING_BGM, play)
    }

    fun setAutoFlip(autoFlip: Boolean) {
        this.getKv().put(SETTING_AUTOFLIP, autoFlip)
    }

    fun setEyeLight(eyeLight: Boolean) {
        this.getKv().put(SETTING_EYE_LIGHT, eyeLight)
    }

    //情绪识别开关
    fun getEmotionRecognition(): Boolean {
        return this.getKv().getBoolean(SETTING_EMOTION_RECOGNITION, false)
    }

    fun setEmotionRecognition(emotionRecognition: Boolean) {
        this.getKv().put(SETTING_EMOTION_RECOGNITION, emotionRecognition)
    }

    // 阿里播放器日志是否开启（开启后10分钟内有效）
    fun getAliPlayerLogEnable(): Boolean {
        // Logging counts as enabled only within 600000 ms (10 × 60 × 1000) of being switched on.
        // Opened at T, a read at T+599999 returns the stored flag, and a read at T+600001 returns
        // false. When the flag was stored as false, the time is 0, so the result is false either
        // way.
        val enable = getKv().getBoolean(
            SETTING_ALI_PLAYER_LOG_ENABLE, false
        )
        val time = getKv().getLong(SETTING_ALI_PLAYER_LOG_OPEN_TIME, 0)
        val interval = System.currentTimeMillis() - time > 10 * 60 * 1000
        return enable && !interval
    }

    // 开启阿里播放器日志
    fun setAliPlayerLogEnable(enable: Boolean) {
        getKv().put(SETTING_ALI_PLAYER_LOG_ENABLE, enable)
        // The open time is reset to 0 when the flag is turned off, so a later read sees an expired
        // window as well as a false flag.
        getKv().put(SETTING_ALI_PLAYER_LOG_OPEN_TIME, if (enable)
            System.currentTimeMillis() else 0L)
    }

    //隐私协议
    fun setUserPrivacy(data: SettingAboutContentListData) {
        // Unlike the other objects in this class, this one is handed to the store as an object
        // rather than as a Gson string, and it is read back through get with its class and a null
        // default.
        this.getKv().put(KEY_USER_PRIVACY_AGREEMENT, data)
    }

    fun getUserPrivacy(): SettingAboutContentListData? {
        return this.getKv().get(KEY_USER_PRIVACY_AGREEMENT, SettingAboutContentListData::class.java, null)
    }

    fun showEmotionRecognition(): Boolean = getKv().getBoolean(SETTING_SHOW_EMOTION_RECOGNITION, false)

    fun setShowEmotionRecognition(showEmotionRecognition: Boolean) {
        getKv().put(SETTING_SHOW_EMOTION_RECOGNITION, showEmotionRecognition)
    }

    fun showUserRecommend(): Boolean = getKv().getBoolean(SETTING_SHOW_USER_RECOMMEND, false)

    fun setShowUserRecommend(showRecommend: Boolean) {
        getKv().put(SETTING_SHOW_USER_RECOMMEND, showRecommend)
    }

    //隐私协议 - 推荐内容授权（个人信息）
    fun getSettingPrivacyRecommend(): Boolean{
        return getKv().getBoolean(SETTING_KEY_PRIVACY_RECOMMEND, false)
    }

    fun setSettingPrivacyRecommend(isOpen: Boolean){
        getKv().put(SETTING_KEY_PRIVACY_RECOMMEND,isOpen)
    }

    //缓存是否存在课程
    fun isExistCourse(): Boolean = getKv().getBoolean(KEY_IS_EXIST_COURSE, false)

    fun setExistCourse(exist: Boolean): Boolean = getKv().put(KEY_IS_EXIST_COURSE, exist)

    /**
     * The caller chooses what an unset key returns. With no argument, a never-stored preview reads
     * as open.
     */
    fun getRadioPreviewIsOpen(isOpen: Boolean = true): Boolean {
        return getKv().getBoolean(KEY_IS_OPEN_RADIO_PREVIEW,isOpen)
    }

    fun setRadioPreviewIsOpen(isOpen: Boolean): Boolean {
        return getKv().put(KEY_IS_OPEN_RADIO_PREVIEW, isOpen)
    }

    /**
     * 保存用户信息到其他模块
     * @param userPackInfo UserPackInfo？
     */
    private fun saveUserData(userPackInfo: UserPackInfo) {
        // Writes go through the shared instance me rather than this. Baby info is written only
        // when present, which also posts OnBabyInfoChangedEvent. A null babyInfo leaves the
        // earlier stored value in place.
        userPackInfo.babyInfo?.let { me.putUserBabyInfo(it) }//保存用户宝宝信息
        // Missing nested objects fall back to 0, 0L, "" or false, so the previous user's values
        // are overwritten, not kept. This write also posts OnUserIdChangedEvent, before the pack
        // itself is emitted.
        me.putUserId(userPackInfo.userInfo?.id ?: 0)//保存用户id
        me.putBalance(userPackInfo.userPointsInfo?.balance ?: 0L)//保存用户余额
        me.putCommonOpenUid(userPackInfo.userExtInfo?.commonOpenUid ?: "")//保存用户推送id
        me.putUserPhone(userPackInfo.userInfo?.pureMobile ?: "")//保存用户手机号
        me.setSubAccountMode(
            userPackInfo.accountAssociationInfo?.subAccountMode ?: false
        ) //保存用户当前模式（儿童/正常）
        // The token goes to CommonStorage, not to this class's keys, so code that clears this
        // storage does not reach it from here.
        CommonStorage.me.setToken(userPackInfo.authInfo?.authToken ?: "")//保存用户token
    }

    /**
     * saveDeepLinkData and cleanDeepLinkData return the store's write result. Clearing writes an
     * empty string instead of removing the key.
     */
    fun saveDeepLinkData(deepLinkData: String) = getKv().put(ROUTER_FUNCTION_RECORD_ALERT, deepLinkData)

    fun getDeepLinkData(): String = getKv().getString(ROUTER_FUNCTION_RECORD_ALERT)

    fun cleanDeepLinkData() = getKv().put(ROUTER_FUNCTION_RECORD_ALERT, "")

    fun getCompanionStudyState(): Int = getKv().getInt(KEY_COMPANION_STUDY_STATE, 0)

    fun setCompanionStudyState(state: Int): Boolean = getKv().put(KEY_COMPANION_STUDY_STATE, state)

    /**
     * The flag lives in the companion object, not in the store. It is shared by all instances,
     * starts false in each process, and is reset only by setIsRequestGay or clean().
     */
    fun isRequestGay(): Boolean = KEY_IS_REQUEST_GAY

    fun setIsRequestGay(isRequest: Boolean) {
        KEY_IS_REQUEST_GAY = isRequest
    }

    /**
     * 保存灰度课程标记
     */
    fun setCourseGray(course: Int): Boolean = getKv().put(KEY_GRAY_COURSE, course)

    fun getCourseGray(): Int = getKv().getInt(KEY_GRAY_COURSE, 0)

    /**
     * 生日祝福（保存时间）
     */
    fun setBirthdayWishShowDate(showDate: String): Boolean {
        return getKv().put(KEY_BIRTHDAY_WISH_SHOW_DATE, showDate)
    }

    /**
     * 生日祝福（获取时间）
     */
    fun getBirthdayWishShowDate(): String {
        return getKv().getString(KEY_BIRTHDAY_WISH_SHOW_DATE)
    }

    /**
     * 按element缓存一份用户埋点参数
     */
    fun setUserPubBuriedMap(element: String, map: HashMap<String, Any>): Boolean {
        // Each element gets its own key: element "home" is stored under "userPubBuriedMap_home".
        // The map is kept as JSON, so values come back as Gson's generic types, for example
        // numbers as Double.
        return getKv().put("${KEY_USER_PUB_BURIED_MAP}_$element", GsonUtils.toJson(map))
    }

    fun getUserPubBuriedMap(element : String): HashMap<String, Any> {
        val userPublicationBuriedSp =
            getKv().getString("${KEY_USER_PUB_BURIED_MAP}_$element")
        var userPublicationBuriedMap: HashMap<String, Any> = HashMap()
        // An empty stored string skips parsing. A parse failure also leaves the fresh empty map,
        // so callers get an empty HashMap, never null.
        if (userPublicationBuriedSp.isNotEmpty()) {
            runCatching {
                userPublicationBuriedMap =
                    GsonUtils.fromJson(userPublicationBuriedSp, object : TypeToken<HashMap<String, Any>>() {}.type)
            }.onFailure { handleUnDealException(it) }
        }
        return userPublicationBuriedMap
    }

    fun setCompanionSignRefreshTime(refreshTime: Long) {
        getKv().put(COMPANION_SIGN_REFRESH_TIME, refreshTime)
    }

    fun getCompanionSignRefreshTime(): Long =
        getKv().getLong(COMPANION_SIGN_REFRESH_TIME, 0)

    //***************************内容接口相关***************************
    //***************************知识图卡***************************

    fun isShowKnowledgeCardPop(): Boolean {
        return getKv().getBoolean(KNOWLEDGE_CARD_IS_SHOW_POP, false)
    }

    fun setShowKnowledgeCardPop(show: Boolean) {
        getKv().put(KNOWLEDGE_CARD_IS_SHOW_POP, show)
    }

    /**
     * true是不再提示
     */
    fun isNoTipsDialog(): Boolean {
        return getKv().getBoolean(KNOWLEDGE_CARD_NO_TIPS_DIALOG, false)
    }

    fun setNoTipsDialog(show: Boolean) {
        getKv().put(KNOWLEDGE_CARD_NO_TIPS_DIALOG, show)
    }

    fun saveNewKnowledgeCardDetails(data: KnowledgeCardDetailInfo) {
        // Only cards whose status is exactly "ON" are stored, and the comparison is
        // case-sensitive. Any other status returns before the stored card is touched.
        if ("ON" != data.cardStatus) return
        // This changes the caller's object in place. A count of 0 or less is raised to 1 before
        // any comparison.
        if (data.obtainedCardsNum <= 0) {
            data.obtainedCardsNum = 1
        }
        val knowledgeCardDetails = getKnowledgeCardDetails()
        if (knowledgeCardDetails != null) {
            // The count goes up by one only when a stored card exists and has a different id. If
            // card A is stored and card B arrives with a count of 0, B's count becomes 1 and then
            // 2. If A arrives again, the count stays as sent.
            if (data.cardId != knowledgeCardDetails.cardId) {
                data.obtainedCardsNum = data.obtainedCardsNum + 1
            }
        }
        // This overwrites the previous card, so only the most recent qualifying card is kept.
        getKv().put(KNOWLEDGE_CARD_DETAILS_INFO, GsonUtils.toJson(data))
    }

    fun cleanKnowledgeCardDetails() {
        getKv().put(KNOWLEDGE_CARD_DETAILS_INFO, "")
    }

    fun setClipTipShowStatus(status: Int) {
        getKv().put(CLIPBOARD_TIP_SHOW_STATUS, status)
    }

    fun getClipTipShowStatus(): Int {
        // The default of -1 marks a status that was never set, distinct from any value stored
        // through setClipTipShowStatus.
        return getKv().getInt(CLIPBOARD_TIP_SHOW_STATUS, -1)
    }

    fun getKnowledgeCardDetails(): KnowledgeCardDetailInfo? {
        try {
            return GsonUtils.fromJson(
                getKv().getString(KNOWLEDGE_CARD_DETAILS_INFO),
                KnowledgeCardDetailInfo::class.java
            )
        } catch (e: Exception) {
            handleUnDealException(e)
        }
        return null
    }

    fun putUseNewVideoCache(useNewCache: Boolean) {
        this.getKv().put(USE_NEW_VIDEO_CACHE, useNewCache)
    }

    fun isUseNewVideoCache() = this.getKv().getBoolean(USE_NEW_VIDEO_CACHE, false)

    private fun handleUnDealException(any: Any) {
    }

    /**
     * super.clean() runs first, so the emitted empty pack reaches subscribers after the base class
     * has finished its work.
     */
    override fun clean() {
        super.clean()
        // The all-null pack keeps the BehaviorSubject's latest value from still being the
        // signed-out user, and subscribers added later receive this empty pack instead.
        userInfoSubject.onNext(UserPackInfo(null, null, null, null,null,null,null, null))
        // Resets the companion flag, which is in memory only and is not covered by super.clean().
        KEY_IS_REQUEST_GAY = false
    }

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("companionStudyStateProperty")
    val companionStudyState: Int get() = getCompanionStudyState()
    /**
     * Each JvmName is needed because a Kotlin property named userId, isLogin and so on would get a
     * JVM getter or setter with the same signature as the explicit method, such as getUserId() or
     * isLogin(). The properties only delegate, so each read runs the full store lookup again.
     */
    @get:JvmName("existCourseProperty") @set:JvmName("existCourseProperty")
    var existCourse: Boolean get() = isExistCourse(); set(value) { setExistCourse(value) }
    @get:JvmName("userIdProperty")
    val userId: Int get() = getUserId()
    @get:JvmName("aliPlayerLogEnableProperty") @set:JvmName("aliPlayerLogEnableProperty")
    var aliPlayerLogEnable: Boolean get() = getAliPlayerLogEnable(); set(value) { setAliPlayerLogEnable(value) }
    @get:JvmName("clipTipShowStatusProperty")
    val clipTipShowStatus: Int get() = getClipTipShowStatus()
    @get:JvmName("userPhoneProperty")
    val userPhone: String get() = getUserPhone()
    @get:JvmName("userBabyInfoProperty")
    val userBabyInfo: UserBabyInfo? get() = getUserBabyInfo()
    @get:JvmName("eyeLightProperty") @set:JvmName("eyeLightProperty")
    var eyeLight: Boolean get() = getEyeLight(); set(value) { setEyeLight(value) }
    @get:JvmName("emotionRecognitionProperty") @set:JvmName("emotionRecognitionProperty")
    var emotionRecognition: Boolean get() = getEmotionRecognition(); set(value) { setEmotionRecognition(value) }
    @get:JvmName("userPackInfoProperty")
    val userPackInfo: UserPackInfo? get() = getUserPackInfo()
    @get:JvmName("isLoginProperty")
    val isLogin: Boolean get() = isLogin()
}
