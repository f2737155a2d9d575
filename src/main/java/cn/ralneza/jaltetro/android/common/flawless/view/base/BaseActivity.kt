/*
 * Base for screens that share one setup order, status-bar styling, a loading dialog and RxJava
 * lifetime helpers. In onCreate it applies the theme, inflates the layout from getLayoutId, then
 * calls initView with the saved state and then configView, so subclasses fill in those three
 * steps. Each onStart restyles the status and navigation bars from the overridable colour and
 * light flags, and makes the content view fit the system windows. Subscriptions tagged with
 * bindLife go into one shared CompositeDisposable that onDestroy clears, and ioToMain runs
 * upstream work on the io scheduler and delivers results on the main thread.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout

import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.constant.tempFileDir
import cn.ralneza.jaltetro.android.common.flawless.view.dialog.LoadingDialog

import com.blankj.utilcode.util.FileUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * base activity
 */
abstract class BaseActivity: AppCompatActivity() {

  /**
   * Created on the first bindLife. It stays null when nothing was bound, and then clearDispose
   * does nothing.
   */
  private var mCompositeDisposable: CompositeDisposable? = null
  /**
   * Holds only the latest dialog from showLoading, so after two calls dismissLoading closes only
   * the newer one.
   */
  private var mLoadingDialog: LoadingDialog? = null

  /**
   * 布局文件
   */
  abstract fun getLayoutId(): Int

  /**
   * Called right after setContentView, so the layout's views can be looked up here.
   * savedInstanceState is null on a fresh start.
   */
  abstract fun initView(savedInstanceState: Bundle?)

  /**
   * 初始化 view
   */
  abstract fun configView()

  /**
   * set theme override
   */
  open fun setDefaultTheme() {
    setTheme(R.style.Theme_Flawless)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The theme is set after super.onCreate but before setContentView, so the layout is inflated
    // with this theme.
    setDefaultTheme()
    setContentView(getLayoutId())
    initView(savedInstanceState)
    configView()
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so a subclass whose colour or flags change shows the change the next
    // time the screen becomes visible.
    applyTheme()
  }

  private fun applyTheme() {
    val window = window
    // Starts from the current bits so that only the light-status-bar bit changes. With
    // isLightStatusBar false, and-ing with its inverse clears just that bit and keeps all others.
    var flag = window.decorView.systemUiVisibility
    if (isLightStatusBar) {
      flag = flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
      flag = flag and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    // Translucent status must be cleared and bar-background drawing enabled, or the statusBarColor
    // set below is not drawn.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = customStatusBarColor()
    window.decorView.systemUiVisibility = flag

    // The light navigation bar flag exists from API 26, so older devices keep their default
    // navigation bar. The non-light branch only clears the flag and leaves the bar colour as it
    // is.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val windowAdd = window
      if (isLightNavigationBar) {
        windowAdd.setNavigationBarColor(Color.WHITE)
        val flagNav = windowAdd.getDecorView().systemUiVisibility
        windowAdd.getDecorView().systemUiVisibility = flagNav or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
      } else {
        val flagNav = windowAdd.getDecorView().systemUiVisibility
        windowAdd.getDecorView().systemUiVisibility = flagNav and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
      }
    }
    // Applied to the container that holds the inflated layout, so its padding keeps the content
    // clear of the system bars.
    setFitsSystemWindows(window.decorView.findViewById(android.R.id.content), true)
  }

  private fun setFitsSystemWindows(view: View?, fitSystemWindows: Boolean) {
    if (view == null) return
    if (view is ViewGroup) {
      // A DrawerLayout is skipped and the setting goes to its first child only, which is usually
      // the main content.
      if (view is DrawerLayout) {
        setFitsSystemWindows(view.getChildAt(0), fitSystemWindows)
      } else {
        view.fitsSystemWindows = fitSystemWindows
        // Keeps children from drawing into the padding added for the system bars.
        view.clipToPadding = true
      }
    } else {
      view.fitsSystemWindows = fitSystemWindows
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Disposes every bound subscription so that no callbacks reach the destroyed activity.
    clearDispose()
  }

  protected fun showLoading(tip: String) {
    mLoadingDialog = LoadingDialog.show(supportFragmentManager, tip)
  }

  /**
   * Does nothing if showLoading was never called.
   */
  protected fun dismissLoading() { mLoadingDialog?.dismiss() }

  protected fun finishWithResultCode(resultCode: Int) {
    setResult(resultCode)
    finish()
  }

  protected fun cleanTempFile() {
    // Deletes what is inside tempFileDir and keeps the directory itself.
    FileUtils.deleteFilesInDir(tempFileDir)
  }

  private fun addDispose(disposable: Disposable) {
    if (mCompositeDisposable == null) mCompositeDisposable = CompositeDisposable()
    mCompositeDisposable?.apply {
      add(disposable)
    }
  }

  private fun clearDispose() {
    mCompositeDisposable?.clear()
  }

  /**
   * Typical use is observable.ioToMain().subscribe { ... }.bindLife(), which ties the subscription
   * to this activity's onDestroy.
   */
  protected fun Disposable.bindLife() {
    addDispose(this)
  }

  protected fun <T> Observable<T>.ioToMain(): Observable<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

  /**
  * 状态栏颜色
  */
  protected open fun customStatusBarColor(): Int {
    // Used as the status bar colour on every onStart unless a subclass overrides it.
    return Color.BLACK
  }

  /**
   * 是否亮色系的 statusBar 背景色
   */
  protected open val isLightStatusBar: Boolean get() = false

  /**
   * 是否亮色系的 navigation 背景色
   */
  protected open val isLightNavigationBar: Boolean get() = false
}
