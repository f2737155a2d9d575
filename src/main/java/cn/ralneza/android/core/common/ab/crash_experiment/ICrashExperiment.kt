/*
 * Contract shared by the Bugly and no-op crash experiment implementations.
 */
package cn.ralneza.android.core.common.ab.crash_experiment

import android.content.Context

interface ICrashExperiment {
    fun init(context: Context, userId:String)

    fun postException(throwable: Throwable)

    fun setUserId(userId: String)

}
