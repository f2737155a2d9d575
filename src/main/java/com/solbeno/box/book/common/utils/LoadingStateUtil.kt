/*
 * Holds an upstream result until at least one second has passed, so a loading view stays visible.
 */
package com.solbeno.box.book.common.utils

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

object LoadingStateUtil {

    /**
     * 做限制最少Loading展示时间，避免API响应太快,页面出现Loading一闪而过
     */
    fun <T> limitLoadingShow(): ObservableTransformer<T, T> = ObservableTransformer<T, T> { upstream ->
        Observable.zip(upstream, Observable.timer(1, TimeUnit.SECONDS), BiFunction<T, Long, T> { t, _ -> t })
    }
}
