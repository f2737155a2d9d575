/*
 * A ViewPager adapter with one page per line, where each page is a RecyclerView listing that
 * line's resolution paths and marking the selected path with an icon. Selection is kept on the
 * VideoVodPath objects' own select flags. lastSelectVodPath tracks the marked path, so each new
 * selection clears the previous one even when it sits on another page. A click marks the path,
 * passes its line's API resource to VideoRequest, shows a loading toast, notifies the listener and
 * refreshes every live page. mRecycleList records live pages by pager position so that refreshData
 * can reach them.
 */
package com.braronix.commonres.widget.video;

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns;
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braronix.commonres.widget.R;
import com.braronix.commonres.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {
    //ViewPager的数据源
    private List<VideoVodDns> dnsList;
    private Context mContext;
    private OnTrackChangedListener mChangedListener;
    /**
     * The one path currently marked. Every change of selection clears its flag before replacing
     * it.
     */
    private VideoVodPath lastSelectVodPath;
    /**
     * Indexed by pager position, with a null entry where a page has not been created yet or has
     * been destroyed.
     */
    private List<RecyclerView> mRecycleList = new ArrayList<>();


    public VideoPagerAdapter(Context context, List<VideoVodDns> mDataList, OnTrackChangedListener listener) {
        mChangedListener = listener;
        mContext = context;
        dnsList = mDataList;
        initLastSelect();
    }

    private void initLastSelect() {
        for (VideoVodDns dns : dnsList) {
            if (dns.isIsRecommend()) {
                lastSelectVodPath = dns.getVideoVodPaths().get(0);
                lastSelectVodPath.setSelect(true);
                break;
            }
        }
        for (VideoVodDns dns : dnsList) {
            if (Boolean.TRUE.equals(dns.isDefaultPath())) { // the joined VideoVodDns keeps the flag nullable
                if (lastSelectVodPath != null) {
                    lastSelectVodPath.setSelect(false);
                }
                lastSelectVodPath = dns.getVideoVodPaths().get(0);
                lastSelectVodPath.setSelect(true);
                break;
            }
        }
        if (lastSelectVodPath == null) {
            lastSelectVodPath = dnsList.get(0).getVideoVodPaths().get(0);
            lastSelectVodPath.setSelect(true);
        }
    }

    @Override
    public int getCount() {
        return dnsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the RecyclerView itself.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final RecyclerView recyclerView = new RecyclerView(mContext);
        // Pages are recorded at their pager position, and refreshData(int) looks them
        // up by that index.
        while (mRecycleList.size() <= position) {
            mRecycleList.add(null);
        }
        mRecycleList.set(position, recyclerView);
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        final BaseQuickAdapter<VideoVodPath, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<VideoVodPath, BaseViewHolder>(R.layout.public_jojo_track_item) {
            @Override
            protected void convert(BaseViewHolder helper, VideoVodPath item) {
                //不同的线路分辨率列表
                helper.setText(R.id.jojo_track_text, item.getDesc());
                ImageView imageView = helper.getView(R.id.jojo_track_icon);
                if (item.isSelect()) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        };
        // This line is captured by the click listener below, so its API resource is the one
        // applied on a click.
        VideoVodDns videoVodDns = dnsList.get(position);
        baseQuickAdapter.setNewData(videoVodDns.getVideoVodPaths());
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoVodPath path = (VideoVodPath) adapter.getData().get(position);
                // Tapping the already-marked path does nothing: no toast, no listener call.
                if (path.isSelect()) {
                    return;
                }
                path.setSelect(true);
                VideoRequest.setVideoApiResource(videoVodDns.getApiResource());
                adapter.notifyDataSetChanged();
                ToastUtil.showLoading(view.getResources().getString(R.string.public_change_for_you_now_please_wait),R.drawable.public_toast_video);
                if (mChangedListener != null) {
                    mChangedListener.onChangeListener(path);
                }
                // Cannot be the clicked path, because an already-selected path returned early
                // above.
                if (lastSelectVodPath != null) {
                    lastSelectVodPath.setSelect(false);
                }
                lastSelectVodPath = path;
                // Refreshing every page, not just this one, removes the old mark when it sat on a
                // different line.
                refreshData();
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
        container.addView(recyclerView);
        return recyclerView;
    }

    /**
     * Applies a selection made outside the dialog. A null value is ignored and leaves the current
     * mark in place.
     */
    public void setLastVodPath(VideoVodPath videoVodPath) {
        if (videoVodPath == null) {
            return;
        }
        if (lastSelectVodPath != null) {
            lastSelectVodPath.setSelect(false);
        }
        videoVodPath.setSelect(true);
        lastSelectVodPath = videoVodPath;
        refreshData();
    }

    //刷新数据源
    public void refreshData(int pos) {
        // A position that was never instantiated is skipped, and so is a slot whose page has been
        // destroyed.
        if(pos < mRecycleList.size()){
            RecyclerView recyclerView = mRecycleList.get(pos);
            if(recyclerView !=null){
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void refreshData(){
        if(mRecycleList == null || mRecycleList.isEmpty()){
            return;
        }
        for(int i=0;i<mRecycleList.size();i++){
            RecyclerView recyclerView = mRecycleList.get(i);
            if(recyclerView !=null){
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears the slot only if it still holds this page, so a newer page already recorded at
        // the same position is kept.
        if (position < mRecycleList.size() && mRecycleList.get(position) == object) {
            mRecycleList.set(position, null);
        }
    }
}
