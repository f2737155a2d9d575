package com.jaltetro.jojopag.callback

import org.libpag.PAGImageView

/**
 * The animation events of a JoJoPagImageView, as libpag's PAGImageView reports them.
 */
interface JoJoPagImageListener : PAGImageView.PAGImageViewListener
