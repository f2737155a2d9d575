/*
 * Mutable data holder for a dialog's title, subtitle, jump route and an optional button list.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data

data class ServiceActionDialog(
    //主标题
    var title: String? = "",
    //副标题
    var content: String? = "",
    //提示跳转路由
    var jumpUrl: String? = "",
    //按钮列表
    var btns: ArrayList<Btns>?=null,

)
