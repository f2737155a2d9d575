/*
 * Acts as the app's implementation of the old bridge service, turning bridge calls into the app's
 * own navigation, cache, login and sharing actions. Most calls are accepted without any effect,
 * and the value-returning ones give fixed results. The only shared state is the context stored by
 * init, held weakly. loginOut and getChannel read that context, so init must run first for them to
 * work. Screen navigation instead uses the current top activity from ActivityUtils and goes
 * through the optional home and login feature services.
 */
package com.solbeno.box.book.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.fragment.app.FragmentManager

import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeService
import cn.ralneza.jaltetro.android.client.feat.share.pkg.GameShareManager
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.course_sdk.CourseSdkRouterDelegate
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.braronix.commonsdk.http.Api
import com.braronix.commonsdk.utils.AppManager
import com.braronix.commonsdk.utils.CacheCleanManager

import io.reactivex.Observable

import java.lang.ref.WeakReference

class OldBridgeServiceImpl : OldBridgeService {
    /**
     * Held weakly so that this long-lived service does not keep the context alive; it becomes null
     * if the context is collected or if init was never called.
     */
    private var contextWrap: WeakReference<Context>? = null
    /**
     * Must be called before loginOut or getChannel rely on the context; calling it again replaces
     * the stored reference.
     */
    override fun init(context: Context) {
        this.contextWrap = WeakReference(context)
    }

    override fun toNotifyMessage() {
    }

    override fun toSelectClass(context: Context, classId: String) {
    }

    override fun toSetting() {
        // instance() may return null, in which case the call is skipped silently; reloadApp and
        // toPersonal behave the same way.
        IFeatureHomeService.instance()?.startMineActivity(ActivityUtils.getTopActivity())
    }

    override fun toCourseLinkList(
        classKey: String,
        lessonKey: String
    ) {
    }

    override fun goScreenTv() {
    }

    override fun toDelivery() {
    }
    override fun toProjectionGuide() {
    }

    override fun toCustomerService() {
    }

    override fun choosePlayer() {
    }

    override fun chooseReadModulePlayer() {
    }

    override fun chooseNet() {
    }
    override fun clearStepStudyData() {
    }

    override fun toClassColumn(
        classId: String,
        loreId: String,
        shareType: String
    ) {
    }

    override fun goToThing() {
    }

    override fun goToCoupon(tab: Int) {
    }

    override fun toBindFamilyMember() {
    }

    override fun toHowToStudy(type: Int, classId: String, userId: String) {
    }

    override fun goToPrivacySummary() {
    }

    override fun goToPrivacy() {
    }

    override fun clearUserCache() {
    }

    override fun clearAllCache() {
        CacheCleanManager.clearAllCache()
    }

    override fun loginOut() {
        // The context is only checked for presence, not used; if init was never called or the
        // context is gone, logout does nothing at all.
        contextWrap?.get()?.let {
            // The order matters: user cache is cleared, the whole activity stack is finished, and
            // the privacy flag is reset before login is launched last, so the new login screen
            // starts after the old screens are closed.
            CacheCleanManager.clearUserCache()
            ActivityUtils.finishAllActivities(true)
            // Resetting the flag to false records the privacy policy as not yet shown for the next
            // session.
            PrivacyPolicyRepository.getInstance(Utils.getApp()).isPrivacyPolicyShown = false
            IFeatureLoginService.instance()?.launchLogin()
        }
    }

    /**
     * Both goToLogOut and launchLogin route through loginOut, so either one also clears user data
     * and the activity stack.
     */
    override fun goToLogOut() {
        loginOut()
    }

    override fun launchLogin() {
        loginOut()
    }

    override fun launchHome() {
    }

    override fun initApp(application: Application) {
    }

    override fun changePredownloadEnginee() {
    }

    override fun toXueDouStore() {
    }

    override fun toXueDouPage() {
    }

    override fun anchorEvent(anchorPosition: String) {
    }

    override fun knowledgeCardPop(id: String): String {
        return ""
    }

    override fun h5LedClassSucceed(expandParameter: String): String {
        return ""
    }

    override fun addTeacher(
        activity: Activity,
        classKey: String,
        router: String
    ) {
    }

    override fun onGameShare(
        context: Activity,
        event: String,
        channel: String,
        shareImgPath: String,
        shareWebInfo: String,
        shareMiniProgramInfo: String
    ): Observable<String> {
        // A new share manager is built for each call, and its Observable is returned unchanged, so
        // the caller owns subscription and error handling.
        val shareManager = GameShareManager(context!!)
        return shareManager.onShare(
            event,
            channel,
            shareImgPath,
            shareWebInfo,
            shareMiniProgramInfo
        )
    }

    override fun getChannel(): String {
        // Despite its name, this holds the context stored by init, not the current top activity.
        val topActivity = contextWrap?.get()
        // Falls back to the default channel when no context is held
        return if (topActivity != null) {
            Api.getCourseGuideChannelUrl(topActivity)
        } else "mohezi"

    }

    override fun covertUrlWithJoJoToken(url: String): String {
        return CourseSdkRouterDelegate.covertUrlWithJoJoToken(url)
    }

    override fun exitApp() {
        AppManager.getInstance().exitApp()
    }

    override fun reloadApp() {
        IFeatureHomeService.instance()?.reloadApp(ActivityUtils.getTopActivity())
    }

    override fun toPersonal() {
        IFeatureHomeService.instance()?.startHomeActivity(ActivityUtils.getTopActivity())
    }

    override fun goToUserService() {
    }

    override fun appTrackEvent(
        event: String,
        platform: String,
        params: String
    ) {
    }

    override fun shareWeixinCircleImg(
        activity: Activity,
        btm: Bitmap
    ) {
    }

    override fun completedGrading() {
    }

    override fun courseSelectClassEventBusMessage(position: Int) {
    }

    override fun clearHpmCache() {
    }

    override fun showVerifyDialog(
        context: Context,
        successCallback: (() -> Unit),
        verifyCloseCallBack: (() -> Unit)
    ) {
    }

    override fun startUpgrade(jsonData: String) {
    }

    override fun deNoiseModel() {
    }

    override fun screenCompatModel() {
    }

    /**
     * Always reports true, whatever the real login state.
     */
    override fun isJustLogin(): Boolean {
        return true
    }

    override fun getPolicyUrl(): String {
        return ""
    }

    override fun getAppReferrerInfo(): String {
        return ""
    }

    override fun goToTextExam(classKey: String) {
    }

    override fun toSubAccount() {
    }

    override fun toRecommended() {
    }

    override fun getBabyInfoEditDialogName(): String {
        return ""
    }

    override fun getBabyInfoEditDialog(
        activity: Activity,
        fragmentManager: FragmentManager,
        lightView: View,
        dialogTag: Any,
        position: Int,
        customConditionCallback: () -> Boolean,
        showCallback: () -> Unit,
        dismissCallback: () -> Unit
    ): Any {
        // An empty string is returned as the Any result, so callers get no dialog object.
        return ""
    }
}
