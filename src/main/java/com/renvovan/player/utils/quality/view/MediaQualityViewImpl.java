/*
 * Builds an info panel as a half-transparent FrameLayout holding an info TextView and a toggle
 * label, and adds it at the END side of the given parent. View creation and every visibility
 * change are posted to the UI thread. A show that arrives before the panel exists is recorded and
 * replayed once attach's posted ensure has built it. Hiding collapses only the info text and
 * clears the background, leaving the panel and toggle visible. setText applies only while the info
 * text is visible, then queues its completion callback, which MediaQualityGLImpl uses to copy the
 * panel into GL.
 */
package com.renvovan.player.utils.quality.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 信息Text直接用View绘制在界面上
 */
public class MediaQualityViewImpl implements IMediaQualityView {

    private View view;
    private TextView infoTxt;

    private final boolean enable;
    /**
     * Written by show on any thread and read in attach's posted task on the UI thread, hence
     * volatile.
     */
    private volatile boolean waitingForShow;

    private float density;
    /**
     * Both are in pixels; at density 3.0, defaultWidth is 900 and minWidth 150.
     */
    private int defaultWidth = 0;
    private int minWidth = 0;


    public MediaQualityViewImpl(boolean enable) {
        this.enable = enable;
    }

    public MediaQualityViewImpl() {
        this(true);
    }

    private Runnable onHiddenCallback;

    public void setOnHiddenCallback(Runnable onHiddenCallback) {
        this.onHiddenCallback = onHiddenCallback;
    }

    /**
     * Set in attach before posting, and ensure and addCloseBtn depend on it, so a panel can only
     * be built after attach.
     */
    private Context context;

    @Override
    public void attach(final ViewGroup viewGroup) {
        // With a null parent no panel is built, and show only records waitingForShow.
        if (viewGroup != null) {
            context = viewGroup.getContext();
            viewGroup.post(new Runnable() {
                @Override
                public void run() {
                    ensure(viewGroup);
                    if (waitingForShow) {
                        _show();
                        waitingForShow = false;
                    }
                }
            });
        }
    }

    /**
     * Returns early while a panel exists; release nulls view, so a later attach builds a fresh
     * panel.
     */
    void ensure(final ViewGroup viewGroup) {
        if (view != null) {
            return;
        }
        density = context.getResources().getDisplayMetrics().density;

        FrameLayout outLayout = new FrameLayout(context);
        // INVISIBLE, unlike GONE, still measures and lays out the panel, so its measured size can
        // be read for the GL copy before the first show.
        outLayout.setVisibility(View.INVISIBLE);
        viewGroup.addView(outLayout);

        defaultWidth = (int) (300 * density);
        minWidth = (int) (50 * density);

        // addView has already given it params generated by the parent; the instanceof check covers
        // parents that are not FrameLayouts.
        ViewGroup.LayoutParams lpOut = outLayout.getLayoutParams();
        lpOut.width = defaultWidth;
        lpOut.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        if (lpOut instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lpOut).gravity = Gravity.END;
        }

        outLayout.setPadding((int) (12 * density), 0, 0, 0);
        outLayout.setLayoutParams(lpOut);
        // Half-transparent black.
        outLayout.setBackgroundColor(Color.parseColor("#80000000"));

        TextView infoTxt = new TextView(context);
        infoTxt.setTextColor(Color.WHITE);
        infoTxt.setTextSize(12);
        outLayout.addView(infoTxt);

        // This cast holds because infoTxt was added to a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) infoTxt.getLayoutParams();
        lp.topMargin = (int) (6 * density);
        infoTxt.setLayoutParams(lp);

        // Added after the info text, so it draws on top of it.
        addCloseBtn(outLayout);

        this.infoTxt = infoTxt;
        this.view = outLayout;
    }

    public View getView() {
        return view;
    }

    @Override
    public boolean isShowing() {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    _show();
                }
            });
        } else {
            waitingForShow = true;
        }
    }

    /**
     * Turns the INVISIBLE panel from ensure VISIBLE and restores the width and background; _hide
     * changes only the background and text visibility.
     */
    private void _show() {
        if (view != null && this.infoTxt != null) {
            view.setVisibility(View.VISIBLE);
            infoTxt.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lpOut = view.getLayoutParams();
            lpOut.width = defaultWidth;
            lpOut.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(lpOut);
            view.setBackgroundColor(Color.parseColor("#80000000"));
        }
    }

    @Override
    public void hide() {
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    _hide();
                }
            });
        }
    }

    /**
     * The panel stays VISIBLE, so isShowing stays true and the toggle stays clickable.
     */
    private void _hide() {
        if (view != null && this.infoTxt != null) {
            infoTxt.setVisibility(View.GONE);
            view.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    @Override
    public void setText(final CharSequence text, final Runnable complete) {
        // Checked on the calling thread; when the panel is missing or collapsed, the text is
        // dropped and complete never runs.
        if (infoTxt != null && infoTxt.getVisibility() == View.VISIBLE) {
            infoTxt.post(new Runnable() {
                @Override
                public void run() {
                    infoTxt.setText(text);
                    if (complete != null) {
                        // Queued as a separate message, so complete runs after this task has
                        // finished.
                        infoTxt.post(complete);
                    }
                }
            });
        }
    }

    @Override
    public void release() {
        // infoTxt is kept, but with view null every later show, hide and isShowing call treats the
        // panel as missing.
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    _hide();
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    view = null;
                }
            });
        }
    }

    private void addCloseBtn(ViewGroup viewGroup) {
        TextView textView = new TextView(context);
        textView.setText("收起信息");
        textView.setTextSize(14);
        textView.setTextColor(Color.RED);
        textView.setGravity(Gravity.CENTER);
        // The label flips at once, while show and hide only post the visibility change, so infoTxt
        // still reports its old state until that task runs.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                if (infoTxt.getVisibility() == View.VISIBLE) {
                    hide();
                    tv.setText("视频信息");
                } else {
                    show();
                    tv.setText("收起信息");
                }
                // Reports the click to the Sensors Data analytics helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewGroup.addView(textView);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) textView.getLayoutParams();
        lp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.RIGHT;
        lp.setMarginEnd((int) (12 * density));
        // At density 2.0 this pushes the label 200 px down, below the info text's start.
        lp.topMargin = (int) (100 * density);
        textView.setLayoutParams(lp);
    }
}
