package cn.ralneza.jaltetro.android.common.appcompact.util

import androidx.annotation.DrawableRes

/**
 * Shows the app's toasts: success, error (with a server code), loading (with an icon).
 * JoJoToast forwards to an adapter of this type when the app sets one.
 */
interface IToast {
    fun showSuccess(msg: String)

    fun showError(msg: String)

    fun showError(msg: String, code: Int)

    fun showLoading(msg: String)

    fun showLoading(msg: String, @DrawableRes drawableId: Int)
}
