/*
 * Declares how a host drives floating windows: it forwards resume and destroy events with its
 * Activity (and, on resume, an optional Fragment), registers window configurations through a DSL
 * lambda, and can hide a window by id and type or rebuild one from a new configuration.
 */
package cn.ralneza.jaltetro.android.common.music.window

import android.app.Activity
import androidx.fragment.app.Fragment
import java.lang.reflect.InvocationTargetException

interface JoJoWindowInterface {
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun onResume(activity: Activity?, fragment: Fragment?)

    fun onDestory(activity: Activity?)

    /**
     * 能够立即销毁的
     */
    fun onDestroyDirect(activity: Activity?):Boolean

    /**
     * T ties the DSL receiver to one AbsJoJoWindow subtype, so the lambda configures a
     * JoJoWindowConfig of that exact type.
     */
    fun <T: AbsJoJoWindow> register(showAfterRegister:Boolean, configDsl: JoJoWindowConfig<T>.() -> Unit)
    /**
     * 某些场景下需要从外部隐藏/消失该浮层
     */
    fun hide(configId:String, type:Class<out AbsJoJoWindow>)

    /**
     * 修改配置，根据配置构造新的view
     */
    fun changeFloatViewConfig(config:JoJoWindowConfig<out AbsJoJoWindow>?= null)
}
