/*
 * An empty final class; it declares no fields or methods.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.common

class FeatureSystemInfo
