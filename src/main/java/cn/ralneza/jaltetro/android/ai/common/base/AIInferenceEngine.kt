package cn.ralneza.jaltetro.android.ai.common.base

import android.content.Context

/**
 * 三方推理引擎初始化、推理结果等
 */
interface AIInferenceEngine<I, R> {

    /**
     * 模型初始化
     * @param context 宿主
     * @param modelPath 模型路径
     */
    fun init(context: Context, modelPath: String?)

    /**
     * 推理
     */
    fun inference(input: I): R?

    /**
     * 释放模型
     */
    fun release()
}
