// Stand-in for YImagePicker (com.ypx.yimagepicker): title or bottom bar of the picker.
package com.ypx.imagepicker.views.base;

import android.content.Context;

public abstract class PickerControllerView extends PBaseLayout {
    public PickerControllerView(Context context) { super(context); }
}
