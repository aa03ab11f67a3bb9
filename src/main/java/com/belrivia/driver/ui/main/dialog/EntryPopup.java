/*
 * Shows a BasePopupWindow pinned to the bottom centre, built from popup_entry, with four options:
 * manual entry, scanning, print and cancel. Every option except cancel forwards to the matching
 * OnPopupClickListener method and then dismisses; cancel only dismisses. Touching outside the
 * popup does not close it.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

public class EntryPopup extends BasePopupWindow implements View.OnClickListener{

    /**
     * Set through setOnPopupClickListener after construction; while it is null, the three action
     * buttons still dismiss the popup but notify no one.
     */
    private OnPopupClickListener onPopupClickListener;

    public EntryPopup(Context context){
        super(context);
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setOutSideDismiss(false);
        initView();
    }

    private void initView() {
        findViewById(R.id.entry_popup_cancel).setOnClickListener(this);
        findViewById(R.id.entry_popup_manual).setOnClickListener(this);
        findViewById(R.id.entry_popup_scanning).setOnClickListener(this);
        findViewById(R.id.entry_popup_print).setOnClickListener(this);
    }

    /**
     * The listener is called before dismiss, so a caller that opens another screen does so while
     * this popup is still showing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.entry_popup_cancel:
                dismiss();
                break;
            case R.id.entry_popup_manual:
                if (onPopupClickListener != null) {
                    onPopupClickListener.entry();
                }
                dismiss();
                break;
            case R.id.entry_popup_scanning:
                if (onPopupClickListener != null) {
                    onPopupClickListener.scan();
                }
                dismiss();
                break;
            case R.id.entry_popup_print:
                if (onPopupClickListener != null) {
                    onPopupClickListener.print();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_entry);
    }

    public void setOnPopupClickListener(OnPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    public interface OnPopupClickListener {
        void entry();
        void scan();
        void print();
    }

}
