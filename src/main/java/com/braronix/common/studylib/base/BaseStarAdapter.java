package com.braronix.common.studylib.base;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.braronix.common.studylib.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Written from its user (BaseEndActivity): the end screen's star row, one item per star, 1 for a
 * finished star (lit) and 0 for an unfinished one, in the item layout the screen picks by count.
 */
public class BaseStarAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public BaseStarAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        ImageView star = helper.getView(R.id.common_iv_star);
        star.setImageResource(item != null && item == 1 ? R.drawable.common_study_star_sel : R.drawable.common_study_star_normal);
    }
}
