// Stand-in for YImagePicker (com.ypx.yimagepicker): base of the picker's replaceable views.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PBaseLayout extends LinearLayout {
    public PBaseLayout(Context context) {
        super(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View view = LayoutInflater.from(context).inflate(layoutId, this, true);
            initView(view);
        }
    }

    /**
     * Returns 0 here, skipping inflation; the library makes subclasses supply a layout.
     */
    protected int getLayoutId() { return 0; }

    protected void initView(View view) {}

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
