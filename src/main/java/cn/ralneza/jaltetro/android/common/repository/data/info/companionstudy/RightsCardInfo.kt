/*
 * Holds one rights-card payload and derives its display colors and tracking label from the card
 * type string in cardTypeDes. buriedType maps that string to a tracking label, and four private
 * lookups choose between a "sys" and an "other" color resource by the same two-way split. The lazy
 * color properties call those lookups through the application context from Utils.getApp(), so that
 * context must be set up before any of them is first read.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.R
import com.blankj.utilcode.util.Utils

/**
 * @Description: 权益卡片基本信息
 */
data class RightsCardInfo (
    var userAvatar : String? = null,                             // 家长头像
    var nickName : String? = null,                               // 家长昵称
    var cardBackGroundImg : String? = null,                      // 卡片背景图片
    var cardBackGroundImgWidth : Int? = null,                    //  图片宽度
    var cardBackGroundImgHeight : Int? = null,                   //  图片高度
    var rightsDes : String? = null,                              // 权益文案
    var rightsIcon : String? = null,                             // 权益icon
    var levelIcon : String? = null,                              // 身份icon
    var button : GeneralButtonInfo? = null,                      //  通用按钮配置信息
    var cardTypeDes : String? = null,                            // 卡片类型，CONTENT_NEW_USER 内容区隔-新人 / CONTENT_EXPERIENCE 内容区隔-体验营 /CONTENT_YEAR 内容区隔-系统包 /DATE_INVALID 时长区隔-失效 /DATE_EFFECTIVE 时长区隔-生效
    var bubbleTip : BubbleTipInfo? = null,                       // 气泡信息
    var expireTime : Long? = null,                               // 过期时间
    var showUser: Boolean = false,                                // 是否展示用户信息 true 展示
    var groupId : Int? = null,                                  // 组id
    var age : String? = null,                                  // 年龄
    // 埋点字段
    var pageId : Int? = null,
    var materialId : Int? = null
){

    /**
     * The constants are the values cardTypeDes is compared against in buriedType and the color
     * lookups below.
     */
    companion object {
        // 内容区隔-新人
        const val CARD_TYPE_CONTENT_NEW = "CONTENT_NEW_USER"
        // 内容区隔-体验营
        const val CARD_TYPE_CONTENT_TRAINING_CAMP = "CONTENT_EXPERIENCE"
        // 内容区隔-系统包
        const val CARD_TYPE_CONTENT_SYSTEM_PACKAGE = "CONTENT_YEAR"
        // 时长区隔-失效
        const val CARD_TYPE_TIME_EXPERIENCE = "DATE_INVALID"
        // 时长区隔-生效
        const val CARD_TYPE_TIME_EFFECT = "DATE_EFFECTIVE"

        /**
         * 卡片类型对应的埋点描述
         */
        fun RightsCardInfo.buriedType(): String = when (this.cardTypeDes) {

            CARD_TYPE_CONTENT_NEW -> "内容区隔-新人"

            CARD_TYPE_CONTENT_TRAINING_CAMP -> "内容区隔-训练营"

            CARD_TYPE_CONTENT_SYSTEM_PACKAGE -> "内容区隔-系统包"

            // DATE_INVALID gets the same label as the else branch below, so a null or unrecognized
            // cardTypeDes is tracked the same as an expired card.
            CARD_TYPE_TIME_EXPERIENCE -> "时长区隔-到期"

            CARD_TYPE_TIME_EFFECT -> "时长区隔-生效"

            else -> "时长区隔-到期"
        }

        /**
         * 用户名字颜色
         */
        private fun getUserNameColor(info : RightsCardInfo) : Int {
            // This when has no else: only CONTENT_YEAR and DATE_EFFECTIVE return early with the
            // sys color, and every other value, null included, falls through to the other color.
            // For example, CONTENT_NEW_USER gives companion_user_name_other_color.
            when (info.cardTypeDes) {
                CARD_TYPE_CONTENT_SYSTEM_PACKAGE, CARD_TYPE_TIME_EFFECT -> {
                    return Utils.getApp().resources.getColor(R.color.companion_user_name_sys_color)
                }
            }
            return Utils.getApp().resources.getColor(R.color.companion_user_name_other_color)
        }

        /**
         * 权益文案颜色
         */
        private fun getRightsMsgColor(info : RightsCardInfo) : Int {
            // Same split as the user-name color: CONTENT_YEAR and DATE_EFFECTIVE return the sys
            // color, and anything else reaches the final return.
            when (info.cardTypeDes) {
                CARD_TYPE_CONTENT_SYSTEM_PACKAGE, CARD_TYPE_TIME_EFFECT -> {
                    return Utils.getApp().resources.getColor(R.color.companion_rights_msg_sys_color)
                }
            }
            return Utils.getApp().resources.getColor(R.color.companion_rights_msg_other_color)
        }

        /**
         * 过期时间/截止日期颜色
         */
        private fun getExpireTimeColor(info : RightsCardInfo) : Int {
            // Same split again, here for the expiry or deadline text.
            when (info.cardTypeDes) {
                CARD_TYPE_CONTENT_SYSTEM_PACKAGE, CARD_TYPE_TIME_EFFECT -> {
                    return Utils.getApp().resources.getColor(R.color.companion_expire_time_sys_color)
                }
            }
            return Utils.getApp().resources.getColor(R.color.companion_expire_time_other_color)
        }

        /**
         * 继续学习按钮文字颜色
         */
        private fun getBtnContentColor(info : RightsCardInfo) : Int {
            // Same split for the button text color.
            when (info.cardTypeDes) {
                CARD_TYPE_CONTENT_SYSTEM_PACKAGE, CARD_TYPE_TIME_EFFECT -> {
                    return Utils.getApp().resources.getColor(R.color.companion_btn_content_sys_color)
                }
            }
            return Utils.getApp().resources.getColor(R.color.companion_btn_content_other_color)
        }
    }

    // 用户名
    val userNameColor : Int by lazy {
        // The lazy value is computed on first read and then cached, so if cardTypeDes is changed
        // afterwards this color still reflects the earlier type. Being declared in the class body,
        // these properties also take no part in the data class equals, hashCode or copy.
        getUserNameColor(this)
    }

    // 权益文案
    val rightsMsgColor : Int by lazy {
        getRightsMsgColor(this)
    }

    // 过期时间/截止日期
    val expireTimeColor : Int by lazy {
        getExpireTimeColor(this)
    }

    // 按钮文字
    val btnContentColor : Int by lazy {
        getBtnContentColor(this)
    }

    /**
     * Compares only the display fields. showUser, groupId, age, pageId and materialId are left
     * out, so two cards that differ only in those count as the same.
     */
    fun isSame(rightsCardInfo: RightsCardInfo): Boolean {
        // For button and bubbleTip, a null on this side matches only a null on the other side. A
        // non-null value hands the other side's possibly null value to its own isSame.
        return userAvatar == rightsCardInfo.userAvatar
                && nickName == rightsCardInfo.nickName
                && cardBackGroundImg == rightsCardInfo.cardBackGroundImg
                && cardBackGroundImgWidth == rightsCardInfo.cardBackGroundImgWidth
                && cardBackGroundImgHeight == rightsCardInfo.cardBackGroundImgHeight
                && rightsDes == rightsCardInfo.rightsDes
                && rightsIcon == rightsCardInfo.rightsIcon
                && levelIcon == rightsCardInfo.levelIcon
                && (button?.isSame(rightsCardInfo.button) ?: (rightsCardInfo.button == null))
                && cardTypeDes == rightsCardInfo.cardTypeDes
                && (bubbleTip?.isSame(rightsCardInfo.bubbleTip) ?: (rightsCardInfo.bubbleTip == null))
                && expireTime == rightsCardInfo.expireTime

    }

}
