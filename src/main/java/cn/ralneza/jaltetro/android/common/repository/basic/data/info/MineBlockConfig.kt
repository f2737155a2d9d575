/*
 * Describes one module: an id, a type string, header texts, the settings of its "more" link, and a
 * data string whose contents depend on the type. MineBaseData.copyFromConfig copies every field
 * here except type and data, which a caller must read directly.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class MineBlockConfig(
        val id: Long? = null,     // 模块 id
        val type: String? = null,     // 模块类型
        val title: String? = null,    // 模块标题
        val remark: String? = null,   // 备注
        val moreUrl: String? = null,  // 更多跳转链接
        val moreTitle: String? = null,  // 更多标题
        val showMore: Boolean? = null,    // 是否显示更多
        val data: String? = null,         // 各模块自己的数据
) {
        /**
         * type is a plain nullable String, so a value outside these constants is still accepted;
         * nothing in this class checks it against the list.
         */
        companion object {

                // type 类型
                const val EMPTY_OBJECT = "EMPTY_OBJECT"                      // 空对象
                const val TYPE_USER_NOT_LOGIN = "local_user_not_login"       // 本地类型，用于未登录时展示
                const val TYPE_USER_ACQUIRED = "USER_ACQUIRED"               // 宝贝信息模块
                const val TYPE_CONTACT_CUSTOMER_SERVICE = "CONTACT_CUSTOMER_SERVICE"         // 联系客服
                const val TYPE_SINGLE_PICTURE = "SINGLE_PICTURE"             // 单张图模块
                const val TYPE_SLIDING_WINDOW = "SLIDING_WINDOW"             // 滑动模块
                const val TYPE_READ_ABILITY = "READ_ABILITY"                 // 阅读模块
                const val TYPE_ACTIVITY_CARD = "ACTIVITY_CARD"               // 活动模块
                const val TYPE_MESSAGE_AREA = "MESSAGE_AREA"                 // 留言区模块
                const val TYPE_BUTTON_AREA = "BUTTON_AREA"                  // 按钮区域
        }
}
