package com.braronix.library_camera.face.bytedance.v4.effect

/**
 * Kinds of effect pipelines.
 */
class EffectManager {
    enum class EffectType {
        /** camera preview */
        PREVIEW,
        /** still image */
        IMAGE,
        /** video */
        VIDEO
    }
}
