/*
 * Maps the theme to icon resources and a colour int with simple two-way choices: Dark picks the
 * dark icons and #333333 text, while any other theme (only Light exists) picks the light icons and
 * white text.
 */
package cn.ralneza.android.core.common.navigationbar.provider

import android.graphics.Color
import cn.ralneza.android.core.common.navigationbar.R
import cn.ralneza.android.core.common.navigationbar.theme.Theme

/**
 * The icons and text colour of the navigation bar for one theme.
 */
class ResourceProvider(private val theme: Theme) {

    fun provideCloseIconResource(): Int =
        if (theme == Theme.Dark) R.drawable.navigation_ic_close_dark else R.drawable.navigation_ic_close_light

    fun provideBackIconResource(): Int =
        if (theme == Theme.Dark) R.drawable.navigation_ic_back_dark else R.drawable.navigation_ic_back_light

    fun provideMoreIconResource(): Int =
        if (theme == Theme.Dark) R.drawable.navigation_ic_more_dark else R.drawable.navigation_ic_more_light

    fun provideTextColor(): Int =
        if (theme == Theme.Dark) Color.parseColor("#333333") else Color.WHITE
}
