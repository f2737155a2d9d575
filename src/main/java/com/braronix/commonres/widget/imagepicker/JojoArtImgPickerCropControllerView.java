package com.braronix.commonres.widget.imagepicker;

import android.content.Context;

import com.ypx.imagepicker.views.base.SingleCropControllerView;

/**
 * the artwork crop page's controls (the picker's default look).
 */
public class JojoArtImgPickerCropControllerView extends SingleCropControllerView {

    public JojoArtImgPickerCropControllerView(Context context) {
        super(context);
    }
}
