/*
 * Shows a popup below its anchor with two tappable text options and reports which one was tapped.
 * The constructor positions the popup and wires both options to onClick. onClick forwards the
 * choice to the registered listener, if one is set, and then dismisses the popup. changeColor lets
 * the caller mark the current choice, using the two TextViews looked up once in initView.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectStatusPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView tvOne;
    private TextView tvTwo;
    /**
     * Both colors are parsed with Color.parseColor on every changeColor call, so they must stay in
     * #RRGGBB form or parsing throws.
     */
    private String orange = "#1773FF";
    private String black = "#313131";

    public SelectStatusPopup(Context context) {
        super(context);
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // 以anchor的x方向为基准的偏移
        setOffsetX(-30);

        initView();
    }

    private void initView() {
        tvOne = findViewById(R.id.popup_select_one);
        tvOne.setOnClickListener(this);
        tvTwo = findViewById(R.id.popup_select_two);
        tvTwo.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_status);
    }

    /**
     * Status 1 highlights the first option and leaves the second in black, status 2 does the
     * reverse, and 0 sets both to black. Any other value matches no case and leaves the current
     * colors unchanged.
     */
    public void changeColor(int status) {
        switch (status) {
            case 0:
                tvOne.setTextColor(Color.parseColor(black));
                tvTwo.setTextColor(Color.parseColor(black));
                break;
            case 1:
                tvOne.setTextColor(Color.parseColor(orange));
                tvTwo.setTextColor(Color.parseColor(black));
                break;
            case 2:
                tvOne.setTextColor(Color.parseColor(black));
                tvTwo.setTextColor(Color.parseColor(orange));
                break;
        }
    }

    private OnPopupClickListener listener;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popup_select_one:
                if (listener != null)
                    listener.onPopupSelectOne();
                // The popup is dismissed even when no listener is set, so any tap on an option
                // closes it.
                dismiss();
                break;
            case R.id.popup_select_two:
                if (listener != null)
                    listener.onPopupSelectTwo();
                dismiss();
                break;
        }
    }

    public void setOnPopupClickListener(OnPopupClickListener listener) {
        this.listener = listener;
    }

    public interface OnPopupClickListener {
        void onPopupSelectOne();

        void onPopupSelectTwo();
    }

}
