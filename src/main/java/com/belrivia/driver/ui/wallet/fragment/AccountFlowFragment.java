/*
 * Hosts the account flow screen: three tabs (all, income and expense), each an
 * AccountFlowChildFragment in a ViewPager, plus income and expense totals and a date range picker.
 * This fragment owns the date range. Children read it at start through getStartTime and getEndTime
 * and receive later changes through EventBus. A tab change posts RefreshPageEvent and a picked
 * range posts RefreshTimeEvent, both carrying the current tab type so only that child reloads.
 * Children post RefreshAmountEvent back to fill in the totals.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.SimpleFragment;
import com.belrivia.driver.ui.wallet.adapter.MyFragmentPagerAdapter;
import com.belrivia.driver.ui.wallet.event.RefreshAmountEvent;
import com.belrivia.driver.ui.wallet.event.RefreshPageEvent;
import com.belrivia.driver.ui.wallet.event.RefreshTimeEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：账户流水
 */

public class AccountFlowFragment extends SimpleFragment {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_expenditure)
    TextView tvExpenditure;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * titles and type are parallel arrays; index i labels the tab whose child receives type[i].
     */
    private String[] titles = {"全部", "收入", "支出"};
    private String[] type = {"0", "1", "2"};
    private ArrayList<Fragment> fragments = null;

    private String startTime = "";
    private String endTime = "";
    /**
     * Equals the selected page index, which matches the type number because the pages are built in
     * type order.
     */
    private int currentType = 0;

    public static AccountFlowFragment newInstance() {
        Bundle args = new Bundle();
        AccountFlowFragment fragment = new AccountFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_flow;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // Registers for RefreshAmountEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(AccountFlowChildFragment.newInstance(type[i]));
            tab.addTab(tab.newTab());
        }
        tab.setupWithViewPager(viewpager, false);
        viewpager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // A limit of 2 keeps all three children alive, so each stays registered for events and
        // each makes its own first request when it is created.
        viewpager.setOffscreenPageLimit(2);

        // Labels are applied by index after the pager is set up.
        for (int i = 0; i < titles.length; i++) {
            tab.getTabAt(i).setText(titles[i]);
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position equals type: 0 shows both totals, 1 shows only income, and 2 shows only
                // expense. The first page's initial load comes from the child itself, since
                // ViewPager reports no page selection at start.
                switch (position) {
                    case 0:
                        tvIncome.setVisibility(View.VISIBLE);
                        tvExpenditure.setVisibility(View.VISIBLE);
                        currentType = 0;
                        EventBus.getDefault().post(new RefreshPageEvent(startTime, endTime, currentType));
                        break;
                    case 1:
                        tvIncome.setVisibility(View.VISIBLE);
                        tvExpenditure.setVisibility(View.GONE);
                        currentType = 1;
                        EventBus.getDefault().post(new RefreshPageEvent(startTime, endTime, currentType));
                        break;
                    case 2:
                        tvIncome.setVisibility(View.GONE);
                        tvExpenditure.setVisibility(View.VISIBLE);
                        currentType = 2;
                        EventBus.getDefault().post(new RefreshPageEvent(startTime, endTime, currentType));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.img_back, R.id.tv_time})
    public void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_time:
                // Opens FilterFragment and waits for its result under the account running time
                // request code.
                startForResult(FilterFragment.newInstance(), Constants.RequestCode.REQUEST_ACCOUNT_RUNNING_TIME);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a result carrying both the matching request code and result code updates the range.
        if (requestCode == Constants.RequestCode.REQUEST_ACCOUNT_RUNNING_TIME && resultCode == Constants.ResultCode.RESULT_ACCOUNT_RUNNING_TIME) {
            startTime = data.getString("startTime");
            endTime = data.getString("endTime");
            boolean isDayTime = data.getBoolean("isDayTime");
            // Posted with the current tab type so only the visible child reloads now; the other
            // children keep the new range for their next reload.
            EventBus.getDefault().post(new RefreshTimeEvent(startTime, endTime, currentType));
            // A day range shows "start - end"; otherwise the label shows the first seven
            // characters of startTime.
            if (isDayTime) {
                tvTime.setText(startTime + " - " + endTime);
            } else {
                tvTime.setText(startTime.substring(0, 7));
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAmountEvent(RefreshAmountEvent event) {
        tvIncome.setText("收入 ¥" + event.getIn());
        tvExpenditure.setText("支出 ¥" + event.getOut());
    }

    /**
     * Each child reads this in its initEventAndData.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
