package com.braronix.commonres.widget.imagepicker;

import android.content.Context;

import com.ypx.imagepicker.views.base.SingleCropControllerView;

/**
 * the crop page's controls (the picker's default look).
 */
public class JojoImgPickerCropControllerView extends SingleCropControllerView {

    public JojoImgPickerCropControllerView(Context context) {
        super(context);
    }
}
