// Stand-in for YImagePicker (com.ypx.yimagepicker): one cell of the image grid.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import com.ypx.imagepicker.R;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public abstract class PickerItemView extends PBaseLayout {
    public PickerItemView(Context context) { super(context); }

    /** The grid's first cell when the camera is shown. */
    public View getCameraView(BaseSelectConfig config, IPickerPresenter presenter) {
        return LayoutInflater.from(getContext()).inflate(R.layout.picker_item_camera, null);
    }

    public abstract View getCheckBoxView();

    public abstract void initItem(ImageItem imageItem, IPickerPresenter presenter, BaseSelectConfig config);

    public abstract void disableItem(ImageItem imageItem, int limitReason);

    public abstract void enableItem(ImageItem imageItem, boolean isSelected, int index);
}
