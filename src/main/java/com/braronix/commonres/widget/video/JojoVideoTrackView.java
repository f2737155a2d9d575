/*
 * A dialog where the user picks a line (one VideoVodDns) and then a resolution path within that
 * line. Each line becomes a MagicIndicator tab bound to an AutoHeightViewPager, whose pages come
 * from VideoPagerAdapter. A row of hidden images sits above the tabs, with one image per tab, and
 * only the image over the recommended line is shown. setChangedListener must be called before
 * onCreate, because the listener is handed to the adapter when the adapter is built.
 * setLastVodPath does nothing until onCreate has created that adapter. After opening, the dialog
 * switches to the default line, or to the recommended line if there is no default.
 */
package com.braronix.commonres.widget.video;

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns;
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.commonres.widget.AutoHeightViewPager;
import com.braronix.commonres.widget.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class JojoVideoTrackView extends AppCompatDialog {
    private Context mContext;
    private AutoHeightViewPager mViewPager;
    private List<VideoVodDns> data;
    private MagicIndicator magicIndicator;
    private List<String> mDataList = new ArrayList<>();
    private VideoPagerAdapter mPagerAdapter;
    /**
     * Read only once, in initViewPager, so a listener set after onCreate never reaches the pager
     * adapter.
     */
    private OnTrackChangedListener changedListener;
    /**
     * -1 means no line is flagged. If several lines carry the flag, the loop in initMagic keeps
     * the last one, and the same holds for defaultPos.
     */
    private int recommendPos = -1;
    private int defaultPos = -1;
    private LinearLayout imageLinear;

    public JojoVideoTrackView(Context context, List<VideoVodDns> data) {
        super(context, R.style.public_custom_dialog);
        mContext = context;
        this.data = data;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so initDialog has to run
        // before setContentView or requestFeature throws.
        initDialog();
        setContentView(R.layout.public_jojo_track_view);
        imageLinear = findViewById(R.id.image_ll);
        magicIndicator = findViewById(R.id.magicIndicator);
        mViewPager = findViewById(R.id.viewPager);
        // The adapter must exist before initMagic, because the page listener registered there
        // calls mPagerAdapter.refreshData.
        initViewPager();
        initMagic();
    }

    private void initViewPager() {
        mPagerAdapter = new VideoPagerAdapter(mContext, data, changedListener);
        mViewPager.setAdapter(mPagerAdapter);
        // Keeping every page alive means the adapter's per-position RecyclerView list stays
        // filled, so refreshData reaches all pages instead of only those near the current one.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());

    }

    private void initMagic() {

        // data must be non-null. An empty list yields no tabs, no image cells and no automatic
        // switch.
        int size = data.size();
        //遍历线路
        for (int i = 0; i < size; i++) {
            VideoVodDns dns = data.get(i);
            if (dns.isIsRecommend()) {
                recommendPos = i;
            }
            if (Boolean.TRUE.equals(dns.isDefaultPath())) { // the joined VideoVodDns keeps the flag nullable
                defaultPos = i;
            }
            mDataList.add(dns.getName());
            //为导航栏视图创建布局
            ImageView imageView = new ImageView(mContext);
            // Each tab gets a placeholder image so that image index i lines up with tab i;
            // getTitleView makes visible only the one at recommendPos.
            imageView.setVisibility(View.INVISIBLE);
            imageLinear.addView(imageView);
            imageView.setImageResource(R.drawable.icon_tuijian);
            // addView gave the child LinearLayout params, so the cast holds. A weight of 1 on
            // every image splits the row evenly, matching the equal-width tabs produced by adjust
            // mode.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            //设置布局权重
            layoutParams.weight = 1;
            imageView.requestLayout();
        }

        //1、创建导航器，初始化配置，绑定数据加给MagicIndicator
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the tabs evenly across the full width instead of letting them
        // scroll, which keeps them aligned with the weighted image row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                // The normal and selected colours are identical, so only the orange line indicator
                // shows which tab is current.
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                //如果某个线路属于推荐线路，则显示特殊标签
                if (recommendPos != -1 && index == recommendPos) {
                    imageLinear.getChildAt(index).setVisibility(View.VISIBLE);

                }
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FF9500"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);


        // The indicator is not bound to the pager by itself, so every scroll, select and state
        // event is forwarded to it by hand.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // Repaints the selection marks on the page now shown.
                mPagerAdapter.refreshData(position);
                mViewPager.requestLayout();  //解决item高度自适应
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        //用于默认切换的位置
        if (defaultPos != -1) {
            new Handler().postDelayed(() -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(defaultPos);
                }

            }, 300);
        } else if (recommendPos != -1) {
            new Handler().postDelayed(() -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(recommendPos);
                }
            }, 300);
        }
    }

    /**
     * Ignored before onCreate, because mPagerAdapter is still null then.
     */
    public void setLastVodPath(VideoVodPath videoVodPath) {
        if (mPagerAdapter != null) {
            mPagerAdapter.setLastVodPath(videoVodPath);
        }
    }

    //切换到指定线路页
    public void setCurrentItem(int position){
        // Before onCreate the pager does not exist yet, so the call is a no-op.
        if(mViewPager == null){
            return;
        }
        mViewPager.setCurrentItem(position);

    }


    @Override
    public void dismiss() {
        super.dismiss();

    }
    private void initDialog() {
        if (null != getWindow()) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Call this before the dialog is shown; see initViewPager.
     */
    public void setChangedListener(OnTrackChangedListener mOnChangeListener) {
        this.changedListener = mOnChangeListener;
    }
}
