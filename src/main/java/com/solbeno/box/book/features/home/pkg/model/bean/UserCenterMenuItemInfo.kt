/*
 * Holds one row of the user-center menus: a numeric type code that callers switch on, a display
 * title, and a jump target that may be a route path, a full URL, empty or null. The companion
 * builds each menu as a fresh list on every call. Titles come from the app's string resources
 * through Utils.getApp(), so the application must be initialised before any builder runs.
 * generateEmotionSwitch returns the UserCenterSwitchItemInfo subclass, which reuses the same type
 * codes.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.course_sdk.CourseSdkRouterDelegate
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.utils.ComplaintsReportUrlUtils
import com.solbeno.box.book.features.login.export.PolicyConstants

/**
 * 用户中心子项信息
 */
open class UserCenterMenuItemInfo(
    val type: Int,
    val title: String?,
    val jumpUrl: String?
){
    companion object {

        /**
         * Codes are grouped by hundreds: 1xx for main user-center entries, 2xx for policy
         * documents, and 3xx for setting entries and the emotion switch; the 2xx codes 204 and 206
         * also appear in the main list.
         */
        const val TYPE_ORDER_MANAGE = 101
        const val TYPE_ACCOUNT_MANAGE = 102
        const val TYPE_SETTING = 103
        const val TYPE_COMPLAINT = 104
        const val TYPE_ABOUT_JOJOUP = 105
        const val TYPE_CLEAR_CACHE = 106

        //投诉举报
        const val TYPE_COMPLAINTS_REPORT = 107
        const val TYPE_ORDER = 108

        const val TYPE_USER_SERVICE_AGREEMENT = 201
        const val TYPE_USER_PRIVACY_POLICY = 202
        const val TYPE_CHILD_PRIVACY_POLICY = 203
        const val TYPE_USER_THREE_SDK_EXPLAIN = 204
        const val TYPE_USER_PERMISSIONS_EXPLAIN = 205
        const val TYPE_USER_PERSONAL_INFORMATION_COLLECTION_CHECKLIST = 206
        const val TYPE_USER_PRIVACY_AGREEMENT_SUMMARY = 207
        const val TYPE_USER_PRIVACY_AGREEMENT_REVOCATION = 208

        const val TYPE_UPLOAD_LOG = 301
        const val TYPE_RELOAD_APP = 302
        const val TYPE_AUTHORITY_AUTHORIZATION_MANAGEMENT = 303

        const val TYPE_EMOTION_RECOGNITION = 304

        /**
         * The order of the adds is the display order. When CommonConfigStorage.filingSwitch is
         * true the order entry is skipped, so the list has seven items instead of eight.
         */
        fun generateUserCenterMenuList(): List<UserCenterMenuItemInfo>{
            val menuItemInfoList = ArrayList<UserCenterMenuItemInfo>()
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_ACCOUNT_MANAGE, Utils.getApp().getString(R.string.feat_home_account_manae), "/account/manage"))
            if(!CommonConfigStorage.filingSwitch){
                // The URL is the new H5 host concatenated directly with the ORDER_MANAGE path; no
                // separator is added here.
                menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_ORDER, Utils.getApp().getString(R.string.feat_home_order_manage), CourseSdkRouterDelegate.getNewH5Host() + PolicyConstants.ORDER_MANAGE))
            }
            // Unlike the plain third-party link below it, this URL is passed through
            // covertUrlWithJoJoToken at build time, so the list must be rebuilt to pick up a
            // different result.
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_USER_PERSONAL_INFORMATION_COLLECTION_CHECKLIST, Utils.getApp().getString(R.string.user_personal_information_collection_checklist), CourseSdkRouterDelegate.covertUrlWithJoJoToken(PolicyConstants.POLICY_PERSONAL_INFORMATION_COLLECTION_CHECKLIST)))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_USER_THREE_SDK_EXPLAIN, Utils.getApp().getString(R.string.user_three_sdk_explain), PolicyConstants.POLICY_THIRD_PARTY))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_SETTING, Utils.getApp().getString(R.string.feat_home_setting), "/user/setting"))
            // This entry has a null jumpUrl, so code reading jumpUrl must handle null for this
            // type.
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_CLEAR_CACHE, Utils.getApp().getString(R.string.home_mine_clear_cache),null))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_ABOUT_JOJOUP, Utils.getApp().getString(R.string.home_mine_about), "/setting/about"))
            // The complaint URL is computed by ComplaintsReportUrlUtils when the list is built,
            // not when the item is clicked.
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_COMPLAINTS_REPORT, Utils.getApp().getString(R.string.feat_home_complaints_report), ComplaintsReportUrlUtils.getUrl()))
            return menuItemInfoList
        }

        /**
         * Builds the eight policy entries for the about page in a fixed order. The checklist link
         * again goes through the token conversion at build time.
         */
        fun generateAboutJOJOUPMenuList(): List<UserCenterMenuItemInfo>{
            val menuItemInfoList = ArrayList<UserCenterMenuItemInfo>()
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_USER_SERVICE_AGREEMENT, Utils.getApp().getString(R.string.user_service_agreement), PolicyConstants.POLICY_C_USER))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_USER_PRIVACY_POLICY, Utils.getApp().getString(R.string.user_privacy_policy), PolicyConstants.POLICY_C_PRIVACY))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_USER_THREE_SDK_EXPLAIN, Utils.getApp().getString(R.string.user_three_sdk_explain), PolicyConstants.POLICY_THIRD_PARTY))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_USER_PERMISSIONS_EXPLAIN, Utils.getApp().getString(R.string.user_permissions_explain), PolicyConstants.POLICY_PERMISSION_PRIVACY))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_USER_PERSONAL_INFORMATION_COLLECTION_CHECKLIST, Utils.getApp().getString(R.string.user_personal_information_collection_checklist), CourseSdkRouterDelegate.covertUrlWithJoJoToken(PolicyConstants.POLICY_PERSONAL_INFORMATION_COLLECTION_CHECKLIST)))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_USER_PRIVACY_AGREEMENT_SUMMARY, Utils.getApp().getString(R.string.user_privacy_agreement_summary), PolicyConstants.POLICY_C_PRIVACY_SUMMARY))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_CHILD_PRIVACY_POLICY, Utils.getApp().getString(R.string.child_privacy_policy), PolicyConstants.POLICY_CHILD_PRIVACY))
            // The revocation entry carries an empty string as jumpUrl rather than null.
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_USER_PRIVACY_AGREEMENT_REVOCATION, Utils.getApp().getString(R.string.user_privacy_agreement_revocation), ""))
            return menuItemInfoList
        }

        /**
         * Builds the three setting entries, whose jumpUrls are route path strings.
         */
        fun generateSettingMenuList(): List<UserCenterMenuItemInfo>{
            val menuItemInfoList = ArrayList<UserCenterMenuItemInfo>()
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_UPLOAD_LOG, Utils.getApp().getString(R.string.setting_upload_log), "/setting/uploadLog"))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_RELOAD_APP, Utils.getApp().getString(R.string.setting_reload_app), "setting/base/reloadapp"))
            menuItemInfoList.add(UserCenterMenuItemInfo(TYPE_AUTHORITY_AUTHORIZATION_MANAGEMENT, Utils.getApp().getString(R.string.setting_authority_authorization_management), "/setting/privacyAuth"))
            return menuItemInfoList
        }

        /**
         * Returns a single item rather than a list. Its checked flag starts at the subclass
         * default of false.
         */
        fun generateEmotionSwitch(): UserCenterSwitchItemInfo {
            return UserCenterSwitchItemInfo(TYPE_EMOTION_RECOGNITION,Utils.getApp().getString(R.string.feat_home_emotion_recognize),"")
        }
    }
}
