/*
 * Static screen for the fragment_product_price_des layout whose back image returns to the previous
 * screen; it reports the immersion bar as enabled while leaving initImmersionBar empty.
 */
package com.belrivia.driver.ui.main.fragment;

import android.widget.ImageView;

import butterknife.BindView;

import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;

public class ProductPriceDesFragment extends SimpleFragment {
    @BindView(R.id.img_back)
    ImageView img_back;

    public static ProductPriceDesFragment newInstance() {
        return new ProductPriceDesFragment();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_price_des;
    }

    @Override
    protected void initEventAndData() {
        img_back.setOnClickListener(v -> {
            mActivity.onBackPressed();
        });
    }

    /**
     * Overridden with an empty body, so this class applies no bar styling of its own.
     */
    @Override
    public void initImmersionBar() {

    }
}
