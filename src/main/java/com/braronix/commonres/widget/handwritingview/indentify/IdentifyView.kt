package com.braronix.commonres.widget.handwritingview.indentify

/** A view whose strokes can be recognised: the points it collected and who gets the result. */
interface IdentifyView {
    var listener: IdentifyListener

    /** x, y pairs; the pair (-1, 0) ends a stroke. */
    fun getIdentifyPath(): List<Short>
}
