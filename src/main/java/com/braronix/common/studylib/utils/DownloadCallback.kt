package com.braronix.common.studylib.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Progress of a game's resource download: passes the whole percent and the second value of each
 * progress pair to [resourceManagerCall], until the download is disposed ([isUnsubscribed][0]).
 */
internal class DownloadCallback(
    private val isUnsubscribed: BooleanArray,
    private val resourceManagerCall: StepResourceManager.ResourceManagerCall?
) : Observer<Pair<Double, Long>> {

    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Pair<Double, Long>) {
        if (isUnsubscribed[0]) return
        resourceManagerCall?.onProcessCall((t.first * 100).toInt(), t.second)
    }

    override fun onError(e: Throwable) = Unit

    override fun onComplete() = Unit
}
