/*
 * Defines the response codes that dispatch checks, plus start, which subscribes an Observable and
 * passes values to onSuccess. A ServerError hands its OperationError to onFail unchanged. Any
 * other throwable becomes a NETWORK_ERROR_CODE error and shows the network-error toast, even when
 * onFail is null.
 */
@file:JvmName("RemoteRepositoryKt")

package cn.ralneza.jaltetro.android.common.flawless.network

import cn.ralneza.jaltetro.android.common.flawless.Flawless
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.network.bean.OperationError
import cn.ralneza.jaltetro.android.common.flawless.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * SUCCESS_CODE is compared with code, and the two OA codes with status.
 */
internal const val SUCCESS_CODE = "SUCCESS"
internal const val OA_SUCCESS_CODE = "OK"
internal const val OA_ERROR_CODE = "ERROR"

fun <T> Observable<T>.start(onSuccess: (T) -> Unit, onFail: ((OperationError) -> Unit)? = null): Disposable {
    return subscribe({
        onSuccess(it)
    }, {
        it.printStackTrace()
        if (it is RemoteRepository.ServerError) {
            onFail?.invoke(it.error)
        } else {
            // The message falls back to localizedMessage, then to fixed text.
            onFail?.invoke(OperationError(OperationError.NETWORK_ERROR_CODE, it.message ?: it.localizedMessage
            ?: "Network error!"))
            ToastUtil.showToast(Flawless.app.getString(R.string.network_error))
        }
    })
}
