/*
 * Shows a two-option menu from popup_home_select below and centred on an anchor view, with option
 * labels passed at construction. Tapping an option calls onPopupSelectOne or onPopupSelectTwo on
 * the listener and dismisses. changeColor highlights the chosen option and records the status in
 * type, which getColor returns so the caller can read back the last highlight state.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView tvOne;
    private TextView tvTwo;
    private String orange = "#1773FF";
    private String black = "#313131";
    /**
     * Last status given to changeColor, including values outside 0 to 2 that change no colours; it
     * is 0 before any call.
     */
    private int type;
    private OnPopupClickListener listener;

    public SelectPopup(Context context, String one, String two) {
        super(context);
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        initView(one, two);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_home_select);
    }

    /**
     * The label strings go straight to setText, so the caller decides the wording of each option.
     */
    private void initView(String one, String two){
        tvOne = findViewById(R.id.popup_select_one);
        tvOne.setText(one);
        tvOne.setOnClickListener(this);
        tvTwo = findViewById(R.id.popup_select_two);
        tvTwo.setText(two);
        tvTwo.setOnClickListener(this);
    }

    public int getColor() {
        return type;
    }

    /**
     * Status 1 or 2 colours the matching option with orange and the other with black, and 0 sets
     * both to black. For example, changeColor(2) leaves tvOne black, highlights tvTwo and makes
     * getColor return 2.
     */
    public void changeColor(int status){
        type = status;
        switch (status){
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
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.popup_select_one:
                if (listener != null) {
                    listener.onPopupSelectOne();
                }
                dismiss();
                break;
            case R.id.popup_select_two:
                if (listener != null) {
                    listener.onPopupSelectTwo();
                }
                dismiss();
                break;
            default:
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
