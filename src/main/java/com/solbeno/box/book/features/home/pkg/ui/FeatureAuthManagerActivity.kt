/*
 * Shows an authorization screen with a toolbar that closes it, a link to this app's system
 * settings page, two policy pages opened through the web page service, and a menu of permission
 * items. Tapping a menu item whose authState is false requests its authPermission. The granted or
 * denied result is written back into that same list element, and then its row is redrawn. When the
 * activity is recreated from saved state, it relaunches the whole app instead of rebuilding
 * itself.
 */
package com.solbeno.box.book.features.home.pkg.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.utils.ViewUtil.setOnSingleClickListener
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureAuthManagerBinding
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterAuthItemInfo
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterMenuItemInfo
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.MenuSimpleTextViewBinder
import com.solbeno.box.book.features.login.export.PolicyConstants
import com.solbeno.box.book.features.web.export.IFeatureWebPageService
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import cn.ralneza.jaltetro.android.common.permission.util.JoJoPermissionUtils
import cn.ralneza.jaltetro.android.common.permission.util.PermissionSimpleCallback

class FeatureAuthManagerActivity: BaseActivity<ActivityFeatureAuthManagerBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system is recreating this activity from saved state.
        // relaunchApp restarts the app, and the early return skips everything after super.
        if (savedInstanceState != null) {
            //从内存重启恢复时执行
            AppUtils.relaunchApp()
            return
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        binding.viewAuthorizationManagementToolbar.setNavigationOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //前往系统设置
        binding.tvGoToSystemSet.setOnSingleClickListener {
            openAppSetting()
        }

        //查看《个人信息保护政策》
        binding.tvUserPrivacy1.setOnSingleClickListener {
            IFeatureWebPageService.instance()?.openUrl(this, PolicyConstants.POLICY_C_PRIVACY)
        }

        //查看《个人信息保护概述》
        binding.tvUserPrivacy2.setOnSingleClickListener {
            IFeatureWebPageService.instance()?.openUrl(this, PolicyConstants.POLICY_C_PRIVACY_SUMMARY)
        }

        // The same list instance is handed to the menu and captured by the click listener. A
        // change to an element's authState therefore shows once that row is notified.
        val list = UserCenterAuthItemInfo.generateAuthMenuList()
        binding.viewAuthMenu.setData(list)
        
        binding.viewAuthMenu.menuItemClickListener = (object : MenuSimpleTextViewBinder.OnItemClickListener {
            override fun onItemClick(item: UserCenterMenuItemInfo) {
                // The clicked item is found by equality in list and cast, so it must be an element
                // of list and must be a UserCenterAuthItemInfo.
                val authItemInfo = list[list.indexOf(item)] as UserCenterAuthItemInfo
                // Rows already marked as granted ignore taps; only ungranted rows start a
                // permission request.
                if (!authItemInfo.authState) {
                    JoJoPermissionUtils.permission(authItemInfo.authPermission)
                        .callback(object : PermissionSimpleCallback {
                            override fun onGranted() {
                                authItemInfo.authState = true
                                // The row position is found again with indexOf, so only that row
                                // is rebound with its new state.
                                binding.viewAuthMenu.notifyItemChanged(list.indexOf(item))
                            }

                            override fun onDenied() {
                                authItemInfo.authState = false
                                binding.viewAuthMenu.notifyItemChanged(list.indexOf(item))
                            }

                        }).request()
                }
            }

        })
    }

    /**
     * Opens the system details page for this app's own package, started from whichever activity is
     * on top. Any exception, such as no activity handling the intent, is only printed.
     */
    private fun openAppSetting() {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", Utils.getApp().packageName, null)
            ActivityUtils.getTopActivity().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
