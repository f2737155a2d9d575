// Stand-in for YImagePicker (com.ypx.yimagepicker): preview page controls.
package com.ypx.imagepicker.views.base;

import android.content.Context;

public abstract class PreviewControllerView extends PBaseLayout {
    public PreviewControllerView(Context context) { super(context); }
}
