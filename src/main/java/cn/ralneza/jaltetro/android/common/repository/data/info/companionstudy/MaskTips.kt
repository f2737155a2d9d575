/*
 * Describes a mask prompt with text, image, click event and buttons, and adds string constants and
 * an isSame extension for comparing two possibly-null prompts.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class MaskTips(
    val title: String? = null,
    val message: String? = null,
    val businessType: String? = null, // 业务类型
    val errorTips: ErrorTips? = null,
    val userType: String? = null, // 用户端类型
    val imgUrl: String? = null, // 网络图片裸露地址
    val clickEvent: String? = null, // 点击事件类型
    val maskButtons: List<GeneralButton>? = null
) {
    companion object {
        const val POPUP = "POPUP" // 弹窗

        const val BACK = "BACK" // 返回

        const val CLOSE = "CLOSE" // 关闭

        const val CLICK = "CLICK" // 点击

        const val ROUTE = "ROUTE" // 路由

         /**
          * Only imgUrl, message, clickEvent and the first button are compared, so different titles
          * or later buttons still match; a null receiver also equals a prompt whose four compared
          * values are null.
          */
         fun MaskTips?.isSame(newTips: MaskTips?): Boolean {

            if (this == null && newTips == null)
                return true

            if (this?.imgUrl == newTips?.imgUrl
                && this?.message == newTips?.message
                && this?.clickEvent == newTips?.clickEvent
                && (this?.maskButtons?.firstOrNull()) == (newTips?.maskButtons?.firstOrNull())
            )
                return true

            return false
        }
    }
}
