package com.braronix.commonres.widget.imagepicker;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;

/**
 * the picker's title bar (the picker's default look).
 */
public class JojoImgPickerTitleBarView extends PickerControllerView {

    public JojoImgPickerTitleBarView(Context context) {
        super(context);
    }
}
