/*
 * An empty class that holds no state and defines no methods.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.link

class FeatureCourseButtonBubbleInfo
