/*
 * Declares a wide bridge interface that other modules call through the lazily resolved companion
 * service, with ARouter supplying whatever IProvider is registered under SERVICE_PATH. Its methods
 * span app setup, cache clearing, page navigation, sharing, event tracking, dialogs and login or
 * logout. Several of them take a caller-supplied Activity, Context or FragmentManager, so they can
 * only be called where one is at hand. A few return values to the caller, such as a String or the
 * Observable from onGameShare; the rest are fire-and-forget.
 */
package cn.ralneza.jaltetro.android.client.feat.oldBridge.export

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

import io.reactivex.Observable

/**
 * Being an IProvider lets ARouter create the implementation and call its init(Context) before it
 * is handed out.
 */
interface OldBridgeService : IProvider {

    companion object {
        /**
         * Must match the path under which the implementation is registered with ARouter, or the
         * lookup below finds nothing.
         */
        const val SERVICE_PATH = "/jojo/old_bridge_service"
        /**
         * Looked up on first access only. If nothing is registered at SERVICE_PATH, navigation
         * returns null and the non-null cast throws; because the lazy value was never set, the
         * next access tries the lookup again.
         */
        val service: OldBridgeService by lazy {
            ARouter.getInstance().build(SERVICE_PATH).navigation() as OldBridgeService
        }
    }
    fun initApp(application: Application)

    fun knowledgeCardPop(id: String): String

    fun appTrackEvent(event: String, platform: String, params: String)

    fun clearUserCache()

    fun clearHpmCache()

    fun clearStepStudyData()

    fun clearAllCache()

    fun startUpgrade(jsonData: String)

    fun getChannel(): String

    fun loginOut()

    fun isJustLogin(): Boolean

    fun getPolicyUrl(): String

    fun changePredownloadEnginee()

    fun chooseReadModulePlayer()

    fun chooseNet()

    fun choosePlayer()

    fun deNoiseModel()

    fun screenCompatModel()

    fun goToTextExam(classKey: String)

    fun toHowToStudy(type: Int, classId: String, userId: String)

    fun toCustomerService()

    fun toDelivery()

    fun exitApp()

    fun reloadApp()

    // 弹出判断卡片信息的弹板
    fun completedGrading()

    fun goToPrivacy()

    fun goToPrivacySummary()

    fun goToLogOut()

    fun goToUserService()

    fun shareWeixinCircleImg(activity: Activity, btm: Bitmap)

    fun launchLogin()

    fun launchHome()

    // 呼出分享小程序
    fun onGameShare(context: Activity,
                    event: String,
                    channel: String,
                    shareImgPath: String,
                    shareWebInfo: String,
                    shareMiniProgramInfo: String): Observable<String>

    fun goScreenTv()

    fun toSelectClass(context: Context, classId: String)

    fun toRecommended()

    fun goToCoupon(tab: Int)

    fun covertUrlWithJoJoToken(url: String) : String

    fun toProjectionGuide()

    fun toNotifyMessage()

    fun courseSelectClassEventBusMessage(position: Int)

    fun goToThing()

    fun toClassColumn(classId: String, loreId: String, shareType: String)

    fun getAppReferrerInfo(): String

    fun toPersonal()

    fun toSetting()

    fun toXueDouPage()

    fun toXueDouStore()

    fun toSubAccount()

    fun toBindFamilyMember()

    fun toCourseLinkList(classKey: String, lessonKey: String)

    /**
     * successCallback and verifyCloseCallBack are separate so that a caller can tell a passed
     * verification from a closed dialog.
     */
    fun showVerifyDialog(context: Context, successCallback: (() -> Unit), verifyCloseCallBack: (() -> Unit))
    /**
     * 获取宝贝信息编辑弹框
     */
    fun getBabyInfoEditDialog(
        activity: Activity,
        fragmentManager: FragmentManager,
        lightView: View,
        dialogTag: Any,
        position: Int,
        customConditionCallback: () -> Boolean,
        showCallback: () -> Unit,
        dismissCallback: () -> Unit
    ): Any
    /**
     * 获取宝贝信息编辑弹框名称
     */
    fun getBabyInfoEditDialogName(): String
    /**
     * 上报埋点
     */
    fun anchorEvent(anchorPosition: String)
    /**
     * 添加老师
     */
    fun addTeacher(
        activity: Activity, classKey: String, router: String
    )
    /**
     * 设置导学摘要信息到UserStorage
     */
    fun h5LedClassSucceed(expandParameter: String): String

}
