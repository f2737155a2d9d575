/*
 * Holds one floating window's settings: its mode, view class, extra info, layout params, id, state
 * and the pages where it may appear. isWindowCanShowInPage first tries the string tags in
 * specialCanShowTypes and only then falls back to the activity and fragment class lists.
 */
package cn.ralneza.jaltetro.android.common.music.window

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment

/**
 * Mode is checked against the four constants by lint only, since JoJoWindowMode has source
 * retention.
 */
data class JoJoWindowConfig<T : AbsJoJoWindow>(@JoJoWindowMode var mode: Int = WINDOW_MODE_DEFAULT) {
    companion object {
        const val WINDOW_MODE_DEFAULT = 0
        const val WINDOW_MODE_APPICATION_SINGLE = 1
        const val WINDOW_MODE_ACTIVITY_SINGLE = 2
        const val WINDOW_MODE_PAGE_SINGLE = 3

        const val DEFAULT_CONFIG_ID = "jojoWindow"

        const val WINDOW_STATE_INVALID = 0
        const val WINDOW_STATE_VALID = 1
    }

    @IntDef(
        WINDOW_MODE_DEFAULT,
        WINDOW_MODE_APPICATION_SINGLE,
        WINDOW_MODE_ACTIVITY_SINGLE,
        WINDOW_MODE_PAGE_SINGLE
    )
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
    annotation class JoJoWindowMode

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewType: Class<T>
    var extra: BaseWindowExtraInfo? = null
    var params: ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var configId: String = DEFAULT_CONFIG_ID
    var state: Int = WINDOW_STATE_VALID

    // 允许显示悬浮窗的页面
    var activityCanShowTypes: List<Class<out Activity>> = mutableListOf()
    var fragmentCanShowTypes: List<Class<out Fragment>> = mutableListOf()
    /**
     * Entries take the form "ActivityName_FragmentName", with "null" on a missing side;
     * JoJoFloatingAudioWindow.performHide also matches these entries by activity-name prefix.
     */
    var specialCanShowTypes: List<String> = mutableListOf()

    fun isWindowCanShowInPage(activity: Activity?, fragment: Fragment?): Boolean {
        if (activity == null && fragment == null) return false
        // A missing side prints as "null", so HomeActivity without a fragment gives
        // "HomeActivity_null".
        val tag = "${activity?.javaClass?.simpleName}_${fragment?.javaClass?.simpleName}"
        specialCanShowTypes.forEach {
            // Entries ending in "null" are checked only when an activity is present. With no
            // fragment, the suffix is "", so any entry starting with "null" matches.
            if (activity != null && it.endsWith("null") && it.startsWith(activity.javaClass.simpleName)) {
                return true
            }
            if (it.startsWith("null") && it.endsWith(fragment?.javaClass?.simpleName ?: "")) {
                return true
            }
            // An exact tag match covers activity and fragment pairs that the prefix and suffix
            // checks above miss.
            if (it == tag) {
                return true
            }
        }
        // Class lists use exact class equality, so subclasses of listed types do not match; with
        // both sides present, both must be listed.
        val result =
            if (activity != null && fragment != null) {
                activityCanShowTypes.contains(activity.javaClass) && fragmentCanShowTypes.contains(fragment.javaClass)
            } else if (activity != null) {
                activityCanShowTypes.contains(activity.javaClass)
            } else if (fragment != null) {
                fragmentCanShowTypes.contains(fragment.javaClass)
            } else {
                false
            }
        return result
    }

}
