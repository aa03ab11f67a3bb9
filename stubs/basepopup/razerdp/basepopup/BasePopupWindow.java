package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stands in for BasePopup's BasePopupWindow (razerdp.basepopup, 2.2.x), on a full-screen, dimmed,
 * focusable android.widget.PopupWindow over the activity (the Context it is built with). The
 * constructor calls onCreateContentView(), so subclasses may findViewById right after
 * super(context). Shown without an anchor, the content sits on the screen at the popup gravity;
 * shown at an anchor, it sits beside the anchor: below it, or at the side the gravity names,
 * centred on it for CENTER / CENTER_HORIZONTAL / CENTER_VERTICAL, moved by the x offset, kept
 * on the screen. A tap
 * outside the content closes it unless setOutSideDismiss(false); the back key closes it.
 */
public abstract class BasePopupWindow {
    /** RELATIVE_TO_ANCHOR is the only mode here, and the one setPopupGravity(int) uses. */
    public enum GravityMode {
        RELATIVE_TO_ANCHOR
    }

    private final Context mContext;
    private final FrameLayout mContainer;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private int mGravity = Gravity.NO_GRAVITY;
    private int mOffsetX;
    private boolean mOutSideDismiss = true;
    private View mAnchor;

    public BasePopupWindow(Context context) {
        mContext = context;
        mContainer = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                if (mAnchor != null) {
                    placeAtAnchor();
                }
            }
        };
        mContainer.setBackgroundColor(0x8F000000);
        mContentView = onCreateContentView();
        mContainer.addView(mContentView);
        mContainer.setOnTouchListener((v, event) -> {
            Rect rect = new Rect();
            mContentView.getHitRect(rect);
            if (event.getAction() == MotionEvent.ACTION_UP && mOutSideDismiss
                    && !rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
            return true;
        });
        mPopupWindow = new PopupWindow(mContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public abstract View onCreateContentView();

    /** Inflates the layout with the container's layout params (its margins) kept. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mContainer, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        mGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int popupGravity) {
        return setPopupGravity(popupGravity);
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Moves from fromY to toY, in heights of the animated view. */
    protected Animation getTranslateVerticalAnimation(int fromY, int toY, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(durationMillis);
        return animation;
    }

    public void showPopupWindow() {
        show(null);
    }

    /** The anchor is looked up in the activity's views. */
    public void showPopupWindow(int anchorViewResid) {
        show(((Activity) mContext).findViewById(anchorViewResid));
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    private void show(View anchor) {
        mAnchor = anchor;
        ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity = mGravity;
        mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    private void placeAtAnchor() {
        int[] at = new int[2];
        int[] self = new int[2];
        mAnchor.getLocationOnScreen(at);
        mContainer.getLocationOnScreen(self);
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x = at[0] - self[0] + mOffsetX + (horizontal == Gravity.CENTER_HORIZONTAL ? (mAnchor.getWidth() - width) / 2
                : horizontal == Gravity.LEFT ? -width : horizontal == Gravity.RIGHT ? mAnchor.getWidth() : 0);
        int y = at[1] - self[1] + (vertical == Gravity.CENTER_VERTICAL ? (mAnchor.getHeight() - height) / 2
                : vertical == Gravity.TOP ? -height : mAnchor.getHeight());
        x = Math.max(0, Math.min(x, mContainer.getWidth() - width));
        y = Math.max(0, Math.min(y, mContainer.getHeight() - height));
        mContentView.layout(x, y, x + width, y + height);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /** Closes at the end of the dismiss animation, if there is one. */
    public void dismiss() {
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            mPopupWindow.dismiss();
        } else {
            mContentView.startAnimation(animation);
            mContentView.postDelayed(mPopupWindow::dismiss, animation.getDuration());
        }
    }
}
