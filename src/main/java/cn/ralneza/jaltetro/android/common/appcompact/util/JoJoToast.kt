/*
 * Routes success, error and loading toasts to an optional pluggable IToast adapter, or falls back
 * to a short ToastUtils toast when no adapter is set.
 */
package cn.ralneza.jaltetro.android.common.appcompact.util

import com.blankj.utilcode.util.ToastUtils

object JoJoToast:IToast {
    /**
     * The fallback runs only when this is null, because the adapter calls return Unit; it shows
     * just the message and drops code and drawableId.
     */
    var toastAdapter: IToast? = null
    override fun showSuccess(msg: String) {
        toastAdapter?.showSuccess(msg) ?: ToastUtils.showShort(msg)
    }

    override fun showError(msg: String) {
        toastAdapter?.showError(msg) ?: ToastUtils.showShort(msg)
    }

     override fun showError(msg: String, code: Int) {
       toastAdapter?.showError(msg,code)?: ToastUtils.showShort(msg)
    }

    override fun showLoading(msg: String) {
        toastAdapter?.showLoading(msg) ?:ToastUtils.showShort(msg)
    }

    override fun showLoading(msg: String, drawableId: Int) {
        toastAdapter?.showLoading(msg, drawableId) ?: ToastUtils.showShort(msg)
    }

}
