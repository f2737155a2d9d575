// Stand-in for the Spine runtime (com.esotericsoftware.spine, spine-android on libGDX), which no registry serves: written from the app's callers.
// The view that shows a Spine skeleton (named by its XML attributes); it draws nothing here and has
// its controller initialised once attached to a window.
package com.esotericsoftware.spine.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SpineView extends View {
    private final SpineController controller = new SpineController();

    public SpineView(Context context) {
        super(context);
    }

    public SpineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SpineController getController() {
        return controller;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!controller.isInitialized()) controller.initialize();
    }
}
