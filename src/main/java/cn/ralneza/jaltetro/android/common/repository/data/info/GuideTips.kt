/*
 * Pairs an animation URL with an image URL, and either may be null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info

data class GuideTips(val animeUrl:String?,val imgUrl:String?)
