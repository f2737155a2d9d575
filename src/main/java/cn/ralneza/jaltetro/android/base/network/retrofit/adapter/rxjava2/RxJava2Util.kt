package cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 常用线程切换。
 */
object RxJava2Util {

    /** 在 io 线程执行，结果回到主线程。 */
    @JvmStatic
    fun <T> io2main(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** 之后的操作切到 io 线程。 */
    @JvmStatic
    fun <T> all2io(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.observeOn(Schedulers.io())
    }
}
