/*
 * Loads one page of the home list through DataManager and maps the reply onto the view's main,
 * empty or list state. Every path that falls back to the empty state also stops the refresh.
 */
package com.belrivia.driver.presenter.home;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.HomeContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.HomeBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.util.ToastUtil;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getHomeList(int page, int limit, int type, int time) {
        // The int arguments become decimal strings by concatenation; for example, page 3 and limit
        // 10 are sent as "3" and "10".
        addSubscribe(mDataManager.fetchHomeListInfo(page+"",limit+"",type+"",time+"")
                .compose(RxUtil.<BaseResponse<HomeBean>>rxSchedulerHelper())
                .subscribe(new VObserver<HomeBean>() {
            @Override
            protected void onSuccess(BaseResponse<HomeBean> homeBeanBaseResponse) {
                mView.stateMain();
                // Every page is checked here, unlike the history list, so an empty later page also
                // switches the view to the empty state.
                if (homeBeanBaseResponse.getData() == null || homeBeanBaseResponse.getData().getList().size()==0) {
                    mView.stateEmpty();
                    mView.stopRefresh();
                } else {
                    mView.getHomeListSuccess(homeBeanBaseResponse.getData());
                }
            }

            @Override
            protected void onFailure(String msg) {
                // Server failures also toast the message. The transport-error callback below
                // resets the same state but shows no toast.
                mView.stateEmpty();
                mView.stopRefresh();
                ToastUtil.shortShow(msg);
            }
        },  e-> {
            mView.stateEmpty();
            mView.stopRefresh();
        }));
    }
}
