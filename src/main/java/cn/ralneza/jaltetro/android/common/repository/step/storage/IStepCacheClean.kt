/*
 * Declares a single cleanAll operation that implementers use to clear their cached data.
 */
package cn.ralneza.jaltetro.android.common.repository.step.storage

interface IStepCacheClean {
    fun cleanAll()
}
