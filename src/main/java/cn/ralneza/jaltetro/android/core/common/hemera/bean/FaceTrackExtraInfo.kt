/*
 * Holds per-frame face extras, a mutable list of pupil distances that starts empty.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.bean

data class FaceTrackExtraInfo(
    var pupilDistances: ArrayList<Float> = ArrayList()
)
