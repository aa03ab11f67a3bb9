/*
 * Shows a three-option menu from popup_select_order_status, placed below and horizontally centred
 * on an anchor view and shifted by -30 on x. Tapping an option calls the matching
 * OnPopupClickListener method and dismisses. changeColor lets the caller mark which option is
 * current by giving it the highlight colour and the others the normal text colour.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectOrderStatusPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView tvOne;
    private TextView tvTwo;
    private TextView tvThree;
    /**
     * orange is the highlight colour and black the normal one; both are hex strings that
     * Color.parseColor parses on every changeColor call.
     */
    private String orange = "#1773FF";
    private String black = "#313131";
    private OnPopupClickListener listener;

    public SelectOrderStatusPopup(Context context) {
        super(context);
        // RELATIVE_TO_ANCHOR makes the gravity apply against the anchor view the popup is shown
        // at, not against the screen.
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setOffsetX(-30);
        initView();
    }

    private void initView(){
        tvOne = findViewById(R.id.popup_select_one);
        tvOne.setOnClickListener(this);
        tvTwo = findViewById(R.id.popup_select_two);
        tvTwo.setOnClickListener(this);
        tvThree = findViewById(R.id.popup_select_three);
        tvThree.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_order_status);
    }

    /**
     * Status 1, 2 or 3 highlights the first, second or third option. For example, status 2 colours
     * tvTwo with orange and the other two with black. Status 0 resets all three to black, and any
     * other value leaves the current colours unchanged. Unlike SelectPopup, the status is not
     * stored.
     */
    public void changeColor(int status){
        switch (status){
            case 0:
                tvOne.setTextColor(Color.parseColor(black));
                tvTwo.setTextColor(Color.parseColor(black));
                tvThree.setTextColor(Color.parseColor(black));
                break;
            case 1:
                tvOne.setTextColor(Color.parseColor(orange));
                tvTwo.setTextColor(Color.parseColor(black));
                tvThree.setTextColor(Color.parseColor(black));
                break;
            case 2:
                tvOne.setTextColor(Color.parseColor(black));
                tvTwo.setTextColor(Color.parseColor(orange));
                tvThree.setTextColor(Color.parseColor(black));
                break;
            case 3:
                tvOne.setTextColor(Color.parseColor(black));
                tvTwo.setTextColor(Color.parseColor(black));
                tvThree.setTextColor(Color.parseColor(orange));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss; with no listener set, tapping an option only closes
        // the menu.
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
            case R.id.popup_select_three:
                if (listener != null) {
                    listener.onPopupSelectThree();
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
        void onPopupSelectThree();
    }

}
