/*
 * Read-only profile page: parses the stored user JSON into a LoginBean and shows the avatar, name,
 * mobile, ID number and both ID card images. It has no presenter and no injection. The only
 * interaction is the title bar's left button, which goes back.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;
import com.belrivia.driver.component.ImageLoader;
import com.belrivia.driver.model.bean.LoginBean;
import com.belrivia.driver.widget.TitlebarView;

public class UserAuthFragment extends SimpleFragment implements TitlebarView.OnViewClick {

    @BindView(R.id.user_auth_iv_head)
    ImageView ivHead;
    @BindView(R.id.user_auth_tv_name)
    TextView tvName;
    @BindView(R.id.user_auth_phone_value)
    TextView tvPhone;
    @BindView(R.id.user_auth_id_card_value)
    TextView tvIdCardNum;
    @BindView(R.id.user_auth_id_card_front)
    ImageView ivFront;
    @BindView(R.id.user_auth_id_card_back)
    ImageView ivBack;
    @BindView(R.id.user_auth_title)
    TitlebarView title;
    /**
     * Stays null when no user is stored, which makes initEventAndData stop early.
     */
    private LoginBean bean=null;
    public static UserAuthFragment newInstance() {
        return new UserAuthFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_user_auth;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // The listener is registered before the early return, so back still works when no profile
        // is shown.
        title.setOnViewClick(this);
        // An empty or missing user entry skips parsing, and a parse that yields null is caught by
        // the same null check below.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("user"))){
            bean = GsonUtils.fromJson(SPUtils.getInstance().getString("user"), LoginBean.class);
        }
        // no stored user: nothing to show
        if (bean == null) {
            return;
        }
        ImageLoader.loadCircle(this,bean.getAvatar(),ivHead);
        // Both ID card images get a 10.0F corner radius, while the avatar above is cropped to a
        // circle.
        ImageLoader.loadRoundCorner(this,bean.getFront(),ivFront,10.0F);
        ImageLoader.loadRoundCorner(this,bean.getBack(),ivBack,10.0F);
        tvName.setText(bean.getName());
        tvPhone.setText(bean.getMobile());
        tvIdCardNum.setText(bean.getIdcard());
    }

    @Override
    public void leftClick() {
        mActivity.onBackPressed();
    }

    /**
     * The title bar's right button has no action on this page.
     */
    @Override
    public void rightClick() {

    }
}
