package com.ralrevo.glide

import com.bumptech.glide.load.Option
import com.bumptech.glide.request.RequestOptions

/**
 * The request option that asks Glide to decode a source as an SVGA animation (Titian's
 * loadAsSVGA applies it before loading into an SVGAAnimationDrawable).
 */
object SVGATypeExtension {

    /** The option's key: set to true, the SVGA decoders take the source. */
    @JvmField
    val DECODE_SVGA: Option<Boolean> = Option.memory("com.ralrevo.glide.SVGATypeExtension.DecodeSVGA", false)

    @JvmField
    val DECODE_TYPE_SVGA: RequestOptions = RequestOptions.option(DECODE_SVGA, true).lock()
}
