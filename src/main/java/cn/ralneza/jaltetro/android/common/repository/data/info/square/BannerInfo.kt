/*
 * Declares a memberless class; being final by default, nothing can extend it.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square

class BannerInfo
