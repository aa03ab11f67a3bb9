/*
 * Runs identity verification: the user picks a photo for each side of an ID card, the photo is
 * compressed and sent to the presenter as Base64, and the reply fills in the name, ID number and a
 * preview. Tapping an image sets the shared type field and opens the picker. onActivityResult
 * passes the chosen path to compress, whose success callback starts the upload. The presenter then
 * calls sendVerifiedSuccess, which reads type to decide which side the reply belongs to. The
 * submit button runs checkParam, then commitAuth. commitAuthSuccess posts an AuthEvent and moves
 * to the order home screen.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.component.ImageLoader;
import com.belrivia.driver.contract.VerifiedContract;
import com.belrivia.driver.model.bean.VerifiedBean;
import com.belrivia.driver.presenter.personal.VerifiedPresenter;
import com.belrivia.driver.ui.main.event.AuthEvent;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.belrivia.driver.util.FileUtil;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.PhotoUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class VerifiedFragment extends BaseFragment<VerifiedPresenter> implements VerifiedContract.View {

    @BindView(R.id.verified_img)
    ImageView verifiedImg;
    @BindView(R.id.verified_bg)
    ImageView verifyBg;
    @BindView(R.id.fragment_verified_name)
    TextView verifiedName;
    @BindView(R.id.fragment_verified_idcard)
    TextView idcard;
    @BindView(R.id.real_mobile)
    EditText etMobile;
    /**
     * Holds "front" or "back", taken from the most recent image tap. It is read later, when the
     * upload starts and when the reply arrives, so a reply is filed under whichever side was
     * tapped last.
     */
    private String type = "";
    /**
     * name, idCard and frontImg are filled only by a front-side reply, and backImg only by a
     * back-side reply. All four stay empty until then, and checkParam rejects empty values.
     */
    private String name = "";
    private String idCard = "";
    private String frontImg = "";
    private String backImg = "";

    /**
     * 认证
     */
    public static VerifiedFragment newInstance() {
        return new VerifiedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verified;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Prefills the phone field from the value stored under the key "mobile". The user can
        // still edit it before submitting.
        etMobile.setText(SPUtils.getInstance().getString("mobile"));
    }

    @Override
    public void sendVerifiedSuccess(VerifiedBean verifiedBean) {
        // Closes the loading popup that the compress success callback opened before the upload.
        hideLoading();
        // Any type other than "front" is treated as the back side, including the initial empty
        // value.
        if ("front".equals(type)) {
            verifiedName.setText(verifiedBean.getName());
            idcard.setText(verifiedBean.getIdCard());
            // The reply's show_path is used only for the preview, with R.mipmap.positive as the
            // placeholder. getImg is the value kept for submission.
            ImageLoader.load(this, verifiedBean.getShow_path(), verifiedImg,R.mipmap.positive);
            frontImg = verifiedBean.getImg();
            name = verifiedBean.getName();
            idCard = verifiedBean.getIdCard();
        } else {
            backImg = verifiedBean.getImg();
            ImageLoader.load(this, verifiedBean.getShow_path(), verifyBg,R.mipmap.negative);
        }
    }

    @Override
    public void commitAuthSuccess() {
        // Posts the event before navigating, so subscribers see the successful verification. The
        // app then moves to OrderHomeFragment using the SINGLETASK mode.
        EventBus.getDefault().post(new AuthEvent());
        start(OrderHomeFragment.newInstance(), SINGLETASK);

    }

    /**
     * Checks run in order and stop at the first empty value, showing one toast. The first three
     * checks share the same message, and the back image check has its own. A phone number made
     * only of spaces counts as non-empty, because TextUtils.isEmpty does not trim.
     */
    private boolean checkParam() {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请重新上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请重新上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(frontImg)) {
            ToastUtils.showShort("请重新上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(backImg)) {
            ToastUtils.showShort("请重新上传身份证反面");
            return false;
        }
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        return true;
    }

    /**
     * Created on the first showLoading call and reused after that. hideLoading assumes showLoading
     * has already run.
     */
    public LoadingPopupView loadingPopupView;

    private void showLoading() {
        if (loadingPopupView == null) {
            // Touching outside the popup does not close it, so it stays up until hideLoading is
            // called.
            loadingPopupView = new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .asLoading("正在上传中");
        }
        loadingPopupView.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses the popup only if it is showing, and waits 500 ms before closing it.
        if (loadingPopupView.isShow()) {
            loadingPopupView.delayDismiss(500);
        }
    }

    @OnClick({R.id.rounded_rectangle, R.id.verified_img, R.id.verified_bg,R.id.fragment_setting_retu})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rounded_rectangle:
                if (checkParam()) {
                    // The phone number is read from the field at submit time, so any edits made
                    // after prefill are sent.
                    mPresenter.commitAuth(name, idCard, frontImg, backImg, etMobile.getText().toString());
                }
                break;
            case R.id.verified_img:
                // The side has to be recorded before the picker opens, because the picker result
                // does not say which image was tapped.
                type = "front";
                PhotoUtil.chooseImg(this);
                break;
            case R.id.verified_bg:
                type = "back";
                PhotoUtil.chooseImg(this);
                break;
            case R.id.fragment_setting_retu:
                mActivity.onBackPressed();
                break;
        }
    }


    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for PhotoUtil.CHOOSE_REQUEST is handled. Other results go only
        // to super.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoUtil.CHOOSE_REQUEST) {
            // Only the first selected path is used.
            List<String> mSelected = Matisse.obtainPathResult(data);
            FileUtil.transFileSize(FileUtil.getFileSize(new File(mSelected.get(0))));
            compress(mSelected.get(0));
        }
    }

    /**
     * Luban with ignoreBy(1024) leaves files of 1024 KB or less uncompressed and compresses larger
     * ones. The result arrives through the listener, not as a return value.
     */
    private void compress(String path) {
        Luban.with(mActivity)
                .load(path)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // TODO 压缩开始前调用，可以在方法内启动 loading UI
                        LogUtil.d("Luban", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // TODO 压缩成功后调用，返回压缩后的图片文件
                        FileUtil.transFileSize(FileUtil.getFileSize(file));
                        // The loading popup appears only after compression succeeds, so no popup
                        // is shown while compressing.
                        showLoading();
                        // Sends the Base64 of the compressed file's content with the current type.
                        // The reply comes back through sendVerifiedSuccess.
                        mPresenter.fetchVerified(FileUtil.imageToBase64(file.getAbsolutePath()), type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // TODO 当压缩过程出现问题时调用
                        LogUtil.d("Luban", e.getMessage());
                    }
                }).launch();
    }


}
