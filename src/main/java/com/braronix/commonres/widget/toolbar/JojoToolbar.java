/*
 * A title bar that builds its Toolbar and title in code instead of inflating a layout. The Toolbar
 * fills the width of this FrameLayout and holds a TextView as its centred child. The back icon's
 * default listener finds the hosting Activity when it is tapped, not when the view is built.
 * setToolbarTitle and setNavigationIcon change those two children directly, and other changes go
 * through getToolbar().
 */
package com.braronix.commonres.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * The course screens' title bar: a Toolbar with a centred title. Its navigation (back) button
 * finishes the screen unless the screen sets its own listener on getToolbar().
 */
public class JojoToolbar extends FrameLayout {

    private final Toolbar toolbar;
    private final TextView titleView;

    public JojoToolbar(Context context) {
        this(context, null);
    }

    public JojoToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JojoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        toolbar = new Toolbar(context);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // The Activity is looked up on each tap from getContext(), so a view built with a wrapped
        // context still finishes its screen. If no Activity is found, the tap does nothing.
        toolbar.setNavigationOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        // Without a unit, TextView reads 18 as sp, so the title scales with the system font size.
        titleView.setTextSize(18);
        // The CENTER gravity makes Toolbar place this child in its middle instead of just after
        // the navigation icon.
        Toolbar.LayoutParams titleParams = new Toolbar.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        toolbar.addView(titleView, titleParams);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbarTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setNavigationIcon(int resId) {
        toolbar.setNavigationIcon(resId);
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null once the chain
     * reaches a context that is not a wrapper, such as the application context.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
