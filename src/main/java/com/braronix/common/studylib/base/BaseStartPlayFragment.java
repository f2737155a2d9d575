/*
 * Abstract intro screen for a fragment. initData shows or hides the toolbar, starts the intro
 * audio, and loads the subclass's illustration in one of three ways chosen by its scale type. It
 * then applies an optional background resource and an optional remote background image. Tapping
 * the illustration stops the audio and moves on with the fragment supplied by getNextFragment, and
 * onDestroy releases the audio again.
 */
package com.braronix.common.studylib.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.R2;
import com.braronix.common.studylib.utils.StepResourceManager;
import com.braronix.commonres.widget.toolbar.JojoToolbar;
import com.braronix.commonsdk.base.JojoBaseFragment;
import com.braronix.commonsdk.utils.ImageLoaderUtil;

/**
 * 开始页面
 */
@Deprecated
public abstract class BaseStartPlayFragment extends JojoBaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.common_study_fragment_intro_index;
    }

    @BindView(R2.id.common_iv_start)
    protected ImageView commonIvStart;
    @BindView(R2.id.common_cl)
    protected ConstraintLayout commonCl;
    @BindView(R2.id.common_toolbar)
    protected JojoToolbar mJojoToolbar;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (setToolbarEnable()) {
            mJojoToolbar.setVisibility(View.VISIBLE);
            // ImmersionBar offsets the visible toolbar so it is not covered by the status bar.
            ImmersionBar.setTitleBar(this, mJojoToolbar.getToolbar());
        } else {
            mJojoToolbar.setVisibility(View.GONE);
        }
        playMusic();
        // A null scale type loads a cropped image immediately. MATRIX loads a cropped image 500 ms
        // later with the flag set to true. Any other type is applied to the view and the image is
        // loaded with loadRectImage.
        if (setImageScaleType() == null || setImageScaleType() == ImageView.ScaleType.MATRIX) {
            if (setImageScaleType() == null) {
                ImageLoaderUtil.loadCropImage(setContentImage(), commonIvStart, false);
            } else {
                commonIvStart.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ImageLoaderUtil.loadCropImage(setContentImage(), commonIvStart, true);
                    }
                }, 500);
            }
        } else {
            commonIvStart.setScaleType(setImageScaleType());
            ImageLoaderUtil.loadRectImage(_mActivity, setContentImage(), commonIvStart);
        }
        // A value of 0 means no resource, so the layout's own background stays.
        if (setBackGroundResource() != 0) {
            commonCl.setBackgroundResource(setBackGroundResource());
        }
        // With the default null key, the resolved URL is expected to be blank and nothing is
        // loaded. A remote background is loaded only when the resolved URL is non-blank after
        // trimming.
        String resourceUrl = StepResourceManager.getResourceUrl(getBackgroundUrl());
        if (!StringUtils.isTrimEmpty(resourceUrl)) {
            ImageLoaderUtil.loadBgImage(mContext, resourceUrl, commonCl);
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Subclasses override this to supply a background key for StepResourceManager.
     */
    protected String getBackgroundUrl() {
        return null;
    }

    //获取插图
    protected abstract String setContentImage();

    //播放音乐
    protected abstract void playMusic();

    //释放音乐
    protected abstract void releaseMusic();

    //设置Icon显示方式
    protected abstract ImageView.ScaleType setImageScaleType();

    //点击Icon后进入的页面
    protected abstract JojoBaseFragment getNextFragment();

    //设置是否需要toolbar
    public boolean setToolbarEnable() {
        return false;
    }

    /**
     * Both views are bound to this handler, but only the illustration id acts; clicks on the
     * container fall through.
     */
    @OnClick({R2.id.common_iv_start, R2.id.common_cl})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.common_iv_start) {
            // Audio is released before navigating, so it is released again in onDestroy; subclass
            // releaseMusic must tolerate repeated calls.
            releaseMusic();
            startWithPop(getNextFragment());
        }
    }

    //设置背景图片
    protected abstract int setBackGroundResource();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the end activity, audio is released after the base onDestroy has run.
        releaseMusic();
    }
}
