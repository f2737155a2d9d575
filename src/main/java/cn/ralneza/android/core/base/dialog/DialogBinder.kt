package cn.ralneza.android.core.base.dialog

/**
 * A condition's verdict: whether its dialog is to be shown, and the data the dialog is built
 * from.
 */
class DialogBinder @JvmOverloads constructor(
    val isShowDialog: Boolean,
    val data: Any? = null
)
