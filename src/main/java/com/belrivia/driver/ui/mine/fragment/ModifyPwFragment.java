/*
 * Lets the user change a password using three fields: the old password, the new one, and a repeat
 * of the new one. A single TextWatcher keeps the submit view enabled only while all three fields
 * hold text. A tap then runs checkInput and, if it passes, hands the trimmed values to the
 * injected presenter. modifyPwSuccess, the contract callback, leaves the screen and shows a
 * success toast.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.ModifyPwContract;
import com.belrivia.driver.presenter.mine.ModifyPwPresenter;
import com.belrivia.driver.util.ToastUtil;
import com.belrivia.driver.widget.TitlebarView;

public class ModifyPwFragment extends BaseFragment<ModifyPwPresenter> implements ModifyPwContract.View, TitlebarView.OnViewClick {

    @BindView(R.id.modify_pw_title)
    TitlebarView titlebarView;

    @BindView(R.id.modify_pw_et_old)
    EditText etOld;
    @BindView(R.id.modify_pw_et_new)
    EditText etNew;
    @BindView(R.id.modify_pw_et_new_check)
    EditText etNewCheck;
    @BindView(R.id.modify_pw_submit)
    TextView tvSubmit;

    public static ModifyPwFragment newInstance() {
        return new ModifyPwFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // 设置提交控件不可点击
        tvSubmit.setEnabled(false);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This checks raw lengths, so a field holding only spaces counts as filled, while
                // checkInput trims and still rejects it. Example: old "abc", new "  ", repeat "x"
                // enables submit, but the tap stops at the new-password prompt.
                if (etOld.getText().length() > 0 && etNew.getText().length() > 0 && etNewCheck.getText().length() > 0) {
                    // Full opacity goes with enabled and 0.3 with disabled, so the look follows
                    // the state on every keystroke.
                    tvSubmit.setAlpha(1);
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setAlpha(0.3f);
                    tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // One watcher serves all three fields because its check reads every field, whichever one
        // changed.
        etNew.addTextChangedListener(textWatcher);
        etOld.addTextChangedListener(textWatcher);
        etNewCheck.addTextChangedListener(textWatcher);

        titlebarView.setOnViewClick(this);

    }

    @SuppressWarnings("unused")
    @OnClick(R.id.modify_pw_submit)
    public void onClick(View view) {

        if (checkInput()) {
            // All three values are trimmed before being passed, which matches what checkInput
            // tested.
            mPresenter.toModifyPw(etOld.getText().toString().trim(), etNew.getText().toString().trim(), etNewCheck.getText().toString().trim());
        }

    }

    /**
     * Checks the fields in the order old, new, repeat. It toasts a prompt for the first one that
     * is blank after trimming and returns false; it returns true only when none is blank.
     */
    private boolean checkInput() {

        if (TextUtils.isEmpty(etOld.getText().toString().trim())) {
            ToastUtils.showShort("请输入旧密码");
            return false;
        } else if (TextUtils.isEmpty(etNew.getText().toString().trim())) {
            ToastUtils.showShort("请输入新密码");
            return false;
        } else if (TextUtils.isEmpty(etNewCheck.getText().toString().trim())) {
            ToastUtils.showShort("请再次输入新密码");
            return false;
        }

        return true;
    }

    @Override
    public void leftClick() {
        // The title bar's left button pops this screen through the host activity.
        mActivity.onBackPressed();
    }

    @Override
    public void rightClick() {

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void modifyPwSuccess() {
        // The screen is popped before the toast. This toast goes through the app's ToastUtil, not
        // the library ToastUtils used for the input prompts.
        mActivity.onBackPressed();
        ToastUtil.shortShow("修改成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_modify_pw;
    }

}
