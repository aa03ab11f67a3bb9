package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.driver.R;

/**
 * Centered "loading" indicator; callers show and dismiss it around a request.
 */
public class LoadingDialog extends CenterPopupView {

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_loading;
    }
}
