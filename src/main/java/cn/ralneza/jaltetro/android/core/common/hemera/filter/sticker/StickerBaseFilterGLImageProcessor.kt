package cn.ralneza.jaltetro.android.core.common.hemera.filter.sticker

import cn.ralneza.jaltetro.android.core.common.hemera.base.gl.DelegateGLImageProcessor

/**
 * The GL processor of the sticker filters: it draws the camera frame through the filter's sticker
 * shaders, buffers and blend hooks (the filter is its delegator).
 */
class StickerBaseFilterGLImageProcessor(filter: StickerBaseFilter) : DelegateGLImageProcessor(filter)
