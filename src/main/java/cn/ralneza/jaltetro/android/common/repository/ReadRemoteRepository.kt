package cn.ralneza.jaltetro.android.common.repository

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.FeatureHomePersonalInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting.SettingAboutContentListData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting.SettingBean
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.MobileInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.WeChatSignatureInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.GuideTipInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.hotfix.HotfixPatchInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.login.AccountBindTipsInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.login.AreaCodeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.login.LoginResultInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.setting.SettingRemindBean
import cn.ralneza.jaltetro.android.common.repository.data.info.setting.SettingSwitchInfo
import cn.ralneza.jaltetro.android.common.repository.network.api.AfterClassServiceApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CommonApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CompanionApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CourseApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.EBookApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.KnowledgeCardService
import cn.ralneza.jaltetro.android.common.repository.network.api.PictureBooksApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.ReadApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.SettingApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StoryApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StudyApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.UserCenterApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.WorkApiService

import com.blankj.utilcode.util.AppUtils

import io.reactivex.Observable

import okhttp3.RequestBody
import retrofit2.Retrofit

/**
 * Every service below comes from the same Retrofit instance, so they all share its base URL, HTTP
 * client and converters. Nothing is requested until a returned Observable is subscribed, and each
 * subscription sends a new request.
 */
class ReadRemoteRepository private constructor(retrofit: Retrofit) :
        IReadRepository {
    private val readService: ReadApiService = retrofit.create(ReadApiService::class.java)
    private val userCenterService: UserCenterApiService = retrofit.create(UserCenterApiService::class.java)
    private val courseService: CourseApiService = retrofit.create(CourseApiService::class.java)
    private val storyService: StoryApiService = retrofit.create(StoryApiService::class.java)
    private val knowledgeCardService: KnowledgeCardService = retrofit.create(KnowledgeCardService::class.java)
    private val commonService: CommonApiService = retrofit.create(CommonApiService::class.java)
    private val settingService: SettingApiService = retrofit.create(SettingApiService::class.java)
    private val workService: WorkApiService = retrofit.create(WorkApiService::class.java)
    private val studyService: StudyApiService = retrofit.create(StudyApiService::class.java)
    private val afterClassServiceApiService: AfterClassServiceApiService = retrofit.create(AfterClassServiceApiService::class.java)
    private val companionApiService = retrofit.create(CompanionApiService::class.java)
    private val pictureBooksApiService = retrofit.create(PictureBooksApiService::class.java)
    private val eBookApiService = retrofit.create(EBookApiService::class.java)


    override fun getWeChatLoginSignature(): Observable<WeChatSignatureInfo.Data> {
        return userCenterService.getWeChatLoginSignature()
                .map(BaseResponseRxMapper())
                .map {
                    // RxJava 2 does not let map return null, so a missing signature would fail
                    // anyway. Throwing here sends onError with a clear message instead.
                    if (it.signature == null) {
                        throw RuntimeException("signature is null")
                    }
                    it.signature
                }
    }

    override fun loginAudit(): Observable<UserPackInfo> {
        return userCenterService.loginAudit("YOUR_AUDIT_KEY", AppUtils.getAppPackageName())
                .map(BaseResponseRxMapper())
                .map {
                    // Storing inside map means the value is saved before any downstream operator
                    // or subscriber sees it, so code reacting to this emission reads the new user
                    // from UserStorage. If the write throws, the stream ends with that error
                    // instead of emitting.
                    UserStorage.me.putUserPackInfo(it)
                    it
                }
    }

    override fun login(weChatAuthCode: String): Observable<UserPackInfo> {
        return userCenterService.login(weChatAuthCode)
                .map(BaseResponseRxMapper())
                .map {
                    UserStorage.me.putUserPackInfo(it)
                    it
                }
    }

    override fun getUserInfo(): Observable<UserPackInfo> {
        return userCenterService.getUserInfo()
                .map(BaseResponseRxMapper())
                .doOnNext { UserStorage.me.putUserPackInfo(it) }
    }

    override fun oneKeyLogin(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.oneKeyLogin(body)
                .map(BaseResponseRxMapper())
                .map {
                    // userLoginSummaryInfo may be null, for example when the response carries no
                    // logged-in user. Then UserStorage keeps whatever user it already had, and the
                    // result is still emitted.
                    it.userLoginSummaryInfo?.let { info ->
                        UserStorage.me.putUserPackInfo(info)
                    }
                    it
                }
    }

    override fun oneKeyBindPhone(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.oneKeyBindPhone(body)
                .map(BaseResponseRxMapper())
                .map {
                    // Same as oneKeyLogin: only a non-null summary replaces the stored user.
                    it.userLoginSummaryInfo?.let { info ->
                        UserStorage.me.putUserPackInfo(info)
                    }
                    it
                }
    }

    override fun getNationalCodes(): Observable<MutableList<AreaCodeInfo>> {
        return userCenterService.getNationalCodes()
                .map(BaseResponseRxMapper())
    }

    override fun sendVerifyCode(body: RequestBody): Observable<Any> {
        return userCenterService.sendVerifyCode(body)
                .map(BaseResponseRxMapper())
    }

    override fun sendVerifyCodeByAuthToken(): Observable<Any> {
        return userCenterService.sendVerifyCodeByAuthToken()
            .map(BaseResponseRxMapper())
    }

    override fun phoneLogin(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.phoneLogin(body)
                .map(BaseResponseRxMapper())
                .map {
                    // Same as oneKeyLogin: only a non-null summary replaces the stored user.
                    it.userLoginSummaryInfo?.let { info ->
                        UserStorage.me.putUserPackInfo(info)
                    }
                    it
                }
    }

    override fun weChatLogin(code: String): Observable<LoginResultInfo> {
        // The code is put into the query as it is, with no encoding, so it must already be valid
        // in a URL query.
        return userCenterService.weChatLogin("/api/wechat/appLogin?code=${code}")
            .map(BaseResponseRxMapper())
            .map {
                // Same as oneKeyLogin: only a non-null summary replaces the stored user.
                it.userLoginSummaryInfo?.let { info ->
                    UserStorage.me.putUserPackInfo(info)
                }
                it
            }

    }

    override fun getPersonalInfo(): Observable<FeatureHomePersonalInfo> {
        return readService.getPersonalInfo()
                .map(BaseResponseRxMapper())
                .doOnNext {
                    // Only the personal info is cached here; the stored user pack is left
                    // unchanged.
                    UserStorage.me.putPersonalInfo(it)
                }
    }


    /**
     * Unlike the login calls, weChatBind, bindByCheckCode and bindPhone return a LoginResultInfo
     * but write nothing to UserStorage. A caller that needs the stored user refreshed must do it
     * separately.
     */
    override fun weChatBind(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.weChatBind(body)
                .map(BaseResponseRxMapper())
    }

    override fun bindByCheckCode(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.bindByCheckCode(body)
                .map(BaseResponseRxMapper())
    }

    override fun bindPhone(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.bindPhone(body)
                .map(BaseResponseRxMapper())
    }

    /**
     * The token is passed as it is. As with login, the result replaces the stored user pack.
     */
    override fun loginAndGetUserInfo(token: String): Observable<UserPackInfo> {
        return userCenterService.doLoginAndGetLoginSummaryInfo(token)
                .map(BaseResponseRxMapper())
                .map {
                    UserStorage.me.putUserPackInfo(it)
                    it
                }
    }

    override fun verifyAccount(verifyCode: String): Observable<Any> {
        return userCenterService.verifyAccount(verifyCode).map(BaseResponseRxMapper())
    }

    /**
     * changeMobile and changeWeChat do not update UserStorage either. The stored user may still
     * show the old binding until getUserInfo is called again.
     */
    override fun changeMobile(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.changeMobile(body).map(BaseResponseRxMapper())
    }

    override fun changeWeChat(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.changeWeChat(body).map(BaseResponseRxMapper())
    }

    override fun getCurrentUserMobileInfo(): Observable<MobileInfo> {
        return userCenterService.getCurrentUserMobileInfo().map(BaseResponseRxMapper())
    }

    override fun upgradeBind(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.upgradeBind(body).map(BaseResponseRxMapper())
    }

    override fun isBindMobile(): Observable<AccountBindTipsInfo> {
        return userCenterService.isBindMobile().map(BaseResponseRxMapper())
    }

    override fun guideTip(): Observable<GuideTipInfo> {
        return courseService.guideTip().map(BaseResponseRxMapper())
    }

    override fun guideHasWorks():  Observable<String> {
        return courseService.guideHasWorks().map(BaseResponseRxMapper())
    }

    override fun getHotfixPatch(): Observable<HotfixPatchInfo> {
        // The installed app's version code is sent, so the server can answer with a patch for this
        // exact build.
        return commonService.getHotfixPatch(AppUtils.getAppVersionCode()).map(BaseResponseRxMapper())
    }

    override fun getSettingSwitch(): Observable<SettingSwitchInfo> {
        return settingService.getSettingSwitch().map(BaseResponseRxMapper())
    }

    override fun updateSettingSwitch(settingSwitchInfo: SettingSwitchInfo): Observable<Void> {
        return settingService.updateSettingSwitch(settingSwitchInfo).map(BaseResponseRxMapper())
    }

    override fun getRemindData(): Observable<SettingRemindBean>{
        return settingService.getRemindData().map(BaseResponseRxMapper())
    }

    override fun getSettingData(): Observable<SettingBean>{
        return settingService.getSettingData().map(BaseResponseRxMapper())
    }

    override fun getPrivacyData(): Observable<SettingAboutContentListData>{
        return settingService.getPrivacyData().map(BaseResponseRxMapper())
    }

    override fun putRemindData(bean: SettingRemindBean): Observable<Void> {
        return settingService.putRemindData(bean).map(BaseResponseRxMapper())
    }

}
