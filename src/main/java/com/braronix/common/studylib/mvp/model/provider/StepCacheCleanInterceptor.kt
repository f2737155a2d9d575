/*
 * Before any route whose path starts with /study_step, this ARouter interceptor runs
 * StepDataProvider's forced step clean for the route's class and lesson, then lets routing
 * continue. Routes skip the clean when the postcard is null, the path differs, cacheCleanType is
 * 1, or either key is missing or empty.
 */
package com.braronix.common.studylib.mvp.model.provider

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

import io.reactivex.Observable

class StepCacheCleanInterceptor : IInterceptor {
    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard == null) {
            callback?.onContinue(postcard)
            return
        }
        val path = postcard.path
        var bool = false
        if (path.startsWith("/study_step")){
            postcard.extras.let {
                // A missing cacheCleanType reads as 0, so cleaning happens unless the caller
                // passes 1.
                val cacheCleanType = it.getInt("cacheCleanType", 0)
                if (cacheCleanType == 1) {
                    bool = true
                }
                val classKey = it.getString("classKey")
                val lessonKey = it.getString("lessonKey")
                // getInt gives 0 when stepType is absent.
                val stepType = it.getInt("stepType")
                if (!bool && !classKey.isNullOrEmpty()&&!lessonKey.isNullOrEmpty()){
                    // Continue routing once the forced clean finishes, whether it succeeded or failed
                    cleanCache(classKey,lessonKey,stepType).subscribe({
                        callback?.onContinue(postcard)
                    },{
                        callback?.onContinue(postcard)
                    })
                    // This returns early so that onContinue fires exactly once, from the
                    // subscription, instead of also at the end.
                    return@process
                }
            }
        }
        callback?.onContinue(postcard)
    }

    /**
     * A null Observable from the provider falls back to just(true), so routing still continues.
     */
    private fun cleanCache(classKey: String,lessonKey: String,stepType: Int):Observable<Boolean> =
        StepDataProvider.cleanStepForceCleanApi(classKey,lessonKey,stepType)?: Observable.just(true)
}
