/*
 * Holds six optional integer settings that each default to null, so a caller can pass only the
 * ones it has.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.setting

data class SettingSwitchInfo(
    val autoPageTurnSetting:Int? = null,
    val bgMusicSetting:Int? = null,
    val eyeProtectionSetting:Int? = null,
    val individuationRecommendSetting:Int? = null,
    val emotionDiscriminateSetting:Int? = null,
    val plateRecommendOpenSetting:Int? = null

)
