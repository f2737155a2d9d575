package com.braronix.commonres.widget.stateview;

import android.animation.Animator;
import android.view.View;

/**
 * The animations StateView plays when it shows or hides one of its state views.
 */
public interface AnimatorProvider {
    Animator showAnimation(View view);

    Animator hideAnimation(View view);
}
