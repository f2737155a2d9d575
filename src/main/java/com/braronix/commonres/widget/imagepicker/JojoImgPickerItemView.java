/*
 * Draws one thumbnail cell of the picker grid, plus the camera cell whose label depends on whether
 * only videos are shown. The picker calls initItem to load the image and remember the select
 * config, then enableItem or disableItem to paint the state overlay. enableItem reads the config
 * stored by initItem, so initItem must come first for each cell. A selected item gets a dark mask
 * and a numbered yellow badge. A disabled item gets a light mask and no badge.
 */
package com.braronix.commonres.widget.imagepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braronix.commonres.R;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PCornerUtils;
import com.ypx.imagepicker.views.base.PickerItemView;

/**
 * 铺满Item
 */
public class JojoImgPickerItemView extends PickerItemView {

    private ImageView mIvImage;
    private BaseSelectConfig selectConfig;
    private TextView mTvDuration;
    private View mVMask;
    private View mVSelect;
    private TextView mTvIndex;


    public JojoImgPickerItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_layout_custom_item;
    }

    @Override
    protected void initView(View view) {
        mIvImage = (ImageView) view.findViewById(R.id.iv_image);
        mTvDuration = (TextView) view.findViewById(R.id.mTvDuration);
        mVMask = view.findViewById(R.id.v_mask);
        mVSelect =  view.findViewById(R.id.v_select);
        mTvIndex = (TextView) view.findViewById(R.id.mTvIndex);
    }

    @Override
    public View getCameraView(BaseSelectConfig config, IPickerPresenter presenter) {
        View view = LayoutInflater.from(getContext()).inflate(com.ypx.imagepicker.R.layout.picker_item_camera, null);
        TextView cameraText = view.findViewById(com.ypx.imagepicker.R.id.tv_camera);
        // With only videos shown the cell offers to take a video; otherwise it offers to take a
        // photo.
        cameraText.setText(config.isOnlyShowVideo() ? getContext().getString(R.string.picker_str_item_take_video) : getContext().getString(R.string.picker_str_item_take_photo));
        return view;
    }

    @Override
    public View getCheckBoxView() {
        // The image view itself is returned as the checkbox view, not a separate check control.
        return mIvImage;
    }

    @Override
    public void initItem(ImageItem imageItem, IPickerPresenter presenter, BaseSelectConfig config) {
        this.selectConfig = config;
        // Uses the image view's current width as the requested size, so the value depends on
        // whether layout has already happened.
        presenter.displayImage(mIvImage, imageItem, mIvImage.getWidth(), true);
    }

    @Override
    public void disableItem(ImageItem imageItem, int limitReason) {
        if (limitReason == 2) {
            // 限制原因为2时不置灰
            return;
        }
        // For any other reason a half-transparent white mask covers the cell, and both selection
        // views are hidden.
        mVMask.setVisibility(View.VISIBLE);
        mVMask.setBackgroundColor(Color.parseColor("#80FFFFFF"));
        mTvIndex.setVisibility(View.GONE);
        mVSelect.setVisibility(View.GONE);
    }


    @Override
    public void enableItem(ImageItem imageItem, boolean isSelected, int index) {
        if (imageItem.isVideo()) {
            mTvDuration.setVisibility(View.VISIBLE);
            mTvDuration.setText(imageItem.getDurationFormat());
        } else {
            mTvDuration.setVisibility(View.GONE);
        }
        // The badge is hidden for a video in single-pick auto-complete mode, or when single-pick
        // auto-complete allows at most one item. For example, maxCount 1 with single-pick
        // auto-complete hides it for photos too.
        if ((imageItem.isVideo() && selectConfig.isVideoSinglePickAndAutoComplete()) || (selectConfig.isSinglePickAutoComplete() && selectConfig.getMaxCount() <= 1)) {
            //如果视频单选自动完成模式
            mTvIndex.setVisibility(View.GONE);
            mVSelect.setVisibility(View.GONE);
        } else {
            mTvIndex.setVisibility(View.VISIBLE);
            mVSelect.setVisibility(View.VISIBLE);
            // index is zero-based, so index 0 shows "1". A negative index means unselected and
            // shows an empty unchecked-box drawable.
            if (index >= 0) {
                mTvIndex.setText(String.format("%d",index+1));
                mTvIndex.setTextColor(Color.parseColor("#FF000000"));
                mTvIndex.setBackground(PCornerUtils.cornerDrawable(Color.parseColor("#FFD738"), dp(12)));
            } else {
                mTvIndex.setBackground(getResources().getDrawable(R.drawable.icon_ic_checkbox_unchecked));
                mTvIndex.setText("");
            }

        }
        // The mask tint is reset on every call, since a recycled cell may still carry the white
        // disabled tint.
        mVMask.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        mVMask.setBackgroundColor(isSelected ? Color.parseColor("#80000000") : Color.TRANSPARENT);

    }
}
