package cn.ralneza.android.core.base.experiment.manager

import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy

/**
 * One experiment: its flag, where the flag value is read from, and the implementation the flag
 * picks ([judgement]).
 *
 * @param T the type of the implementations
 * @param V the type of the flag value
 */
abstract class ExperimentFactory<T, V> {

    abstract var flagKey: String

    abstract var cacheStrategy: CacheStrategy

    /** The implementation class chosen for the current flag value. */
    abstract fun judgement(): Class<out T>

    /** A new instance of the chosen implementation (it needs a no-argument constructor). */
    open fun create(): T = judgement().getDeclaredConstructor().newInstance()
}
