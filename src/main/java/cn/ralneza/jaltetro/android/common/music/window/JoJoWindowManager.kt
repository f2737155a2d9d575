/*
 * A process-wide singleton that implements the floating-window contract by passing each call
 * unchanged to one JoJoAppWindowManager, so every caller using INSTANCE shares that delegate and
 * whatever state it keeps.
 */
package cn.ralneza.jaltetro.android.common.music.window

import android.app.Activity
import androidx.fragment.app.Fragment
import java.lang.reflect.InvocationTargetException

class JoJoWindowManager private constructor() : JoJoWindowInterface {
  /**
   * The instance lives in a nested object, so it is built only when SingleTon is first touched;
   * the JVM runs that initializer once and thread-safely.
   */
  private object SingleTon {
    val HOLDER = JoJoWindowManager()
  }

  companion object {
    val INSTANCE = SingleTon.HOLDER
  }

  /**
   * Built on first use; lazy's default mode is synchronized, so concurrent first calls still get
   * one delegate.
   */
  private val realManager : JoJoAppWindowManager by lazy { JoJoAppWindowManager() }


  /**
   * Lists the reflective exceptions so Java callers see what the delegate's onResume may
   * propagate.
   */
  @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
  )
  override fun onResume(activity: Activity?, fragment: Fragment?) {
    realManager.onResume(activity, fragment)
  }

  override fun onDestory(activity: Activity?) {
    realManager.onDestory(activity)
  }

  /**
   * 能够立即销毁的
   */
  override fun onDestroyDirect(activity: Activity?):Boolean {
    return realManager.onDestroyDirect(activity)
  }



  override fun <T: AbsJoJoWindow> register(showAfterRegister:Boolean, configDsl: JoJoWindowConfig<T>.() -> Unit){
    realManager.register(showAfterRegister,configDsl)
  }

  override fun hide(configId:String, type:Class<out AbsJoJoWindow>){
    realManager.hide(configId,type)
  }

  /**
   * An override cannot declare defaults, so config keeps the interface's default of null.
   */
  override fun changeFloatViewConfig(config:JoJoWindowConfig<out AbsJoJoWindow>?){
    realManager.changeFloatViewConfig(config)
  }
}
