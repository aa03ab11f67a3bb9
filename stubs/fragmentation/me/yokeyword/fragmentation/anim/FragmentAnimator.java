package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;

/**
 * Stands in for Fragmentation's FragmentAnimator (1.3.x): the animations of a stack's
 * transitions, asked for by SupportFragment.onCreateAnimation. This base plays none.
 */
public class FragmentAnimator {
    /** open: a start (else a pop); enter: the fragment coming in (else the one going out). */
    public Animation onCreateAnimation(boolean open, boolean enter) {
        return null;
    }
}
