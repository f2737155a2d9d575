/*
 * Generic server reply envelope: the payload in data, nullable status, code and message fields,
 * and an optional UI action.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data

data class BaseResponse<T>(
    var data: T,

    var status: Int?,

    var info: String?,

    var subMessage: String?,

    var subCode: String?,

    var message: String?,

    var code: String?,

    /**
     * 返回跟UI交互的动作
     */
    var action: String?,

    /**
     * 当[action] 为 ACTION_TOAST 时，actionData.toastMessage 提醒用户的提示文字
     */
    var actionData: ActionData? = null,

    )
