/*
 * Shows a paged intro before a study step, where each page has a background image and an audio
 * clip and the toolbar shows the position. The button on the last page opens the step itself.
 * Subclasses supply the pages and the following fragment; with no pages, the next fragment
 * replaces this one straight away. The index field, set by the pager listener, drives updateUI,
 * which refreshes the title, background, audio and buttons together. One Music player is reused
 * across pages and released on destroy or when moving on.
 */
package com.braronix.common.studylib.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralneza.android.core.base.audio.TinyAudio;
import cn.ralneza.android.core.base.audio.interfaces.Music;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.R2;
import com.braronix.common.studylib.model.StepIntroInfo;
import com.braronix.common.studylib.utils.StepResourceManager;
import com.braronix.commonres.widget.toolbar.JojoToolbar;
import com.braronix.commonsdk.base.JojoBaseFragment;
import com.braronix.commonsdk.utils.ImageLoaderUtil;

import java.util.List;

public abstract class IntroPagerFragment extends JojoBaseFragment {

    @BindView(R2.id.jojo_toolbar)
    JojoToolbar mJojoToolbar;
    @BindView(R2.id.intro_viewpager)
    ViewPager mViewpager;
    @BindView(R2.id.intro_last)
    TextView tvIntroLast;
    @BindView(R2.id.intro_next)
    TextView tvIntroNext;
    @BindView(R2.id.ll_view)
    ConstraintLayout llView;

    private IntroPagerAdapter mPagerAdapter;
    private List<StepIntroInfo> introInfos;
    private int index;
    /**
     * Reused across pages; releaseMusic sets it to null so playMusic makes a new one.
     */
    private Music music;

    @Override
    protected int getLayoutId() {
        return R.layout.common_study_fragment_intro;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Pads the toolbar by the status bar height through ImmersionBar.
        ImmersionBar.setTitleBar(this, mJojoToolbar.getToolbar());

        mPagerAdapter = new IntroPagerAdapter(_mActivity);
        mViewpager.setAdapter(mPagerAdapter);
        introInfos = getIntroInfos();
        // Null or empty pages skip the intro; if getNextFragment also returns null, the screen
        // stays on this empty pager.
        if (introInfos == null || introInfos.isEmpty()) {
            toNextFragment();
            return;
        }
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                updateUI();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mPagerAdapter.setData(introInfos);

        if (introInfos != null && introInfos.size() > 0) {
            index = 0;
            mViewpager.setCurrentItem(0);
            // The first page is set up directly rather than through onPageSelected.
            updateUI();
        }
    }

    protected abstract List<StepIntroInfo> getIntroInfos();

    private void updateUI() {
        setTitle();
        setBackground();
        playMusic();
        //1、只有一页引导页 ：显示 开始训练
        //2、有多页引导页：
        // （1）第一页 ：隐藏 上一页，显示 下一页
        // （2）中间页 ：显示 上一页，显示 下一页
        // （3）最后一页 ：显示 上一页，显示 开始训练
        if (introInfos.size() == 1) {
            // With one page the previous button is hidden and the next button takes the start
            // style.
            tvIntroLast.setVisibility(View.GONE);
            tvIntroNext.setBackgroundResource(R.drawable.common_btn_start);
        } else {
            // Example with three pages: index 0 hides previous, index 1 shows both with the next
            // style, and index 2 shows previous with the start style.
            if (index == 0) {
                tvIntroLast.setVisibility(View.GONE);
                tvIntroNext.setBackgroundResource(R.drawable.common_selector_btn_next);

            } else if (index > 0 && index == introInfos.size() - 1) {
                tvIntroLast.setVisibility(View.VISIBLE);
                tvIntroNext.setBackgroundResource(R.drawable.common_btn_start);
            } else {
                tvIntroLast.setVisibility(View.VISIBLE);
                tvIntroNext.setBackgroundResource(R.drawable.common_selector_btn_next);
            }
        }
    }

    @OnClick({R2.id.intro_last, R2.id.intro_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.intro_last) {
            // The button is hidden on page 0, where index - 1 would be -1.
            mViewpager.setCurrentItem(index - 1);
        } else if (id == R.id.intro_next) {
            // On the last page, or the only one, next leaves the intro instead of paging.
            if (getIntroInfos().size() == 1 || index == getIntroInfos().size() - 1) {
                toNextFragment();
            } else {
                mViewpager.setCurrentItem(index + 1);
            }
        }
    }

    protected abstract JojoBaseFragment getNextFragment();

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMusic();
    }

    private void toNextFragment() {
        JojoBaseFragment nextFragment = getNextFragment();
        if (nextFragment != null) {
            // Music is released before switching so the intro audio does not carry into the next
            // screen; a null next fragment leaves everything as it is.
            releaseMusic();
            startWithPop(nextFragment);
        }
    }

    private void setBackground() {
        if (introInfos == null || introInfos.isEmpty()) {
            return;
        }
        // The image loads only when the resolved path is not blank, so a page without one keeps
        // the previous background.
        final String bgPath = StepResourceManager.getResourceUrl(introInfos.get(index).getIntro_image_bg());
        if (!StringUtils.isTrimEmpty(bgPath)) {
            ImageLoaderUtil.loadBgImage(mContext, bgPath, llView);
        }
    }

    private void setTitle() {
        if (introInfos == null || introInfos.isEmpty()) {
            return;
        }
        // Example: the third of five pages shows 3/5.
        mJojoToolbar.setToolbarTitle((index + 1) + "/" + introInfos.size());
    }

    private void playMusic() {
        if (introInfos == null || introInfos.isEmpty()) {
            return;
        }

        if (music == null) {
            music = TinyAudio.INSTANCE.newMusic();
        }

        // Stops the previous page's clip before playing the new page's audio; a page whose path
        // resolves to null stays silent.
        if (music.isPlaying()) {
            music.stop();
        }

        final String audioPath = StepResourceManager.getResourceUrl(introInfos.get(index).getIntro_audio());
        if (audioPath != null) {
            music.play(audioPath);
        }
    }

    private void releaseMusic() {
        // Disposed and set to null so a second call, such as toNextFragment followed by onDestroy,
        // does nothing.
        if (music != null) {
            music.dispose();
            music = null;
        }
    }
}
