/*
 * Fetches the operators a driver can choose from and submits the chosen identity authentication,
 * reporting each outcome to the view. getSelectAgent uses VObserver's success and failure hooks
 * plus an error callback. fetchCommitIdentityAuth instead chains RxUtil's handleBaseResponse
 * transformer after the scheduler transformer and subscribes a CommonSubscriber bound to the view.
 */
package com.belrivia.driver.presenter.history;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.SelectAgentContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.OperatorBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.util.ToastUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/*
认证主体的presenter
 */
public class SelectAgentPresenter extends RxPresenter<SelectAgentContract.View>
        implements SelectAgentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SelectAgentPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getSelectAgent() {
        addSubscribe(mDataManager.fetOperator()
                .compose(RxUtil.<BaseResponse<OperatorBean>>rxSchedulerHelper())
                .subscribe(new VObserver<OperatorBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<OperatorBean> tBaseResponse) {
                        // A null body and an empty list both go to setEmpty. The data object is
                        // passed on only when its list holds at least one entry.
                        if (tBaseResponse.getData() == null || tBaseResponse.getData().getList().size() == 0) {
                            mView.setEmpty();
                        } else {
                            mView.selectAgentSuccess(tBaseResponse.getData());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // Neither failure path touches empty or loading state; each only shows a
                        // toast. This one shows the server message, and the callback below shows a
                        // fixed network-error text for transport errors.
                        ToastUtil.shortShow(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络出错，请稍后再试");
                    }
                }));
    }

    @Override
    public void fetchCommitIdentityAuth(String errandStatus, String idType, String agentId) {
        // The three arguments reach the server unchanged, and the order of the two transformers is
        // kept as written. CommonSubscriber receives the view, and only onNext is overridden, so
        // errors are left to whatever CommonSubscriber does.
        addSubscribe(mDataManager.fetchCommitIdentityAuth(errandStatus,idType,agentId)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The response body is not read; the view is only told that the submission
                        // succeeded.
                        mView.fetchCommitIdentityAuthSuccess();
                    }
                }));
    }
}
