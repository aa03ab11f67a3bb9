/*
 * Order history screen: a TabLayout over a ViewPager shows two HistoryListFragment pages, and a
 * filter popup anchored at re sends search and date values to whichever page is current. The
 * adapter records the current page in setPrimaryItem, and the popup listener reads it through
 * getCurrentFm, so filtering depends on the pager having shown a page first. The fragment also
 * listens on the default EventBus for HistoryListDetailEvent, registering in initEventAndData and
 * unregistering in onDestroy. Each event opens the express or errand detail for its order.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;
import com.belrivia.driver.ui.main.fragment.OrderErrandDetailFragemnt;
import com.belrivia.driver.ui.main.fragment.OrderExpressDetailFragment;
import com.belrivia.driver.ui.mine.dialog.HistoryPopup;
import com.belrivia.driver.ui.mine.event.HistoryListDetailEvent;
import com.belrivia.driver.ui.mine.event.HistoryPopupEvent;
import com.belrivia.driver.util.TabReflexUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends SimpleFragment {
    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }
    @BindView(R.id.history_tab)TabLayout tab;
    @BindView(R.id.history_vp)ViewPager vp;
    @BindView(R.id.history_re)RelativeLayout re;
    private HistoryFragmentAdapter historyFragmentAdapter;
    /**
     * Built in initEventAndData. showHistoryPopup builds it again only if it is still null.
     */
    private HistoryPopup mPopup;
    @Override
    protected void initEventAndData() {
        // Registration pairs with the unregister in onDestroy, so events reach this fragment only
        // while it exists.
        EventBus.getDefault().register(this);
        tab.addTab(tab.newTab());
        // Below API 28 the tab layout is first passed to TabReflexUtil.reflex.
        if (Build.VERSION.SDK_INT<28){
            TabReflexUtil.reflex(tab);
        }
        // The two titles give a page count of two, and each title's index is the position passed
        // to HistoryListFragment.newInstance.
        historyFragmentAdapter=new HistoryFragmentAdapter(getChildFragmentManager(),"已完成",
                "已取消");
        vp.setAdapter(historyFragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and page selection in step.
        tab.setupWithViewPager(vp);
        // dismissOnTouchOutside lets a tap outside close the popup, and atView(re) anchors it at
        // the re layout.
        mPopup = (HistoryPopup) new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .atView(re)
                .asCustom(new HistoryPopup(mContext));
        mPopup.setOnPopupClickListener(new HistoryPopup.OnPopupClickListener() {
            @Override
            public void onPopupClick(String search, String startOne, String startTwo, String endOne, String endTwo) {
                // Wraps the five filter values in a HistoryPopupEvent and calls history on the
                // current page directly, without the bus. getCurrentFm stays null until the pager
                // has made a page primary.
                historyFragmentAdapter.getCurrentFm().history(new HistoryPopupEvent(search,startOne,startTwo,endOne,endTwo));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering detail events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.fragment_setting_retu,R.id.history_be})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.fragment_setting_retu:
                mActivity.onBackPressed();
                break;
            case R.id.history_be:
                showHistoryPopup();
                break;
        }
    }
    private void showHistoryPopup(){
        // A popup is built again only if it is missing; the one from initEventAndData is reused.
        if (mPopup == null) {
             mPopup = (HistoryPopup) new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .atView(re)
                    .asCustom(new HistoryPopup(mContext));
        }
        mPopup.show();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so start can run whichever thread
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toHistoryDetail(HistoryListDetailEvent event){
        // Type 0 opens the express detail in launch mode SINGLETASK. Type 1 opens
        // the errand detail. Other types are ignored.
        switch (event.getType()){
            case 0:
                start(OrderExpressDetailFragment.newInstance(event.getOrderId()),SINGLETASK);
                break;
            case 1:
                start(OrderErrandDetailFragemnt.newInstance(event.getOrderId()));
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }
    /**
     * Pager adapter that creates one HistoryListFragment per title and remembers which page is on
     * screen.
     */
    public class HistoryFragmentAdapter extends FragmentPagerAdapter {
        private String [] mTitles;
        /**
         * Updated on every setPrimaryItem call, so it follows the visible page. It is null before
         * the first call.
         */
        private HistoryListFragment mCurrentFragment;
        public HistoryListFragment getCurrentFm() {
            return mCurrentFragment;
        }

        public HistoryFragmentAdapter(FragmentManager fm,String ... titles) {
            super(fm);
            this.mTitles=titles;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position,
            // so each page is created once and kept while swiping between the two tabs.
            return HistoryListFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // The cast holds because getItem only ever creates HistoryListFragment instances.
            mCurrentFragment = (HistoryListFragment) object;
        }
    }

    }
