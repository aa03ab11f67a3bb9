/*
 * Shows a centred quote form from popup_quote with a weight field and a price field, each limited
 * by its own InputFilter. Typing in the weight field calls OnPopupClickListener.onWeightChange so
 * the caller can compute a price and push it back with setQuotePrice, and clearing the weight
 * resets the price to "0". Confirm passes price and weight to quote after check finds both
 * non-empty, and it does not dismiss; cancel notifies the listener and dismisses. setQuote fills
 * both fields without triggering the weight watcher.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.widget.CashierInputFilter;
import com.belrivia.driver.widget.WeightFilter;

import razerdp.basepopup.BasePopupWindow;

public class QuotePopup extends BasePopupWindow implements View.OnClickListener {

    private OnPopupClickListener onPopupClickListener;
    private EditText etWeight;
    private EditText etPrice;
    /**
     * Held in a field so setQuote can detach and reattach the same watcher around programmatic
     * text changes.
     */
    private TextWatcher textWatcher;

    public QuotePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        initView();
    }

    private void initView() {
        etWeight = findViewById(R.id.quote_weight);
        etPrice = findViewById(R.id.quote_price);

        // setFilters swaps the whole array, so WeightFilter and CashierInputFilter replace any
        // filters the layout set on these fields.
        InputFilter[] weightFilters = {new WeightFilter()};
        etWeight.setFilters(weightFilters);

        InputFilter[] filters = {new CashierInputFilter()};
        etPrice.setFilters(filters);
        findViewById(R.id.quote_confirm).setOnClickListener(this);
        findViewById(R.id.quote_cancel).setOnClickListener(this);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty weight puts "0" in the price and skips onWeightChange, so the listener
                // never receives an empty weight string; any non-empty text goes to the listener
                // on each edit.
                if (TextUtils.isEmpty(s)) {
                    etPrice.setText("0");
                } else if (onPopupClickListener != null) {
                    onPopupClickListener.onWeightChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        etWeight.addTextChangedListener(textWatcher);

    }

    /**
     * Arguments come price first, the same order quote uses. Removing the watcher first keeps
     * setText on the weight from firing onWeightChange or zeroing the price just set, and the
     * cursor is then moved to the end of the new weight.
     */
    public void setQuote(String price,String weight){
        etWeight.removeTextChangedListener(textWatcher);
        etPrice.setText(price);
        etWeight.setText(weight);
        etWeight.addTextChangedListener(textWatcher);
        etWeight.setSelection(etWeight.getText().toString().length());
    }

    public void setQuotePrice(String price) {
        etPrice.setText(price);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The popup stays open after quote is called; only cancel dismisses it here.
            case R.id.quote_confirm:
                if (check()) {
                    if (onPopupClickListener != null) {
                        onPopupClickListener.quote(etPrice.getText().toString(), etWeight.getText().toString());
                    }
                }
                break;
            case R.id.quote_cancel:
                if (onPopupClickListener != null) {
                    onPopupClickListener.cancel();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Price is checked before weight, so when both are empty only the price toast shows.
     */
    private boolean check() {
        if (TextUtils.isEmpty(etPrice.getText().toString())) {
            ToastUtils.showShort("价格不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etWeight.getText().toString())) {
            ToastUtils.showShort("重量不能为空");
            return false;
        }
        return true;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_quote);
    }

    public void setOnPopupClickListener(OnPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    public interface OnPopupClickListener{
        void quote(String price,String weight);
        void cancel();
        void onWeightChange(String weight);
    }

}
