/*
 * Collects the data for a driver's logistics authentication: plate, vehicle type and three
 * document photos. Tapping a photo opens the image chooser with a request code that names its
 * slot. onActivityResult takes the first chosen path, compresses it and uploads it with that same
 * code. updateImageSuccess uses the code to show the preview and store the returned server path.
 * Submit runs checkParam, which needs all three stored paths, and then sends the combined plate,
 * type and paths to the presenter; success pops back.
 */
package com.belrivia.driver.ui.logisctic.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.component.ImageLoader;
import com.belrivia.driver.contract.LogisticsAuthContract;
import com.belrivia.driver.model.bean.UploadFileBean;
import com.belrivia.driver.presenter.logistics.LogisticsAuthPresenter;
import com.belrivia.driver.ui.logisctic.model.Approve2Model;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.PhotoUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LogisticsAuthFragment extends BaseFragment<LogisticsAuthPresenter> implements LogisticsAuthContract.View {

    /**
     * These request codes also serve as the image type that comes back from the presenter, so they
     * must stay distinct.
     */
    private static final int DRIVER_IMAGE = 100;
    private static final int RUN_IMAGE = 101;
    private static final int ID_IMAGE = 102;
    @BindView(R.id.activity_approve2_tv_plate)
    TextView tvPlate;
    @BindView(R.id.activity_approve2_vehicle_type)
    TextView tvCarType;
    @BindView(R.id.activity_approve3_iv_driver)
    ImageView ivDriverImage;
    @BindView(R.id.activity_approve3_iv_run)
    ImageView ivRunImage;
    @BindView(R.id.activity_approve3_iv_id)
    ImageView ivIdImage;
    @BindView(R.id.activity_approve2_ed_plate)
    EditText etPlate;

    /**
     * Each path stays empty until its upload succeeds, and checkParam refuses to submit while any
     * is empty.
     */
    private String driverPath = "";
    private String runPath = "";
    private String idPath = "";
    private String carType = "";
    private Approve2Model mApprove2Model;

    public static LogisticsAuthFragment newInstance() {
        Bundle bundle = new Bundle();
        LogisticsAuthFragment mLogisticsAuthFragment = new LogisticsAuthFragment();
        mLogisticsAuthFragment.setArguments(bundle);
        return mLogisticsAuthFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth_logistics;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        mApprove2Model = Approve2Model.getInstance();
    }

    private void pickerPlate() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker's second column depends on the first, so the letter list is taken
                // from abcs at the chosen province index options1.
                tvPlate.setText(mApprove2Model.sheng.get(options1) + mApprove2Model.abcs.get(options1).get(options2));
            }
        }).setCyclic(false, false, false)
                .build();
        pvOptions.setPicker(mApprove2Model.sheng, mApprove2Model.abcs);
        pvOptions.show();
    }

    private void pickerType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvCarType.setText(mApprove2Model.getVehicleType().get(options1));
                // carType keeps the chosen index as a string, for example "2" for the third entry,
                // while the label shows the type's display text.
                carType = String.valueOf(options1);
            }
        })
                .build();
        pvOptions.setPicker(mApprove2Model.getVehicleType());
        pvOptions.show();
    }

    @OnClick({R.id.activity_approve2_tv_plate, R.id.activity_approve2_vehicle_type, R.id.iv_back,
            R.id.activity_approve3_iv_id, R.id.activity_approve3_iv_run,
            R.id.activity_approve3_iv_driver, R.id.activity_approve3_btn_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_approve2_tv_plate:
                pickerPlate();
                break;
            case R.id.activity_approve2_vehicle_type:
                pickerType();
                break;
            case R.id.activity_approve3_iv_driver:
                PhotoUtil.chooseImg(this, DRIVER_IMAGE);
                break;
            case R.id.activity_approve3_iv_run:
                PhotoUtil.chooseImg(this, RUN_IMAGE);
                break;
            case R.id.activity_approve3_iv_id:
                PhotoUtil.chooseImg(this, ID_IMAGE);
                break;
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.activity_approve3_btn_done:
                if (checkParam())
                    mPresenter.fetchDriverAuth(tvPlate.getText().toString() + etPlate.getText().toString(), tvCarType.getText().toString(), driverPath, runPath, idPath);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first gap, showing one toast for it: typed plate,
     * vehicle type, then the driver, run and id photo paths.
     */
    private boolean checkParam() {
        if (TextUtils.isEmpty(etPlate.getText().toString())) {
            ToastUtils.showShort("请输入车牌号");
            return false;
        }
        if (TextUtils.isEmpty(tvCarType.getText().toString())) {
            ToastUtils.showShort("请选择车类型");
            return false;
        }
        if (TextUtils.isEmpty(driverPath)) {
            ToastUtils.showShort("请上传驾驶证照片");
            return false;
        }
        if (TextUtils.isEmpty(runPath)) {
            ToastUtils.showShort("请上传行驶证照片");
            return false;
        }
        if (TextUtils.isEmpty(idPath)) {
            ToastUtils.showShort("请上传手持行驶证件照片");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing; on success only the first selected path is used, and the
        // request code is passed along as the image slot.
        if (resultCode == Activity.RESULT_OK) {
            compressPhoto(Matisse.obtainPathResult(data).get(0), requestCode);
        }
    }

    private void compressPhoto(String path, int source) {
        Luban.with(mActivity)
                .load(path)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("Luban", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // If the compressed file is missing, nothing is uploaded and the slot
                        // stays empty.
                        if (!file.exists())
                            return;
                        // 创建 RequestBody，用于封装构建RequestBody
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // MultipartBody.Part，partName为upfile
                        MultipartBody.Part body = MultipartBody.Part.createFormData("upfile", file.getName(), requestFile);
                        // source is the original request code, which comes back in
                        // updateImageSuccess to pick the preview and path field.
                        mPresenter.updateImage(source, body, "slzd_logistics_authentication_img");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("Luban", e.getMessage());
                    }
                }).launch();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchDriverAuthSuccess() {
        // After a successful submit the screen leaves by the same route as the back button.
        mActivity.onBackPressed();
    }

    @Override
    public void updateImageSuccess(UploadFileBean bean, int imageType) {
        // A type that matches none of the three codes is ignored.
        if (imageType == DRIVER_IMAGE) {
            ImageLoader.load(this, bean.getUrl(), ivDriverImage);
            // The url fills the preview, while the server path is kept for checkParam and the
            // submit call.
            driverPath = bean.getPath();
        } else if (imageType == RUN_IMAGE) {
            ImageLoader.load(this, bean.getUrl(), ivRunImage);
            runPath = bean.getPath();
        } else if (imageType == ID_IMAGE) {
            ImageLoader.load(this, bean.getUrl(), ivIdImage);
            idPath = bean.getPath();
        }
    }
}
