// Stand-in for the Cicada player SDK (com.renvovan.player): the quality overlay's view contract.
package com.renvovan.player.utils.quality.view;

import android.view.ViewGroup;

public interface IMediaQualityView {
    void attach(ViewGroup parent);
    boolean isShowing();
    void show();
    void hide();
    void setText(CharSequence text, Runnable complete);
    void release();
}
