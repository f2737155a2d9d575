package cn.ralneza.jaltetro.android.client.feat.account.ui.configuration

import android.graphics.Color

/**
 * Full-screen (notch band) fitting of account pages in landscape apps: off by default.
 */
data class LandBandFitConfig(
    val fit: Boolean = false,
    val color: Int = Color.WHITE,
    val fitClassName: List<String> = emptyList()
)
