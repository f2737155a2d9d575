package cn.ralneza.android.core.common.navigationbar.menu

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * One menu of the navigation bar: its id (reported on click with [extra]), its title (shown in the
 * drop-down list) and its icon (a drawable, when set, wins over the resource).
 */
data class MenuDesc(
    val id: String,
    val title: String,
    @DrawableRes val iconResource: Int,
    val iconDrawable: Drawable? = null,
    val extra: Any? = null
)
