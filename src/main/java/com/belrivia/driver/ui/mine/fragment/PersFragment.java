/*
 * Shows the driver's stored profile (name, age, phone, sex, avatar) and lets the driver edit and
 * save it. Values load from SPUtils preferences, and the screen opens read-only. The save button
 * switches between view mode and edit mode, which is held in `type`. In edit mode, a picked avatar
 * is compressed with Luban and base64-encoded into `imageBase64`, with `progress` tracking that
 * work. Saving sends the avatar and the text fields through the presenter, whose success callbacks
 * close the loading popup, write the values back to SPUtils and, for the avatar, post
 * HeadIconEvent.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.component.ImageLoader;
import com.belrivia.driver.contract.PersonalContract;
import com.belrivia.driver.model.bean.AvatarBean;
import com.belrivia.driver.presenter.personal.PersonalPresenter;
import com.belrivia.driver.ui.main.event.HeadIconEvent;
import com.belrivia.driver.ui.mine.dialog.PersOhotoPopup;
import com.belrivia.driver.util.FileUtil;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.PhotoUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息fragment
 */

public class PersFragment extends BaseFragment<PersonalPresenter> implements PersonalContract.View {
    @BindView(R.id.gers_user)
    ImageView headIcon;

    @BindView(R.id.pers_baocun)
    TextView tvSave;
    @BindView(R.id.gers_text)
    EditText tvName;
    @BindView(R.id.gers_age)
    EditText tvAge;
    @BindView(R.id.gers_gen)
    TextView tvSex;

    @BindView(R.id.gers_contact)
    TextView gersContact;
    @BindView(R.id.ll_mine_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_mine_age)
    LinearLayout llAge;

    /**
     * Sex picker, created on first use and reused. A choice only changes the label; it is stored
     * through getSexParam when a save succeeds.
     */
    private PersOhotoPopup mPopup;
    /**
     * 0 means read-only view mode and any other value means edit mode. Only modify sets it, and
     * the save button reads it to decide between unlocking the fields and submitting them.
     */
    private int type = 0;

    public static PersFragment newInstance() {
        return new PersFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pers;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Text color given to the sex label when setSex shows a stored value of "1" or "2".
     */
    private int color = Color.BLACK;

    @Override
    protected void initEventAndData() {
        // Preference fallbacks cover a first run: the name gets a sample label, the age gets "0"
        // and the mobile number stays empty. modify(0) runs last, so the screen always opens
        // locked even though the fields were just filled.
        ImmersionBar.with(this).init();
        tvName.setText(SPUtils.getInstance().getString("name", "示例司机"));
        tvAge.setText(SPUtils.getInstance().getString("age", "0"));
        gersContact.setText(SPUtils.getInstance().getString("mobile", ""));
        ImageLoader.loadCircle(this, SPUtils.getInstance().getString("head_icon"), headIcon);
        setSex();
        modify(0);
    }

    /**
     * Every bound click lands here. modify(0) disables the avatar and the sex row, so those cases
     * only fire while editing.
     */
    @OnClick({R.id.mine_back, R.id.pers_baocun, R.id.gers_user, R.id.ll_mine_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gers_user:
                PhotoUtil.chooseImg(this);
                break;
            case R.id.ll_mine_sex:
                chooseSex();
                break;
            case R.id.mine_back:
                mActivity.onBackPressed();
                break;
            case R.id.pers_baocun:
                //保存
                KeyboardUtils.hideSoftInput(mActivity);
                // In view mode the first tap only unlocks the fields; the next tap, now in edit
                // mode, validates and submits.
                if (type == 0) {
                    modify(1);
                } else {
                    if (checkInput()) {
                        showLoading();
                        // The avatar is uploaded only if an image was picked and its compression
                        // ended with a non-empty base64 string. While compression runs, or after
                        // it fails, checkImage shows a toast and returns false. The profile
                        // request below is sent either way, so name, age and sex save even without
                        // a new avatar.
                        if (progress != CompressProgress.UNSTART && checkImage()) {
                            mPresenter.getAvatar(imageBase64);
                        }
                        mPresenter.getpersonal(tvName.getText().toString(), tvAge.getText().toString(), getSexParam());
                    }
                }
                break;
        }
    }

    /**
     * Maps progress to a decision: START or UNSTART gives a wait toast, FAIL gives a failure
     * toast, and SUCCESS with non-empty base64 returns true. SUCCESS with an empty string falls
     * through to false with no toast.
     */
    private boolean checkImage() {
        if (progress == CompressProgress.START || progress == CompressProgress.UNSTART) {
            ToastUtils.showShort("图片处理中，请稍等再点击");
            return false;
        } else if (progress == CompressProgress.FAIL) {
            ToastUtils.showShort("图片处理失败，请重新上传");
            return false;
        } else {
            if (progress == CompressProgress.SUCCESS && !TextUtils.isEmpty(imageBase64)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks in order that the name is present, that the age is present and then the age value.
     * The first failing check shows its toast and stops. Values under 18 are rejected, so "17"
     * fails and "18" passes.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(tvName.getText())) {
            ToastUtils.showShort("姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvAge.getText().toString())) {
            ToastUtils.showShort("年龄不能为空");
            return false;
        }
        if (Integer.parseInt(tvAge.getText().toString()) < 18) {
            ToastUtils.showShort("年龄必须大于18");
            return false;
        }
        return true;
    }

    /**
     * Turns the sex label into the request code: the male label gives "1", the female label gives
     * "2", and anything else, such as the layout's untouched text, gives "0". The same codes are
     * stored under "sex" and read back by setSex.
     */
    private String getSexParam() {
        if ("男".equals(tvSex.getText().toString())) {
            return "1";
        } else if ("女".equals(tvSex.getText().toString())) {
            return "2";
        } else {
            return "0";
        }
    }

    //设置性别
    private void setSex() {
        // Only "1" and "2" change the label. Any other stored value keeps the layout's default
        // text and color, which getSexParam then reads as "0".
        switch (SPUtils.getInstance().getString("sex")) {
            case "1":
                tvSex.setText("男");
                tvSex.setTextColor(color);
                break;
            case "2":
                tvSex.setText("女");
                tvSex.setTextColor(color);
                break;
        }
    }

    private void chooseSex() {
        // A name or age field may still hold focus, so the keyboard is closed before the popup
        // opens.
        hideSoftInput();
        if (mPopup == null) {
            mPopup = new PersOhotoPopup(mContext);
            mPopup.setOnPopupClickListener(new PersOhotoPopup.OnPopupClickListener() {
                @Override
                public void chooseMale() {
                    tvSex.setText("男");
                }

                @Override
                public void chooseFemale() {
                    tvSex.setText("女");
                }
            });
        }
        mPopup.showPopupWindow();
    }

    @Override
    public void personalSuccess() {
        hideLoading();
        modify(0);
        SPUtils.getInstance().put("name", tvName.getText().toString());
        SPUtils.getInstance().put("sex", getSexParam());
        SPUtils.getInstance().put("age", tvAge.getText().toString());
    }

    @Override
    public void avatartSuccess(AvatarBean bean) {
        hideLoading();
        ImageLoader.loadCircle(this, bean.getAvatar(), headIcon);
        SPUtils.getInstance().put("head_icon", bean.getAvatar());
        EventBus.getDefault().post(new HeadIconEvent());
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only CHOOSE_REQUEST. The first selected path is shown at once as a preview,
        // then compressed for upload.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoUtil.CHOOSE_REQUEST) {
            List<String> images = Matisse.obtainPathResult(data);
            ImageLoader.loadCircle(this, images.get(0), headIcon);
            compress(images.get(0));
        }
    }

    /**
     * Base64 of the last successfully compressed image. A later pick does not clear it, so
     * progress, not emptiness, tells whether it is current.
     */
    private String imageBase64 = "";
    /**
     * Compression state of the last picked image: UNSTART until a pick, START while Luban runs,
     * then SUCCESS or FAIL. onClick and checkImage read it to decide on the upload.
     */
    private CompressProgress progress = CompressProgress.UNSTART;

    private void compress(String path) {
        // ignoreBy(1024) is Luban's size threshold in KB; smaller images are passed through
        // uncompressed. The listener moves progress from START to SUCCESS or FAIL, and only
        // onSuccess fills imageBase64 from the output file's path.
        Luban.with(mActivity).load(path).ignoreBy(1024).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                LogUtil.d("Luban", "onStart");
                progress = CompressProgress.START;
            }

            @Override
            public void onSuccess(File file) {
                LogUtil.d("Luban", "onSuccess");
                progress = CompressProgress.SUCCESS;
                FileUtil.transFileSize(FileUtil.getFileSize(file));
                imageBase64 = FileUtil.imageToBase64(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                progress = CompressProgress.FAIL;
                LogUtil.d("Luban", e.getMessage());
            }
        }).launch();
    }

    //修改信息
    private void modify(int type) {
        // The parameter shadows the field, so the mode is stored through this. setFocusable
        // together with setFocusableInTouchMode decides whether the EditTexts take input, while
        // setEnabled decides whether the avatar and rows respond to taps.
        this.type = type;
        if (type == 0) {
            tvSave.setText("修改");
            headIcon.setEnabled(false);
            tvName.setFocusable(false);
            tvName.setFocusableInTouchMode(false);
            tvAge.setFocusable(false);
            tvAge.setFocusableInTouchMode(false);
            llAge.setEnabled(false);
            llSex.setEnabled(false);
        } else {
            tvSave.setText("保存");
            headIcon.setEnabled(true);
            tvName.setFocusable(true);
            tvName.setFocusableInTouchMode(true);
            tvAge.setFocusable(true);
            tvAge.setFocusableInTouchMode(true);
            llAge.setEnabled(true);
            llSex.setEnabled(true);
        }
    }

    /**
     * Created once by showLoading and reused afterwards. hideLoading dereferences it, so it relies
     * on showLoading having run first.
     */
    LoadingPopupView loadingPopupView;

    private void showLoading() {
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getContext()).asLoading("正在修改中");
        }
        // Checking isShow keeps a repeated save tap from showing the popup again while it is
        // already up.
        if (!loadingPopupView.isShow()) {
            loadingPopupView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingPopupView.isShow()) {
            // Both success callbacks end here; the popup closes after a 500 ms delay rather than
            // at once.
            loadingPopupView.delayDismiss(500);
        }
    }

    private enum CompressProgress {
        UNSTART, START, SUCCESS, FAIL
    }
}
