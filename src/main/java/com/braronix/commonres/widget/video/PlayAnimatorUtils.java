package com.braronix.commonres.widget.video;

import android.view.View;

/**
 * Slides the player's bars out (hide) and back in (show): the top bar upwards, the lock button
 * to the left, the bottom bar and start button downwards. A hidden view ends GONE.
 */
public class PlayAnimatorUtils {
    private static final long DURATION = 300;

    public static void leftHide(View view) {
        hide(view, -view.getWidth(), 0);
    }

    public static void leftShow(View view) {
        show(view, -view.getWidth(), 0);
    }

    public static void topHide(View view) {
        hide(view, 0, -view.getHeight());
    }

    public static void topShow(View view) {
        show(view, 0, -view.getHeight());
    }

    public static void bottomHide(View view) {
        hide(view, 0, view.getHeight());
    }

    public static void bottomShow(View view) {
        show(view, 0, view.getHeight());
    }

    private static void hide(View view, float toX, float toY) {
        view.animate().cancel();
        view.animate().translationX(toX).translationY(toY).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    private static void show(View view, float fromX, float fromY) {
        view.animate().cancel();
        view.setTranslationX(fromX);
        view.setTranslationY(fromY);
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(0).translationY(0).setDuration(DURATION).start();
    }
}
