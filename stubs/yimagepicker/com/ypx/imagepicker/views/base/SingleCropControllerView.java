// Stand-in for YImagePicker (com.ypx.yimagepicker): crop page controls.
package com.ypx.imagepicker.views.base;

import android.content.Context;

public abstract class SingleCropControllerView extends PBaseLayout {
    public SingleCropControllerView(Context context) { super(context); }
}
