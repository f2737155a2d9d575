// Stand-in for uCrop (com.yalantis:ucrop, not on Maven Central): the crop frame overlay (settings only).
package com.yalantis.ucrop.view;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {
    private boolean mCircleDimmedLayer;
    private int mFreestyleCropMode;

    public OverlayView(Context context) {
        super(context);
    }

    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        mCircleDimmedLayer = circleDimmedLayer;
    }

    public void setFreestyleCropMode(int mode) {
        mFreestyleCropMode = mode;
    }
}
