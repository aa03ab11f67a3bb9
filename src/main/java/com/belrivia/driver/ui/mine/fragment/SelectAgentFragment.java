/*
 * Lets the driver pick one operator from a list fetched by the presenter, then commits the
 * identity-auth request with it. newInstance puts authStatus and idType into the arguments, and
 * initEventAndData reads them back, builds the list and requests the operators. Row taps record
 * one selection in agent. The OK button sends authStatus, idType and agent, and a success opens
 * AuthenticationIdentityFragment with the same idType. An empty result hides the OK button and
 * shows the empty state instead.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.RootFragment;
import com.belrivia.driver.contract.SelectAgentContract;
import com.belrivia.driver.model.bean.OperatorBean;
import com.belrivia.driver.presenter.history.SelectAgentPresenter;
import com.belrivia.driver.ui.order.adapter.SelectAgentAgapter;
import com.belrivia.driver.util.SystemUtil;
import com.belrivia.driver.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营商选择
 */

public class SelectAgentFragment extends RootFragment<SelectAgentPresenter> implements SelectAgentContract.View {
    @BindView(R.id.view_main)
    RecyclerView warrantyRv;
    @BindView(R.id.select_agent_ok)
    TextView tvOk;

    private SelectAgentAgapter mAdapter;
    /**
     * Starts as the empty list given to the adapter. selectAgentSuccess replaces it with the
     * fetched list, the same one passed to setNewData, so the click listener's positions index the
     * rows on screen.
     */
    private List<OperatorBean.ListBean> data = new ArrayList<>();
    /**
     * Id of the selected operator. It stays null until a row is tapped, and the OK button treats
     * that as nothing chosen.
     */
    private String agent;
    private String authStatus;
    private int idType;

    public static SelectAgentFragment newInstance(String authStatus, int idType) {
        Bundle bundle = new Bundle();
        bundle.putString("authStatus", authStatus);
        bundle.putInt("idType", idType);
        SelectAgentFragment fragment = new SelectAgentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_selectagent;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        authStatus = getArguments().getString("authStatus");
        idType = getArguments().getInt("idType");
        mAdapter = new SelectAgentAgapter(mContext, R.layout.fragment_selectagent_img, data);
        warrantyRv.setLayoutManager(new LinearLayoutManager(mContext));
        warrantyRv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(15.0F), ContextCompat.getColor(mContext, R.color.color_F5)));
        warrantyRv.setAdapter(mAdapter);
        // Single selection: every row is cleared, then the tapped one is set. For example, with
        // row 0 selected, tapping row 2 clears row 0, marks row 2 and sets agent to row 2's id.
        // notifyDataSetChanged then redraws every row so the old mark disappears.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            for (int j = 0; j < data.size(); j++) {
                data.get(j).setSelected(false);
            }
            data.get(i).setSelected(true);
            agent = data.get(i).getId();
            mAdapter.notifyDataSetChanged();
        });
        mPresenter.getSelectAgent();
    }

    @Override
    public void selectAgentSuccess(OperatorBean bean) {
        // A non-empty result switches to the main state and shows the OK button that setEmpty may
        // have hidden.
        stateMain();
        tvOk.setVisibility(View.VISIBLE);
        data = bean.getList();
        mAdapter.setNewData(bean.getList());
    }

    @Override
    public void setEmpty() {
        // With no operator to pick, the OK button is hidden.
        tvOk.setVisibility(View.GONE);
        stateEmpty(R.mipmap.empty_insurance, "暂无可用的运营商");
    }

    @Override
    public void fetchCommitIdentityAuthSuccess() {
        start(AuthenticationIdentityFragment.newInstance(idType));
    }


    @OnClick({R.id.iv_back, R.id.select_agent_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.select_agent_ok:
                if (TextUtils.isEmpty(agent)) {
                    ToastUtils.showShort("请选择运营商");
                    return;
                }
                // idType is sent here as a string but passed to the next screen as an int.
                mPresenter.fetchCommitIdentityAuth(authStatus, String.valueOf(idType), agent);
                break;
        }
    }
}
