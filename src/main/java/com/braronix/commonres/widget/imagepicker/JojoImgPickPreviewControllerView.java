package com.braronix.commonres.widget.imagepicker;

import android.content.Context;

import com.ypx.imagepicker.views.base.PreviewControllerView;

/**
 * the preview page's controls (the picker's default look).
 */
public class JojoImgPickPreviewControllerView extends PreviewControllerView {

    public JojoImgPickPreviewControllerView(Context context) {
        super(context);
    }
}
