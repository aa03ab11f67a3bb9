/*
 * Shows the review state of one identity application: courier when idType is 1, judged by
 * deliveryman_status, or errand runner when idType is 2, judged by errand_status. initEventAndData
 * asks the presenter for the status. getAuthStatusSuccess first saves the returned fields to
 * SPUtils, then shows one of four panels: under review, approved, failed or frozen. From the
 * failure panel, the resubmit button clears the stored status for the current idType and opens
 * SelectIdentityFragment. The back action leads to OrderHomeFragment.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.AuthContract;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.presenter.mine.AuthPresenter;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;

/**
 * <p>身份认证</p>
 *
 */
public class AuthenticationIdentityFragment extends BaseFragment<AuthPresenter> implements AuthContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.iv_audit_fail)
    ImageView ivAuditFail;
    @BindView(R.id.iv_under_review)
    ImageView ivUnderReview;
    @BindView(R.id.iv_review_success)
    ImageView ivReviewSuccess;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.view_under_review)
    ConstraintLayout viewUnderReview;
    @BindView(R.id.view_audit_failure)
    ConstraintLayout viewAuditFailure;
    @BindView(R.id.view_review_successful)
    ConstraintLayout viewReviewSuccessful;
    @BindView(R.id.tv_audit_failure)
    TextView tvAuditFailure;
    @BindView(R.id.tv_resubmit_btn)
    TextView tvResubmitBtn;
    @BindView(R.id.cl_audit_fail)
    ConstraintLayout clAuditFail;
    @BindView(R.id.view_frost)
    ConstraintLayout viewFrost;
    /**
     * Any value other than 1 or 2 still saves the reply, but then no panel changes and resubmit
     * writes no status.
     */
    private int idType;

    public static AuthenticationIdentityFragment newInstance(int idType) {
        AuthenticationIdentityFragment fragment = new AuthenticationIdentityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("idType",idType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentication_identity;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // idType is read before the request is sent, so the reply is read against the right
        // identity; a missing argument reads as 0.
        idType = getArguments().getInt("idType");
        // The reply arrives through getAuthStatusSuccess.
        mPresenter.getAuthStatus();
    }

    @OnClick({R.id.iv_back, R.id.tv_resubmit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_resubmit_btn:
                //重新提交
                if (idType==1) {
                    // Writes 0 only to the stored key matching idType before opening the selection
                    // screen; the next saved status reply overwrites it again.
                    SPUtils.getInstance().put("deliveryman_status", 0);
                }else if (idType==2){
                    SPUtils.getInstance().put("errand_status", 0);
                }
                start(SelectIdentityFragment.newInstance());
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onBackPressedSupport() {
        // Returning true stops the default back handling. OrderHomeFragment is started in
        // SINGLETASK mode.
        start(OrderHomeFragment.newInstance(),SINGLETASK);
        return true;
    }

    @Override
    public void getAuthStatusSuccess(ConfigInfoBean bean) {
        // All six fields are saved before any view changes, whatever idType is, so later reads of
        // these keys see this reply.
        SPUtils.getInstance().put("auth_status",bean.getAuth_status());
        SPUtils.getInstance().put("idcard", bean.getId_card());
        SPUtils.getInstance().put("idcard_name", bean.getName());
        SPUtils.getInstance().put("agent", bean.getAgent());
        SPUtils.getInstance().put("errand_status",bean.getErrand_status());
        SPUtils.getInstance().put("deliveryman_status",bean.getDeliveryman_status());
        // Each known status shows exactly one of the four panels and hides the other three. For
        // example, idType 2 with errand_status 3 shows only viewAuditFailure. An unknown status
        // leaves every panel as the layout set it.
        switch (idType) {
            case 1:
                switch (bean.getDeliveryman_status()) {
                    case 1:
                        //审核中
                        viewAuditFailure.setVisibility(View.GONE);
                        viewUnderReview.setVisibility(View.VISIBLE);
                        viewReviewSuccessful.setVisibility(View.GONE);
                        viewFrost.setVisibility(View.GONE);
                        break;
                    case 2:
                        //审核通过
                        viewAuditFailure.setVisibility(View.GONE);
                        viewUnderReview.setVisibility(View.GONE);
                        viewReviewSuccessful.setVisibility(View.VISIBLE);
                        viewFrost.setVisibility(View.GONE);
                        // An approved courier sets the label from a string resource and the
                        // courier image in the shared success panel.
                        tvReview.setText(R.string.current_identity_courier);
                        ivReviewSuccess.setImageResource(R.mipmap.auth_deliver);
                        break;
                    case 3:
                        // 失败
                        viewAuditFailure.setVisibility(View.VISIBLE);
                        viewUnderReview.setVisibility(View.GONE);
                        viewReviewSuccessful.setVisibility(View.GONE);
                        viewFrost.setVisibility(View.GONE);
                        break;
                    case 4:
                        //冻结
                        viewAuditFailure.setVisibility(View.GONE);
                        viewUnderReview.setVisibility(View.GONE);
                        viewReviewSuccessful.setVisibility(View.GONE);
                        viewFrost.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                // Uses the same four-way mapping as the courier branch, driven by errand_status
                // instead.
                switch (bean.getErrand_status()) {
                    case 1:
                        //审核中
                        viewAuditFailure.setVisibility(View.GONE);
                        viewUnderReview.setVisibility(View.VISIBLE);
                        viewReviewSuccessful.setVisibility(View.GONE);
                        viewFrost.setVisibility(View.GONE);
                        break;
                    case 2:
                        //审核通过
                        viewAuditFailure.setVisibility(View.GONE);
                        viewUnderReview.setVisibility(View.GONE);
                        viewReviewSuccessful.setVisibility(View.VISIBLE);
                        viewFrost.setVisibility(View.GONE);
                        if ("0".equals(bean.getErrand_part())){
                            tvReview.setText("您当前的身份是跑腿员");
                        }else{
                            tvReview.setText("您当前的身份是跑腿员");
                        }
                        // An approved errand runner shows the runner image in the same success
                        // panel the courier branch uses.
                        ivReviewSuccess.setImageResource(R.mipmap.runner);
                        break;
                    case 3:
                        // 失败
                        viewAuditFailure.setVisibility(View.VISIBLE);
                        viewUnderReview.setVisibility(View.GONE);
                        viewReviewSuccessful.setVisibility(View.GONE);
                        viewFrost.setVisibility(View.GONE);
                        break;
                    case 4:
                        //冻结
                        viewAuditFailure.setVisibility(View.GONE);
                        viewUnderReview.setVisibility(View.GONE);
                        viewReviewSuccessful.setVisibility(View.GONE);
                        viewFrost.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

}
