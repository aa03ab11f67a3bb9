package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

/**
 * Stands in for Fragmentation's SupportFragment (1.3.x, support library): a fragment of its
 * SupportActivity's stack. start, startForResult, startWithPop and pop go to the activity's
 * queue. A fragment started for a result (its target fragment holds the starter and request code)
 * hands what setFragmentResult stored (else resultCode 0, no data) to the starter's
 * onFragmentResult when it is popped. onSupportVisible runs when it is resumed and not hidden,
 * and when it is shown again.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;
    private int mResultCode;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    private SupportActivity host() {
        return (SupportActivity) _mActivity;
    }

    /** Standard launch: a new instance on top. */
    public void start(ISupportFragment toFragment) {
        start(toFragment, 0);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        host().start(toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        ((Fragment) toFragment).setTargetFragment(this, requestCode);
        host().start(toFragment, 0);
    }

    /** Replaces this fragment, the top one, with toFragment. */
    public void startWithPop(ISupportFragment toFragment) {
        SupportActivity activity = host();
        activity.enqueue(() -> {
            activity.getSupportFragmentManager().popBackStackImmediate();
            activity.startNow(toFragment, 0);
        });
    }

    public void pop() {
        host().pop();
    }

    /** Runs the action after the stack operations queued before it. */
    public void post(Runnable runnable) {
        host().enqueue(runnable);
    }

    public ISupportFragment getTopFragment() {
        return host().getTopFragment();
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Return true to consume the back key; false lets the activity pop this fragment. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void onSupportVisible() {
    }

    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(_mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Fragment starter = getTargetFragment();
        // Popped, with the starter still on the stack.
        if (isRemoving() && starter instanceof SupportFragment && !starter.isRemoving()) {
            ((SupportFragment) starter).onFragmentResult(getTargetRequestCode(), mResultCode, mResultData);
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (transit == 0) {
            return null;
        }
        return host().getFragmentAnimator().onCreateAnimation(transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN, enter);
    }
}
