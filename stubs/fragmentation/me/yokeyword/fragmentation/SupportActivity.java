package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stands in for Fragmentation's SupportActivity (1.3.x, support library): the host of a fragment
 * stack kept on the support FragmentManager's back stack, one entry per fragment, named (and
 * tagged) by the fragment's class. Each stack operation and the back key is queued and runs on a
 * turn of its own on the main thread, in order, with its transaction executed at once.
 */
public class SupportActivity extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentAnimator mFragmentAnimator;

    /** The animations of the stack's transitions; asked for once. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    void enqueue(Runnable action) {
        mHandler.post(action);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        enqueue(() -> add(containerId, toFragment, null));
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, 0);
    }

    void start(ISupportFragment toFragment, int launchMode) {
        enqueue(() -> startNow(toFragment, launchMode));
    }

    void startNow(ISupportFragment toFragment, int launchMode) {
        FragmentManager fm = getSupportFragmentManager();
        String name = toFragment.getClass().getName();
        if (launchMode == ISupportFragment.SINGLETASK && fm.findFragmentByTag(name) != null) {
            // The new instance is dropped; the one on the stack comes back to the top.
            fm.popBackStackImmediate(name, 0);
        } else {
            Fragment top = (Fragment) getTopFragment();
            add(top.getId(), toFragment, top);
        }
    }

    private void add(int containerId, ISupportFragment toFragment, Fragment top) {
        FragmentManager fm = getSupportFragmentManager();
        String name = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, (Fragment) toFragment, name);
        if (top != null) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).hide(top);
        }
        ft.addToBackStack(name).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    public void pop() {
        enqueue(() -> getSupportFragmentManager().popBackStackImmediate());
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** The fragment on top of this activity's stack, or null when the stack is empty. */
    public ISupportFragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /**
     * Queued: the top fragment's onBackPressedSupport() goes first; when it returns false,
     * this activity's onBackPressedSupport() runs.
     */
    @Override
    public final void onBackPressed() {
        enqueue(() -> {
            SupportFragment top = (SupportFragment) getTopFragment();
            if (top == null || !top.onBackPressedSupport()) {
                onBackPressedSupport();
            }
        });
    }

    /** Pops the top fragment, or finishes when the stack holds one fragment or none. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
