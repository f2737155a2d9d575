package com.jaltetro.jojopag.callback

import org.libpag.PAGView

/**
 * The animation events of a JoJoPagView (start, update, repeat, end, cancel), as libpag's PAGView
 * reports them.
 */
interface JoJoPagListener : PAGView.PAGViewListener
