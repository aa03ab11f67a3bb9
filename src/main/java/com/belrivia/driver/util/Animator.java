package com.belrivia.driver.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations.
 */
public class Animator {

    public static void alpha(View view, float from, float to, int duration) {
        ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(duration).start();
    }

    /**
     * Moves the view's position (x and y in its parent) from one point to another; a duration of 0
     * places it at once.
     */
    public static void translate(View view, float fromX, float toX, float fromY, float toY, long duration) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "x", fromX, toX), ObjectAnimator.ofFloat(view, "y", fromY, toY));
        set.setDuration(duration);
        set.start();
    }
}
