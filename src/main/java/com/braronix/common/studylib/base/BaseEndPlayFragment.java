/*
 * Abstract end screen for a fragment. It binds a star container, retry and resume buttons, and an
 * image, then sets click listeners on the buttons that report each click to Sensors Data
 * analytics. The image is handed to the subclass to configure. makeStarLayout fills the star
 * container with one checkable item per star.
 */
package com.braronix.common.studylib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.common.studylib.R;
import com.braronix.commonsdk.base.JojoBaseFragment;

/**
 * 结束页面
 */
public abstract class BaseEndPlayFragment extends JojoBaseFragment {

    @BindView(6649)
    LinearLayout starLayout;
    @BindView(6635)
    View retryBtn;
    @BindView(6634)
    View resumeBtn;
    @BindView(6639)
    ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.common_study_fragment_endplay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These listeners only record the click for analytics, so any navigation must come from a
        // subclass replacing these listeners.
        retryBtn.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        resumeBtn.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        initImageView(imageView);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    public abstract void initImageView(ImageView imageView);

    /**
     * Appends starCountAll inflated stars and checks the first starCountCur of them. For example,
     * (3, 1) gives one checked star followed by two unchecked ones. Existing children are not
     * removed, so a second call adds more stars.
     */
    protected void makeStarLayout(int starCountAll, int starCountCur) {
        for (int i = 0; i < starCountAll; i++) {
            // Inflating with the parent but without attaching applies the container's layout
            // params; addView below then attaches the star.
            CheckedTextView textView = (CheckedTextView) LayoutInflater.from(getContext()).inflate(R.layout.common_item_star, starLayout, false);
            textView.setEnabled(true);
            textView.setChecked(i < starCountCur);
            starLayout.addView(textView);
        }
    }
}
