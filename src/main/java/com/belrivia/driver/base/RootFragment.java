package com.belrivia.driver.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrivia.driver.R;

/**
 * Fragment base for list screens. The layout must hold a view with id view_main; initEventAndData
 * puts a state panel (progress, image, text) right after it in its parent, and the state methods
 * switch between view_main and that panel. Subclasses call super.initEventAndData() first.
 */
public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {
    private View viewMain;
    private LinearLayout viewState;
    private ProgressBar pbLoading;
    private ImageView ivState;
    private TextView tvState;

    @Override
    protected void initEventAndData() {
        viewMain = getView().findViewById(R.id.view_main);
        viewState = new LinearLayout(mContext);
        viewState.setOrientation(LinearLayout.VERTICAL);
        viewState.setGravity(Gravity.CENTER);
        pbLoading = new ProgressBar(mContext);
        ivState = new ImageView(mContext);
        tvState = new TextView(mContext);
        viewState.addView(pbLoading);
        viewState.addView(ivState);
        viewState.addView(tvState);
        viewState.setVisibility(View.GONE);
        // The panel takes view_main's place and size (its layout params); only one of the two is
        // ever shown.
        ViewGroup parent = (ViewGroup) viewMain.getParent();
        parent.addView(viewState, parent.indexOfChild(viewMain) + 1, viewMain.getLayoutParams());
    }

    public void stateLoading() {
        showState(true, 0, null);
    }

    @Override
    public void stateMain() {
        setVisibility(viewState, View.GONE);
        setVisibility(viewMain, View.VISIBLE);
    }

    @Override
    public void stateEmpty() {
        showState(false, R.mipmap.home_empty, "暂无数据");
    }

    @Override
    public void stateEmpty(int resId, String text) {
        showState(false, resId, text);
    }

    @Override
    public void stateError() {
        showState(false, 0, "加载失败");
    }

    private void showState(boolean loading, int resId, String text) {
        setVisibility(viewMain, View.GONE);
        setVisibility(viewState, View.VISIBLE);
        setVisibility(pbLoading, loading ? View.VISIBLE : View.GONE);
        ivState.setImageResource(resId);
        tvState.setText(text);
    }
}
