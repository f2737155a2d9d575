package cn.ralneza.jaltetro.android.ai.common.base.mnn

import android.graphics.Bitmap

import cn.ralneza.jaltetro.android.ai.common.base.AIInferenceEngine

/**
 *  图片mnn接入引擎
 */
interface MNNInferenceEngine<R> : AIInferenceEngine<Bitmap, R>
