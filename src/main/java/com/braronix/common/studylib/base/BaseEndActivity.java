/*
 * Abstract end-of-study screen for an activity. It inflates a fixed layout and, in initData,
 * starts the end audio and labels the read-again button. It builds one star flag per item, with 1
 * for finished and 0 for unfinished, and chooses an item layout and a list or grid arrangement
 * from the total count. It then loads the illustration and title supplied by the subclass. Clicks
 * on the two buttons go to abstract handlers, and onDestroy releases the audio before the base
 * teardown.
 */
package com.braronix.common.studylib.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.R2;
import com.braronix.commonres.widget.toolbar.JojoToolbar;
import com.braronix.commonsdk.base.JojoBaseActivity;
import com.braronix.commonsdk.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEndActivity<P extends IPresenter> extends JojoBaseActivity<P> {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.common_study_activity_endplay;
    }

    @BindView(R2.id.common_toolbar)
    JojoToolbar mToolbar;
    @BindView(R2.id.common_reyclerview)
    RecyclerView mRecyclerView;
    @BindView(R2.id.common_tv_continue)
    TextView commonTvContinue;
    @BindView(R2.id.common_tv_readagent)
    TextView commonTvReadagent;
    @BindView(R2.id.common_iv_end)
    ImageView mImageView;

    /**
     * Star item layout chosen in initData from totalCount and passed to the adapter.
     */
    private int layoutId;
    /**
     * One entry per star in display order, holding 1 for a finished item and 0 for an unfinished
     * one.
     */
    private List<Integer> mIntegers;
    private BaseStarAdapter mAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        playMusic();
        // The button label is replaced only by a non-empty string, so a subclass returning null or
        // "" keeps the layout's own text.
        if (!TextUtils.isEmpty(setReadAgent())) {
            commonTvReadagent.setText(setReadAgent());
        }
        mIntegers = new ArrayList<>();
        // Positions 1..totalCount that do not exceed finshCount become 1, and the rest become 0.
        // For example, a total of 5 with 3 finished gives [1,1,1,0,0]. A finished count above the
        // total gives all 1s, and a total of 0 gives an empty list.
        for (int i = 1; i <= totalCount(); i++) {
            if (i <= finshCount()) {
                mIntegers.add(1);
            } else {
                mIntegers.add(0);
            }

        }
        // Picks a denser star layout as the count grows: up to 3, then 4–5, then 6–8, then 9–12.
        if (totalCount() <= 3) {
            layoutId = R.layout.common_item_recycler_star;
        } else if (totalCount() <= 5) {
            layoutId = R.layout.common_item_star_second;
        } else if (totalCount() <= 8) {
            layoutId = R.layout.common_item_star_third;
        }else if (totalCount() <= 12) {
            layoutId = R.layout.common_item_star_four;
        }
        mAdapter = new BaseStarAdapter(layoutId, mIntegers);
        mRecyclerView.setAdapter(mAdapter);
        // Up to 8 stars sit in a single horizontal row. Larger counts use a 6-column grid, so 10
        // stars fill one row of 6 and one row of 4.
        if (totalCount() <= 8) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this,6));
        }
        if (!TextUtils.isEmpty(setContentImage())){
            ImageLoaderUtil.loadImage(this,setContentImage(),mImageView);
        }
        if (!TextUtils.isEmpty(setTitle())){
            mToolbar.setToolbarTitle(setTitle());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R2.id.common_tv_continue, R2.id.common_tv_readagent})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The annotation uses R2 ids, but the runtime comparison must use R ids, because R fields
        // in a library module are not compile-time constants.
        if (id == R.id.common_tv_continue) {
            doContinue();
        } else if (id == R.id.common_tv_readagent) {
            doReadAgent();
        }
    }

    @Override
    protected void onDestroy() {
        // Audio is released before the base class tears down the activity.
        releaseMusic();
        super.onDestroy();
    }

    //播放文案和提示音
    protected abstract void playMusic();

    //释放Music
    protected abstract void releaseMusic();

    //获取已完成数量
    protected abstract int finshCount();

    //获取总数量
    protected abstract int totalCount();

    //获取标题
    protected abstract String setTitle();

    //获取插图
    protected abstract String setContentImage();

    //获取再读一次按钮文案
    protected abstract String setReadAgent();

    //继续点击
    protected abstract void doContinue();

    //再读一次点击
    protected abstract void doReadAgent();
}
