// Stand-in for Halia's LoadingDialog (cn.quickits.halia), written from the app's callers: while the
// wrapped stream runs, the app's dialog of the given type is shown over the top activity.
package cn.quickits.halia

import android.app.Dialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class LoadingDialog<T>(private val observable: Observable<T>) {

    fun show(type: String): Observable<T> {
        var dialog: Dialog? = null
        return observable
            .doOnSubscribe {
                AndroidSchedulers.mainThread().scheduleDirect {
                    val activity = Halia.topActivity ?: return@scheduleDirect
                    dialog = Halia.factory?.invoke(type, activity)?.also { it.show() }
                }
            }
            .doFinally {
                AndroidSchedulers.mainThread().scheduleDirect {
                    dialog?.dismiss()
                    dialog = null
                }
            }
    }
}
