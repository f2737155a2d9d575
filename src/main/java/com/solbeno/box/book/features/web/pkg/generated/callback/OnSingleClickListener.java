/*
 * Adapts the base OnSingleClickListener to a Listener callback. Each onSingleClick is forwarded
 * with the source id fixed at construction, so one binding can route several click sources through
 * one method.
 */
package com.solbeno.box.book.features.web.pkg.generated.callback;

import android.view.View;

public final class OnSingleClickListener extends com.solbeno.box.book.common.listener.OnSingleClickListener {
    // callback interface
    public interface Listener {
        // callback function
        void _internalCallbackOnSingleClick(int sourceId , android.view.View view);
    }

    // source interface
    final Listener mListener;
    /**
     * This id tells the listener which source fired; the binding creates it with 1.
     */
    final int mSourceId;

    // constructor
    public OnSingleClickListener(Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onSingleClick(android.view.View view) {
        // callback
        mListener._internalCallbackOnSingleClick(mSourceId , view);
    }
}
