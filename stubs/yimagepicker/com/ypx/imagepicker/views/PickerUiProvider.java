// Stand-in for YImagePicker (com.ypx.yimagepicker): supplies the picker's views; null = the default.
package com.ypx.imagepicker.views;

import android.content.Context;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXFolderItemView;
import java.io.Serializable;

public class PickerUiProvider implements Serializable {
    /**
     * These return null here, while the library's provider builds its default WX-style views; only
     * getFolderItemView gives a view.
     */
    public PickerControllerView getTitleBar(Context context) { return null; }

    public PickerControllerView getBottomBar(Context context) { return null; }

    public PickerItemView getItemView(Context context) { return null; }

    public PreviewControllerView getPreviewControllerView(Context context) { return null; }

    public SingleCropControllerView getSingleCropControllerView(Context context) { return null; }

    public SingleCropControllerView getArtCropControllerView(Context context) { return null; }

    public PickerFolderItemView getFolderItemView(Context context) { return new WXFolderItemView(context); }
}
