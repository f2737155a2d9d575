package com.braronix.library_camera.face.bytedance

/**
 * The effect SDK's expression_type (0 angry, 1 disgust, 2 fear, 3 happy, 4 sad, 5 surprise,
 * 6 neutral) mapped to the app's emotion id (0 anger, 1 disgust, 2 fear, 3 happy, 4 neutral, 5 sad,
 * 6 surprised: the order of the Hemera labels). The last entry is the fallback for unknown types.
 */
val mExpression = intArrayOf(0, 1, 2, 3, 5, 6, 4)
