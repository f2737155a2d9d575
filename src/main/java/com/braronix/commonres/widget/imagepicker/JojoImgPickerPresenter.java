/*
 * Connects the image picker library to this app's look and feedback through the IPickerPresenter
 * callbacks. displayImage loads pictures with Glide. getUiConfig builds a dark-themed config whose
 * UI provider supplies the custom title bar, grid item, bottom bar, preview and crop views. tip,
 * overMaxCountTip and showProgressDialog show messages to the user, while each intercept method
 * returns false so the picker's default handling runs.
 */
package com.braronix.commonres.widget.imagepicker;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.braronix.commonres.R;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXFolderItemView;

import java.util.ArrayList;

public class JojoImgPickerPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int thumbSize, boolean rgb565) {
        // Uses the content Uri when the item has one and falls back to the file path otherwise.
        // RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888. thumbSize is ignored, so Glide
        // sizes from the target view, and the view must be an ImageView or the cast throws.
        if (item.getUri() != null) {
            Glide.with(view.getContext())
                    .load(item.getUri())
                    .apply(new RequestOptions().format(rgb565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                    .into((ImageView) view);
        } else {
            Glide.with(view.getContext())
                    .load(item.path)
                    .apply(new RequestOptions().format(rgb565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                    .into((ImageView) view);
        }
    }

    /**
     * 样式配置
     */
    @Override
    public PickerUiConfig getUiConfig(final Context context) {
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setShowStatusBar(true);
        // Resource colors need a Context, so a null context falls back to plain black for both the
        // status bar and the picker background.
        if (context != null) {
            uiConfig.setStatusBarColor(ContextCompat.getColor(context, R.color.public_black_1E));
            uiConfig.setPickerBackgroundColor(ContextCompat.getColor(context, R.color.public_black_1E));
        } else {
            uiConfig.setStatusBarColor(Color.BLACK);
            uiConfig.setPickerBackgroundColor(Color.BLACK);
        }
        uiConfig.setFolderListOpenDirection(1);
        // Caps how far the folder list opens at 150 dp, converted to pixels with the given
        // context.
        uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 150));
        // Each provider method builds a new view on every call; single crop and art crop get
        // different controller views.
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public PickerControllerView getTitleBar(Context context) {
                return new JojoImgPickerTitleBarView(context);
            }

            @Override
            public PickerItemView getItemView(Context context) {
                return new JojoImgPickerItemView(context);
            }

            @Override
            public PickerControllerView getBottomBar(Context context) {
                return new JojoImgPickerBottomBarView(context);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                return new JojoImgPickPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return new JojoImgPickerCropControllerView(context);
            }
            @Override
            public SingleCropControllerView getArtCropControllerView(Context context) {
                return new JojoArtImgPickerCropControllerView(context);
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                // Takes the library's default folder item and casts it to WXFolderItemView, so it
                // depends on that default being a WX view; only the indicator color changes.
                WXFolderItemView wxFolderItemView = (WXFolderItemView) super.getFolderItemView(context);
                wxFolderItemView.setIndicatorColor(Color.parseColor("#FFD738"));
                return wxFolderItemView;
            }
        });
        return uiConfig;
    }

    @Override
    public void tip(Context ctx, String msg) {
        // Shows the message as a short toast on the given context.
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // Casts the context to FragmentActivity to reach its fragment manager, so callers must
        // pass one; the dialog receives maxCount to display the limit.
        JojoImgPickerBeyondMaxDialog.build().setData(maxCount).show(((FragmentActivity) context).getSupportFragmentManager());
    }

    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum progressScene) {
        // The crop scene shows the clipping text and every other scene the loading text, both read
        // through the application context from Utils.getApp(). The dialog is returned so the
        // picker can dismiss it.
        return ProgressDialog.show(activity, null, progressScene == ProgressSceneEnum.crop ? Utils.getApp().getString(R.string.public_cliping_now) : Utils.getApp().getString(R.string.public_loading_now));
    }

    @Override
    public boolean interceptItemClick(Activity context, ImageItem item, ArrayList<ImageItem> selectedItems, ArrayList<ImageItem> allItems, BaseSelectConfig selectConfig, PickerItemAdapter adapter, boolean isReachMax, IReloadExecutor reloadExecutor) {
        // Returning false means the click is not consumed and the picker selects or previews the
        // item as usual.
        return false;
    }

    @Override
    public boolean interceptCameraClick(Activity context, ICameraExecutor cameraExecutor) {
        // False leaves camera launching to the picker.
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity context, ArrayList<ImageItem> selectedItems, BaseSelectConfig selectConfig) {
        // False lets the picker finish and return selectedItems itself.
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity context, ArrayList<ImageItem> selectedItems) {
        // False lets the picker cancel normally.
        return false;
    }
}
