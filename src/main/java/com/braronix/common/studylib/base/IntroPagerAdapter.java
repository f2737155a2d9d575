/*
 * Feeds a ViewPager with one ImageView page per StepIntroInfo. setData copies the given list and
 * refreshes the pager. instantiateItem builds a new view for a position, resolves the intro image
 * through StepResourceManager and loads it. destroyItem removes that same view. The page object
 * handed to the pager is the view itself, which is why isViewFromObject compares by identity.
 */
package com.braronix.common.studylib.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.braronix.common.studylib.model.StepIntroInfo;
import com.braronix.common.studylib.utils.StepResourceManager;
import com.braronix.commonsdk.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its user (IntroPagerFragment): one page per intro, showing the intro's image.
 */
public class IntroPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<StepIntroInfo> mData = new ArrayList<>();

    public IntroPagerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<StepIntroInfo> data) {
        // Copying means later changes to the caller's list reach the pager only through another
        // setData; null clears all pages.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // The pager must be told when the count changes, or it throws when it next checks
        // getCount.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String imageUrl = StepResourceManager.getResourceUrl(mData.get(position).getIntro_image());
        // When no URL resolves, the page stays an empty image view.
        if (imageUrl != null) {
            ImageLoaderUtil.loadImage(mContext, imageUrl, imageView);
        }
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
