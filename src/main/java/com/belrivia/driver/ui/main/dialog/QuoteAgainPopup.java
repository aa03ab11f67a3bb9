/*
 * Shows a centred confirmation from popup_quote_again that lists a weight and price the caller
 * supplies through setQuoteInfo. The same two strings are stored and handed back to
 * OnQuoteClickListener.onSure when tv_quote_sure is tapped; tv_quote_cancel calls onCancel. Either
 * way the popup then dismisses, and outside touches are ignored.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

public class QuoteAgainPopup extends BasePopupWindow implements View.OnClickListener{

    /**
     * Public as well as settable through setOnQuoteClickListener; when it is null, both buttons
     * just dismiss.
     */
    public OnQuoteClickListener listener;
    private TextView tvWeight;
    private TextView tvPrice;
    private String weight;
    private String price;

    public QuoteAgainPopup(Context context){
        super(context);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        initView();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_quote_again);
    }

    private void initView() {
        tvWeight = findViewById(R.id.tv_quote_weight);
        tvPrice = findViewById(R.id.tv_quote_price);
        findViewById(R.id.tv_quote_cancel).setOnClickListener(this);
        findViewById(R.id.tv_quote_sure).setOnClickListener(this);
    }


    /**
     * Each value gets a fixed label and a unit suffix for display, so weight "5" and price "12.5"
     * show ending in 5kg and 12.5元. onSure later receives the raw strings "5" and "12.5".
     */
    public void setQuoteInfo(String weight,String price) {
        tvWeight.setText("重量："+weight+"kg");
        tvPrice.setText("价格："+price+"元");
        this.weight = weight;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_quote_cancel:
                if (listener!=null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_quote_sure:
                if (listener!=null) {
                    listener.onSure(weight,price);
                }
                dismiss();
                break;
        }
    }

    public void setOnQuoteClickListener(OnQuoteClickListener listener){
        this.listener = listener;
    }

    public interface OnQuoteClickListener{
        void onCancel();

        void onSure(String weight, String price);
    }
}
