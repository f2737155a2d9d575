/*
 * Holds a toast's level and message text, both nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data

data class ActionData(
    /**
     * 1:请求成功；
     * 2:请求成功，但业务不合法提示；
     * 3:请求错误
     */
    var toastType: Int? = null,

    var toastMessage: String? = null,
)
