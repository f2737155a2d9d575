package com.braronix.commonres.widget.handwritingview.indentify;

/** The result of recognising the strokes written on a HandWritingView. */
public interface IdentifyListener {
    /** The candidate characters, best first. */
    void result(String[] result);

    void err();
}
