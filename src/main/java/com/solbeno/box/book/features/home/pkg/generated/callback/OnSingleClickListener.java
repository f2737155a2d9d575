/*
 * Turns the common single-click listener into a forwarding callback: each single click calls the
 * shared Listener with the view and the source id fixed at construction, so one Listener can serve
 * many views.
 */
package com.solbeno.box.book.features.home.pkg.generated.callback;

import android.view.View;

public final class OnSingleClickListener extends com.solbeno.box.book.common.listener.OnSingleClickListener {

    final Listener mListener;

    final int mSourceId;

    public OnSingleClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onSingleClick(android.view.View view) {
        mListener._internalCallbackOnSingleClick(mSourceId, view);
    }

    public interface Listener {
        public abstract void _internalCallbackOnSingleClick(int sourceId , View view);
    }
}
