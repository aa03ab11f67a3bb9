/*
 * Settings screen that sends each tapped row through one click handler to a sub-page, a web page,
 * the Bluetooth printer screen, back navigation or a logout request. The injected LogoutPresenter
 * sends the logout request, and this fragment receives the LogoutContract.View callback
 * fetchLogoutSuccess, which hands over to TokenUtil. initInject must run before any click, because
 * the logout branch calls mPresenter.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.LogoutContract;
import com.belrivia.driver.presenter.mine.LogoutPresenter;
import com.belrivia.driver.ui.main.activity.H5Activity;
import com.belrivia.driver.ui.print.BluePrintActivity;
import com.belrivia.driver.util.TokenUtil;

public class SettingFragment extends BaseFragment<LogoutPresenter> implements  LogoutContract.View {

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through SettingFragment_MembersInjector; until this has run, the logout
        // branch has no presenter to call.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Every id listed here must exist in fragment_setting, because the binding class looks each
     * one up as required and routes its click to this method.
     */
    @OnClick({R.id.tv_contact_man, R.id.contact_us, R.id.fragment_setting_retu, R.id.bind_printer,
      R.id.logout,  R.id.modify_mobile, R.id.platform_intro})
    public void onClick(View view) {

        switch (view.getId()) {
            //紧急联系人
            case R.id.tv_contact_man:
                start(UrgentFragment.newInstance());
                break;

           //退出登录
            case R.id.logout:
                // This only starts the request; the session is handed over later in
                // fetchLogoutSuccess, not here.
                mPresenter.fetchLogout();
                break;
            case R.id.bind_printer:
                openBluetooth();
                break;
            case R.id.fragment_setting_retu:
                mActivity.onBackPressed();
                break;
            case R.id.modify_mobile:
                start(AuthenticationFragment.newInstance(1));
                break;
            case R.id.contact_us:
                start(ContactFragment.newInstance());
                break;
            case R.id.platform_intro:
                H5Activity.startInstance(mActivity, 0);
                break;
            default:
                break;
        }
    }
    /**
     * There are three outcomes. With no adapter, a toast says the device does not support
     * Bluetooth. With the adapter off, it is only asked to switch on and nothing opens, so the
     * user must tap again. Only an adapter that is already on opens BluePrintActivity.
     */
    private void openBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter==null){
            ToastUtils.showShort("设备不支持蓝牙");
        }else if (!bluetoothAdapter.isEnabled()){
            bluetoothAdapter.enable();
        }else {
            BluePrintActivity.startBluePrint(mActivity);
        }
    }



    @Override
    public void fetchLogoutSuccess() {
        TokenUtil.loginToNewToken();
    }
}
