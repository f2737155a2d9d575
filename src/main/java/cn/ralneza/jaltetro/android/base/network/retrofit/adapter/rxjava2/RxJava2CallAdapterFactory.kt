/*
 * Wraps Retrofit's own RxJava2 factory made with create(), which runs calls synchronously on the
 * subscribing thread. A scheduler must therefore be applied by the caller.
 */
package cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2

import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Retrofit 的 RxJava2 适配（Observable / Single / Maybe / Completable / Flowable 返回类型），
 * 同步执行请求，由调用方决定线程。
 */
class RxJava2CallAdapterFactory private constructor(
    private val delegate: CallAdapter.Factory
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returns null for return types it does not handle, so Retrofit tries the next factory.
        return delegate.get(returnType, annotations, retrofit)
    }

    companion object {
        @JvmStatic
        fun create(): RxJava2CallAdapterFactory {
            return RxJava2CallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        }
    }
}
