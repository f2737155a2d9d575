// Stand-in for YImagePicker (com.ypx.yimagepicker): one row of the folder list.
package com.ypx.imagepicker.views.base;

import android.content.Context;

public abstract class PickerFolderItemView extends PBaseLayout {
    public PickerFolderItemView(Context context) { super(context); }
}
