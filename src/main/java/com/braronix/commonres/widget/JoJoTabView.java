/*
 * A two-tab switch inflated into a ConstraintLayout: a click on either tab text restyles both tabs
 * and reports the new and old tab indices, 0 or 1, to an optional listener. All three constructors
 * chain to the last, which inflates the layout and then wires both tabs to this view's click
 * handler. No selection field is kept; the tabs' styling is the only record of which one was
 * clicked.
 */
package com.braronix.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.commonres.R;

public class JoJoTabView extends ConstraintLayout implements View.OnClickListener {

    private TextView mTab1;
    private TextView mTab2;
    /**
     * Null until set; clicks still restyle the tabs without it.
     */
    private OnTabSelectedListener mListener;

    public JoJoTabView(Context context) {
        this(context, null);
    }

    public JoJoTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JoJoTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating must come before initView, because findViewById finds the two tabs only once
        // the layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.public_layout_tab, this);
        initView();
    }

    private void initView() {
        mTab1 = findViewById(R.id.public_tv_tab1);
        mTab2 = findViewById(R.id.public_tv_tab2);
        mTab1.setOnClickListener(this);
        mTab2.setOnClickListener(this);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.mListener = listener;
    }


    @Override
    public void onClick(View v) {
        // The clicked tab gets the public_tabs_unselect background, public_colorUnSelect text and
        // elevation 1, and the other gets public_tabs_select, white text and elevation 0. A click
        // on tab 1 reports onTabSelected(0, 1).
        if (v.getId() == R.id.public_tv_tab1) {
            mTab1.setBackgroundResource(R.drawable.public_tabs_unselect);
            mTab1.setTextColor(getResources().getColor(R.color.public_colorUnSelect));
            mTab1.setElevation(1);
            mTab2.setBackgroundResource(R.drawable.public_tabs_select);
            mTab2.setTextColor(getResources().getColor(R.color.public_white));
            mTab2.setElevation(0);
            if (mListener != null) {
                mListener.onTabSelected(0, 1);
            }
        } else if (v.getId() == R.id.public_tv_tab2) {
            mTab2.setBackgroundResource(R.drawable.public_tabs_unselect);
            mTab2.setTextColor(getResources().getColor(R.color.public_colorUnSelect));
            mTab2.setElevation(1);
            mTab1.setBackgroundResource(R.drawable.public_tabs_select);
            mTab1.setTextColor(getResources().getColor(R.color.public_white));
            mTab1.setElevation(0);
            if (mListener != null) {
                mListener.onTabSelected(1, 0);
            }
        }
        // Runs for every click that reaches this handler, whether or not the id matched a tab.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public interface OnTabSelectedListener {
        void onTabUnselected(int oldTab);

        void onTabSelected(int newTab, int oldTab);
    }
}
