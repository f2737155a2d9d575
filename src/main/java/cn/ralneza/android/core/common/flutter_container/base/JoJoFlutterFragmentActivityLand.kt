/*
 * Subclass of JoJoFlutterFragmentActivity whose finish applies the same left-to-right exit
 * animation pair after the parent's finish.
 */
package cn.ralneza.android.core.common.flutter_container.base

import cn.ralneza.android.core.common.flutter_container.R

open class JoJoFlutterFragmentActivityLand : JoJoFlutterFragmentActivity() {

    /**
     * 关闭页面时播放退出动画
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.translate_left_to_center, R.anim.translate_center_to_right)
    }
}
