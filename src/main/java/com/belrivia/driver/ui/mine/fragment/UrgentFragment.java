/*
 * Emergency contact editor. Name and mobile are shown read-only from SharedPreferences; one button
 * first switches the fields to editing and then submits them through ContactPresenter;
 * contactSuccess locks the fields again and stores them. The button's label carries the state
 * between taps, and a tap sends data only when the label already reads 保存 (save). The keys
 * contact_name and contact_mobile are read in initEventAndData and written in contactSuccess.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.ContactContract;
import com.belrivia.driver.presenter.contact.ContactPresenter;
import com.belrivia.driver.util.ToastUtil;

public class UrgentFragment extends BaseFragment<ContactPresenter> implements ContactContract.View{
    @BindView(R.id.fragmnet_urgent_user)
    EditText urgentUser;
    @BindView(R.id.fragmnet_urgent_moblid)
    EditText urgentMobile;
    @BindView(R.id.urgent_ok)
    Button urgentOk;

    public static UrgentFragment newInstance() {
        return new UrgentFragment();
    }

    @Override
    protected void initEventAndData() {
        ImmersionBar.with(this).init();
        // Missing keys fall back to the empty string, so a first visit shows two blank, locked
        // fields.
        urgentUser.setText(SPUtils.getInstance().getString("contact_name",""));
        urgentMobile.setText(SPUtils.getInstance().getString("contact_mobile",""));
        change(0);
    }
    /**
     * 0 locks both fields and any other value unlocks them, so change(2) acts the same as
     * change(1).
     */
    private void change(int mode){
        if (mode==0){
            urgentUser.setFocusable(false);
            urgentUser.setFocusableInTouchMode(false);
            urgentUser.setEnabled(false);
            urgentMobile.setFocusable(false);
            urgentMobile.setFocusableInTouchMode(false);
            urgentMobile.setEnabled(false);
        }else {
            urgentUser.setEnabled(true);
            urgentUser.setFocusableInTouchMode(true);
            urgentUser.setFocusable(true);
            urgentMobile.setEnabled(true);
            urgentMobile.setFocusableInTouchMode(true);
            urgentMobile.setFocusable(true);
        }

    }

    /**
     * Two-tap flow starting from any label other than 保存, such as the 修改 set by contactSuccess.
     * The first tap unlocks the fields and relabels the button 保存 without sending anything. The
     * second tap sees 保存 and calls getContact with the mobile first, then the name. After that the
     * label stays 保存 and the fields stay open until contactSuccess runs.
     */
    @OnClick({R.id.urgent_ok})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.urgent_ok:
                change(1);
                if (urgentOk.getText().toString().equals("保存")) {
                    mPresenter.getContact(urgentMobile.getText().toString(), urgentUser.getText().toString());
                }
                urgentOk.setText("保存");
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_urgent;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Handles only the back view; the save button is bound separately to the lowercase onclick.
     */
    @OnClick({ R.id.fragment_setting_urgent_retu })
    public void onClick(View view) {
        switch (view.getId()) {
           case R.id.fragment_setting_urgent_retu:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void contactSuccess() {
        // The values stored below are whatever the two fields hold when this callback runs, and
        // they become the preset text for the next visit.
        mActivity.onBackPressed();
        change(0);
        urgentOk.setText("修改");
        ToastUtil.show("保存成功");
        SPUtils.getInstance().put("contact_name",urgentUser.getText().toString());
        SPUtils.getInstance().put("contact_mobile",urgentMobile.getText().toString());
    }
}
