/*
 * Builds a title bar in code inside a RelativeLayout: a back glyph at the left, an empty view of
 * the same square size pinned right, and a title centred in the parent. The title comes from
 * android:text in the layout and can be replaced later by setTitle. Both side taps go through the
 * one onViewClick listener, which is read at tap time, so it may be set after construction or left
 * null, in which case taps do nothing.
 */
package com.belrivia.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivia.driver.util.SystemUtil;

/**
 * Title bar: a back arrow on the left, the title in the middle (android:text in the layout, or
 * setTitle) and an equally wide tap area on the right. Taps go to OnViewClick.
 */
public class TitlebarView extends RelativeLayout {

    private final TextView titleTv;
    private OnViewClick onViewClick;

    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:text is requested, so it sits at index 0; recycle returns the array once
        // the text has been read out.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        int side = SystemUtil.dp2px(48);

        TextView left = new TextView(context);
        left.setText("‹");
        left.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        left.setGravity(Gravity.CENTER);
        left.setOnClickListener(v -> {
            if (onViewClick != null) onViewClick.leftClick();
        });
        addView(left, new LayoutParams(side, side));

        // A plain View with no content, so the right side is an invisible tap target of the same
        // size as the back glyph.
        View right = new View(context);
        LayoutParams rightParams = new LayoutParams(side, side);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        right.setOnClickListener(v -> {
            if (onViewClick != null) onViewClick.rightClick();
        });
        addView(right, rightParams);

        titleTv = new TextView(context);
        titleTv.setText(title);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    public interface OnViewClick {
        void leftClick();

        void rightClick();
    }
}
