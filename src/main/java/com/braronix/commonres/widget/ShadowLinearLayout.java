/*
 * QMUI linear layout that reads a corner radius, a shadow elevation and a shadow alpha from XML
 * and applies them once through setRadiusAndShadow. Defaults are radius 0, elevation 0 and alpha
 * 1. The one-argument constructor skips init, so instances made in code get none of these
 * settings.
 */
package com.braronix.commonres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.braronix.commonres.R;

public class ShadowLinearLayout extends QMUILinearLayout {

    public ShadowLinearLayout(Context context) {
        super(context);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * getDimensionPixelSize converts the XML dimensions to whole pixels.
     */
    private void init(AttributeSet attrs){
        final TypedArray ta = getContext().obtainStyledAttributes(
                attrs, R.styleable.public_ShadowLinearLayout);
        int radius = ta.getDimensionPixelSize(R.styleable.public_ShadowLinearLayout_public_radius, 0);
        int shadowElevation = ta.getDimensionPixelSize(R.styleable.public_ShadowLinearLayout_public_shadowElevation, 0);
        float shadowAlpha = ta.getFloat(R.styleable.public_ShadowLinearLayout_public_shadowAlpha, 1.0f);
        // Recycled after all three reads and before they are applied.
        ta.recycle();
        setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
    }

}
