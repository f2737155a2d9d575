/*
 * Hosts a single Flutter fragment inside an AppCompat activity and passes activity callbacks on to
 * it. loadCourseFragment removes any fragment already mounted, asks FlutterContainer for a
 * fragment on a fixed route and swaps it into the fragment container. The stored fragment
 * reference is the state shared by every override. Until a fragment is mounted, the overrides run
 * only the superclass behavior. The back-press and user-leave-hint overrides do not call super, so
 * they do nothing at all.
 */
package com.solbeno.box.book.features.home.pkg.ui

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import cn.ralneza.android.core.common.flutter_container.FlutterContainer
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.solbeno.box.book.features.home.pkg.R

import io.flutter.embedding.android.FlutterFragment

abstract class BaseFlutterActivity : AppCompatActivity(){

    private var flutterFragment: FlutterFragment? = null

    fun loadCourseFragment() {
        if (flutterFragment != null) {
            try {
                // The synchronous commit finishes the removal before the new fragment is added,
                // and allowing state loss lets it run even after the activity state is saved.
                supportFragmentManager.beginTransaction().remove(flutterFragment!!).commitNowAllowingStateLoss()
                flutterFragment = null
            } catch (e: Throwable) {
                // Removing the previous fragment is best effort
            }

        }

        try {
            // If this throws, the old fragment is already gone and the reference is null, so the
            // container stays empty and the callbacks go nowhere.
            val fragment = FlutterContainer.navigateWithFragment(this, "/jojoup/mainPage", false)
            // A null result means nothing new is mounted and the current fragment reference is kept.
            if (fragment == null) return
            flutterFragment = fragment
            // This commit is asynchronous, so the fragment is attached later even though the
            // reference is set right away.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment).commitAllowingStateLoss()

        } catch (e: Throwable) {
            e.printStackTrace()
            JoJoLogger.setTag("首页flutter").e("挂载失败 >> $e")
        }

    }

    override fun onPostResume() {
        super.onPostResume()
        // A FlutterFragment relies on its host activity to pass on these lifecycle and system
        // events.
        flutterFragment?.onPostResume()
    }

    protected override fun onNewIntent(intent: Intent) {
        // The intent reaches the Flutter side before the activity's own handling.
        flutterFragment?.onNewIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onBackPressed() {
        // Back handling is left wholly to the Flutter fragment, so the system default of finishing
        // the activity never runs here.
        flutterFragment?.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterFragment?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onUserLeaveHint() {
        flutterFragment?.onUserLeaveHint()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterFragment?.onTrimMemory(level)
    }


}
