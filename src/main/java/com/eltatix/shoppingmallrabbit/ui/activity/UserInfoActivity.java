/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender and birthday. initData
 * copies the stored user info from UserInfoStore into fields and views. The click handler lets the
 * user change the gender, pick a birthday, or choose a new avatar from the gallery or camera. A
 * picked image comes back through onActivityResult and is uploaded through the presenter, and
 * showUploadedImages keeps the returned path in avatarUrl and displays it. Saving sends avatarUrl,
 * the edited nickname, gender and the birthday text to the presenter, and showUpdateProfile then
 * confirms with a toast and posts an event.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.widget.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.ImageListView;
import app.contract.UploadImageView;
import app.presenter.ProfilePresenter;
import app.core.common.network.upload.MultipartUtils;
import app.ui2.DoubleClickUtils;
import app.ui2.GlideImageEngine;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends BaseMvpActivity implements ImageListView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.img_avatar)
    public AppCompatImageView imgAvatar;
    @BindView(R.id.et_username)
    public AppCompatEditText etUsername;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    /**
     * Built anew on each birthday tap; the field only holds the most recent picker.
     */
    public TimePickerView timePicker;
    public Calendar minDate;
    /**
     * Date the picker opens on; starts as today and follows each confirmed pick, so reopening the
     * picker shows the last chosen date rather than the stored birthday.
     */
    public Calendar selectedDate;

    /**
     * Avatar path sent when saving; starts as the stored avatar and is replaced by the first path
     * an upload returns.
     */
    public String avatarUrl;
    /**
     * Gender code sent when saving: 2 is shown as 男, 3 as 女, any other value as 未知.
     */
    public int gender;

    @Override
    public MvpPresenter createPresenter2() {
        return new ProfilePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }


    @Override
    public void initData() {
        minDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 0 passed for minDate below means January.
        selectedDate = Calendar.getInstance();
        //  设置最小日期 为 1920-1-1
        minDate.set(1920, 0, 1);
        AppUtils.loadImage(UserInfoActivity.this,
                UserInfoStore.Holder.INSTANCE.getUserInfo().getAvatar(),
                imgAvatar);
        avatarUrl = UserInfoStore.Holder.INSTANCE.getUserInfo().getAvatar();
        etUsername.setText(UserInfoStore.Holder.INSTANCE.getUserInfo().getNickName());
        // Codes other than 2 and 3 are kept unchanged, so saving without touching the sex item
        // sends the stored code back even though the label reads 未知.
        gender = UserInfoStore.Holder.INSTANCE.getUserInfo().getGender();
        if (gender == 2) {
            tvSex.setText("男");
        } else if (gender == 3) {
            tvSex.setText("女");
        } else {
            tvSex.setText("未知");
        }

        // An empty stored birthday leaves the birthday text empty, and that empty text is what
        // gets saved unless a date is picked.
        if (UserInfoStore.Holder.INSTANCE.getUserInfo().getBirthday().isEmpty()) {
            tvBirthday.setText("");
        } else {
            tvBirthday.setText(UserInfoStore.Holder.INSTANCE.getUserInfo().getBirthday());
        }

    }

    @Override
    public void initView() {
        toolbarTitle.setText("个人资料");
        // The right toolbar text acts as the save button, handled in onViewClicked.
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("保存");
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showUploadedImages(List<String> list) {
        list.toString();
        // Only the first returned path is used, so the list must hold at least one entry or get(0)
        // throws. The bare path is kept for saving, while the image shown is loaded from a fixed
        // base string followed by that path.
        avatarUrl = list.get(0);
        AppUtils.loadImage(this, "http://media.example" + avatarUrl, imgAvatar);
    }

    @Override
    public void showUpdateProfile(String success) {
        showToast("保存成功");
        AppUtils.postEvent(new PositionItem<>(3, ""));
    }

    @Override
    public void showUploadError(String error) {
    }

    @Override
    public void showUpdateProfileError(String error) {
    }


    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv, R.id.img_avatar, R.id.tv_sex, R.id.tv_birthday})
    public void onViewClicked(View view) {
        // Clicks are filtered here by DoubleClickUtils as well as by the debouncing listener that
        // the view binding installs.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            // Saves whatever is on screen: avatarUrl (possibly a freshly uploaded path), the
            // nickname text, the gender code and the birthday text, which may be empty.
            case R.id.toolbarRightTv:
                ((UploadImageView) presenter).updateProfile(
                        avatarUrl,
                        etUsername.getText().toString(),
                        gender,
                        tvBirthday.getText().toString());
                break;
            case R.id.img_avatar:
                // Avatar source choice: the gallery item uses request code 125 and the camera item
                // code 126, the two codes onActivityResult turns into an upload.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(UserInfoActivity.this);
                actionSheetDialog.build();
                actionSheetDialog.dialog.setCanceledOnTouchOutside(true);
                actionSheetDialog.dialog.setCancelable(true);
                actionSheetDialog.addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                openGallery2(125);
                            }
                        });
                actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        openCamera2(126);
                    }
                });
                actionSheetDialog.show();
                break;
            case R.id.tv_sex:
                // Picking an item only updates gender and the label; nothing is sent until save is
                // tapped.
                ActionSheetDialog sexDialog = new ActionSheetDialog(UserInfoActivity.this);
                sexDialog.build();
                sexDialog.dialog.setCanceledOnTouchOutside(true);
                sexDialog.dialog.setCancelable(true);
                sexDialog.addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        gender = 2;
                        tvSex.setText("男");
                    }
                });
                sexDialog.addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        gender = 3;
                        tvSex.setText("女");
                    }
                });
                sexDialog.show();
                break;
            case R.id.tv_birthday:


                // The picker shows year, month and day only (the first three flags) and opens at
                // selectedDate. Its range runs from minDate to the current moment. A confirmed
                // date is written to tvBirthday as yyyy-MM-dd, for example 1990-05-03, and kept in
                // selectedDate.
                timePicker = new TimePickerBuilder(UserInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvBirthday.setText(AppUtils.formatDate(date, "yyyy-MM-dd"));
                        selectedDate.setTime(date);
                    }
                })
                        .setTitleText("选择生日")
                        .setTitleSize(15)
                        .setSubCalSize(15)
                        .setTitleColor(Color.parseColor("#FFA2A2A2"))
                        .setCancelColor(Color.parseColor("#FFA2A2A2"))
                        .setSubmitColor(Color.parseColor("#FFCDB375"))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setRangDate(minDate, Calendar.getInstance())
                        .setDate(selectedDate)
                        .isDialog(false)
                        .isAlphaGradient(true)
                        .build();
                timePicker.show();
                break;

            default:
                break;
        }

    }


    /**
     * Opens the gallery for exactly one picture, with free-style cropping under a circular dimmed
     * overlay and compression on. The result arrives in onActivityResult with the given request
     * code.
     */
    public final void openGallery2(int code) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.PictureDefaultStyle)
                .loadImageEngine(GlideImageEngine.create())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(200)
                .isDragFrame(true)
                .rotateEnabled(true)
                .compress(true)
                .scaleEnabled(true)
                .forResult(code);
    }

    /**
     * Uses the same single-image crop and compression settings as openGallery2 but starts from the
     * camera, and rotation in the crop screen is turned off.
     */
    public final void openCamera2(int code) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.PictureDefaultStyle)
                .loadImageEngine(GlideImageEngine.create())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .compress(true)
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(200)
                .isDragFrame(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(code);
    }

    /**
     * 处理授予权限的结果回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 101 打开相册，102 打开相机
        if (requestCode == 101) {
            // Permission request codes are mapped to the picker request codes, so 101 ends in
            // gallery result 125 and 102 in camera result 126.
            openGallery2(125);
        } else if (requestCode == 102) {
            openCamera2(126);
        }
    }

    /**
     * 处理拒绝权限的结果回调
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 用户彻底拒绝了权限后，就会执行里面的代码
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            // 弹出一个对话框，点击确定后跳转到手机对应的权限设置界面
            String rationaleDeniedTitle = this.getString(R.string.rationale_denied_title);
            String rationale = this.getString(R.string.rationale_ask_again);

            // 提示文字
            String showRationale = rationale;
            // 如果内容为空使用默认文字
            if (TextUtils.isEmpty(rationale)) {
                // Each dialog text falls back to a default from the easypermissions library when
                // the app's string resource is empty.
                showRationale = getString(pub.devrel.easypermissions.R.string.rationale_ask_again);
            }

            // 设置标题信息
            String showTitle = rationaleDeniedTitle;

            if (TextUtils.isEmpty(rationaleDeniedTitle)) {
                showTitle = getString(pub.devrel.easypermissions.R.string.title_settings_dialog);
            }

            // 设置确定按钮内容
            String showPositive = null;

            // showPositive and showNegative start as null, so these checks always pick the
            // platform OK and Cancel labels.
            if (TextUtils.isEmpty(showPositive)) {
                showPositive = getString(android.R.string.ok);
            }

            // 设置取消按钮内容
            String showNegative = null;

            if (TextUtils.isEmpty(showNegative)) {
                showNegative = getString(android.R.string.cancel);
            }

            // 设置默认的请求码
            int showRequestCode = AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE;

            // The dialog uses AppSettingsDialog's default request code, which is not one of the
            // 125/126 codes handled in onActivityResult.
            new AppSettingsDialog.Builder(this)
                    .setRationale(showRationale)
                    .setTitle(showTitle)
                    .setPositiveButton(showPositive)
                    .setNegativeButton(showNegative)
                    .setRequestCode(showRequestCode)
                    .build()
                    .show();
        }

    }

    /**
     * 处理选择图片的回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so the base class sees every result before the avatar handling below.
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 125 相册，126 拍照
                case 125:
                case 126:
                    // With maxSelectNum 1 the selection holds a single image. Its compressed path
                    // is used because compression was turned on when the picker was opened.
                    List<LocalMedia> selectListLocal = PictureSelector.obtainMultipleResult(data);
                    // Each picked file becomes one multipart part, and the whole list goes to
                    // uploadAvatarImages, whose result comes back in showUploadedImages.
                    ArrayList<MultipartBody.Part> parts = new ArrayList<>();
                    for (LocalMedia file_path : selectListLocal) {
                        MultipartBody.Part part = MultipartUtils.createFilePart(file_path.getCompressPath());
                        parts.add(part);
                    }
                    ((UploadImageView) presenter).uploadAvatarImages(parts);
                    break;

            }
        }
    }
}
