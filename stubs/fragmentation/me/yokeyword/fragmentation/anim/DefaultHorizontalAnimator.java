package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Stands in for Fragmentation's DefaultHorizontalAnimator (1.3.x): a started fragment slides in
 * from the right over the one it covers, a popped one slides out to the right.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
    @Override
    public Animation onCreateAnimation(boolean open, boolean enter) {
        float from = enter ? (open ? 1f : -0.3f) : 0f;
        float to = enter ? 0f : (open ? -0.3f : 1f);
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, from,
                Animation.RELATIVE_TO_SELF, to, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setDuration(300);
        return animation;
    }
}
