/*
 * Limits orientation values to five ActivityInfo constants, checked by lint wherever a parameter,
 * property, field or function carries this annotation.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.screen

import android.content.pm.ActivityInfo
import androidx.annotation.IntDef

/**
 * 账号页面的屏幕方向（ActivityInfo.SCREEN_ORIENTATION_*）
 */
@IntDef(
    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
)
/**
 * SOURCE retention drops the annotation after compilation, so it has no effect at run time.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ScreenOrientation
