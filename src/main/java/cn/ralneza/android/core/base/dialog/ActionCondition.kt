/*
 * Gives condition subclasses a ready Observable that emits one DialogBinder built from false,
 * produced on an io thread and delivered on the main thread.
 */
package cn.ralneza.android.core.base.dialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class ActionCondition : BaseCondition(){

    fun getFalseObservable(): Observable<DialogBinder>{
        return Observable.just(false)
            .map { t -> DialogBinder(t) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

}
