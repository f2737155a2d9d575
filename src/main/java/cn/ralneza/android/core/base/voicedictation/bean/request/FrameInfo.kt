package cn.ralneza.android.core.base.voicedictation.bean.request

/**
 * One frame of audio sent to a dictation/evaluation service, in the service's own form.
 */
interface FrameInfo
