// Stand-in for YImagePicker (com.ypx.yimagepicker): the app's hooks into the picker.
package com.ypx.imagepicker.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.views.PickerUiConfig;
import java.io.Serializable;
import java.util.ArrayList;

public interface IPickerPresenter extends Serializable {
    void displayImage(View view, ImageItem item, int thumbSize, boolean rgb565);

    PickerUiConfig getUiConfig(Context context);

    void tip(Context ctx, String msg);

    void overMaxCountTip(Context context, int maxCount);

    DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum progressScene);

    boolean interceptItemClick(Activity context, ImageItem item, ArrayList<ImageItem> selectedItems, ArrayList<ImageItem> allItems,
                               BaseSelectConfig selectConfig, PickerItemAdapter adapter, boolean isReachMax, IReloadExecutor reloadExecutor);

    boolean interceptCameraClick(Activity context, ICameraExecutor cameraExecutor);

    boolean interceptPickerCompleteClick(Activity context, ArrayList<ImageItem> selectedItems, BaseSelectConfig selectConfig);

    boolean interceptPickerCancel(Activity context, ArrayList<ImageItem> selectedItems);
}
