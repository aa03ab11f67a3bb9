/*
 * Shows a centred popup from popup_insurance that displays the insurance number passed at
 * construction, prefixed with a fixed label in tv_unfortunately. iv_no and tv_know_btn both just
 * dismiss. The insurance_clause view opens InsuranceActivity with the stored context and leaves
 * the popup showing.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.main.activity.InsuranceActivity;

import razerdp.basepopup.BasePopupWindow;

public class InsurancePopup extends BasePopupWindow implements View.OnClickListener{

    /**
     * Kept so that InsuranceActivity.start has a Context when the clause view is tapped.
     */
    private Context context;
    private TextView tvNum;
    private String insuranceNumber;

    public InsurancePopup(Context context,String insuranceNumber){
        super(context);
        this.context = context;
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        this.insuranceNumber = insuranceNumber;
        initView();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_insurance);
    }

    private void initView(){
        tvNum = findViewById(R.id.tv_unfortunately);
        findViewById(R.id.iv_no).setOnClickListener(this);
        findViewById(R.id.tv_know_btn).setOnClickListener(this);
        findViewById(R.id.insurance_clause).setOnClickListener(this::onClick);
        // String concatenation turns a null insuranceNumber into the text "null" instead of
        // throwing.
        tvNum.setText("保单号：" + insuranceNumber);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_no:
                dismiss();
                break;
            case R.id.tv_know_btn:
                dismiss();
                break;
            case R.id.insurance_clause:
                InsuranceActivity.start(context);
                break;
            default:
                break;
        }
    }
}
