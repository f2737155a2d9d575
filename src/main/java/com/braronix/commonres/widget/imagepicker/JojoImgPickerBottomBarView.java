package com.braronix.commonres.widget.imagepicker;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;

/**
 * the picker's bottom bar (the picker's default look).
 */
public class JojoImgPickerBottomBarView extends PickerControllerView {

    public JojoImgPickerBottomBarView(Context context) {
        super(context);
    }
}
