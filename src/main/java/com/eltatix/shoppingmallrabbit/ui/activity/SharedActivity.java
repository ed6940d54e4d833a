/*
 * Shows an invite poster with the current user's invitation code and lets the user share it as an
 * image. initData fills the code, asks the presenter for data and starts QR code generation on
 * RxJava, and showQrCode loads the returned path into the background image. The share button needs
 * storage permission. When it is already granted, captureAndShare runs at once. Otherwise
 * EasyPermissions asks, and the grant callback, reached through onRequestPermissionsResult, runs
 * it. captureAndShare writes the poster to a JPEG and stores its path in imagePath. The share
 * dialog's choice then reads that path in shareToPlatform, so a capture must come before a share.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.dialog.BaseDialog;
import app.contract.ServiceContract;
import app.contract.SettingView;
import app.presenter.ServicePresenter;
import app.listener2.QrCodeObserver;
import app.listener2.QrCodeGenerator;
import app.util.SchedulerTransformer;
import app.util.StoragePermissions;
import app.ui2.UserInfoStore;
import app.dialog.ShareDialog;
import app.dialog.ShareListener;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SharedActivity extends BaseMvpActivity implements SettingView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.borderView)
    public FrameLayout borderView;
    @BindView(R.id.image_bg)
    public ImageView imageBg;
    @BindView(R.id.invisitCodeTv)
    public AppCompatTextView invisitCodeTv;
    @BindView(R.id.qrCodeImage)
    public ImageView qrCodeImage;
    public Bitmap shareBitmap;
    @BindView(R.id.shared_btn)
    public AppCompatButton sharedBtn;
    @BindView(R.id.toolbarLayout)
    public LinearLayout toolbarLayout;
    public String inviteUrl = "";
    /**
     * Path of the last poster captureAndShare wrote. It starts empty and keeps its old value when
     * a write fails or borderView is null, and shareToPlatform sends whatever it holds.
     */
    public String imagePath = "";
    /**
     * One listener instance is shared by both share targets; only a completed share gives the user
     * feedback, a success toast.
     */
    public PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
        }

        @Override
        public void onError(Platform platform, int i, Throwable th) {
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            SharedActivity.this.showSuccessToast("分享成功");
        }
    };

    @Override
    public void showError(String str) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public MvpPresenter createPresenter() {
        // initData casts the presenter to ServiceContract, so whatever is returned here must
        // implement that interface.
        return new ServicePresenter();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shared;
    }

    @Override
    public void initData() {
        this.inviteUrl = "http://html.mall.example/appview/appRegister?inviteCode=" + UserInfoStore.Holder.INSTANCE.getInvitationCode();
        ((ServiceContract) this.presenter).loadServicePhone();
        this.invisitCodeTv.setText(UserInfoStore.Holder.INSTANCE.getInvitationCode());
        // Generation runs through SchedulerTransformer before the result reaches QrCodeObserver;
        // both ends are built around this activity.
        Observable.create(new QrCodeGenerator(this)).compose(new SchedulerTransformer()).subscribe(new QrCodeObserver(this));
    }

    @Override
    public void showQrCode(String str) {
        // str is appended directly to the fixed host with no separator added, so a path such as
        // /img/a.png yields the host followed by /img/a.png.
        AppUtils.loadImage(this, "http://word.mall.example" + str, this.imageBg);
    }

    /**
     * borderView must already be laid out, since createBitmap rejects a zero width or height.
     * After the render and save, the share dialog opens unless writing the file threw. If
     * borderView is null, the dialog still opens with the previous imagePath.
     */
    public final void captureAndShare() {
        // The toolbar and button are hidden only while capturing. They are made visible again
        // below, whether or not borderView exists.
        this.toolbarLayout.setVisibility(View.GONE);
        this.sharedBtn.setVisibility(View.GONE);
        View view = this.borderView;
        File file = null;
        if (view != null) {
            // render the poster into a JPEG file and let the media scanner pick it up
            Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), this.borderView.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing happens after the toolbar and button were hidden, so if they are children of
            // borderView they are left out of the poster.
            this.borderView.draw(new Canvas(createBitmap));
            try {
                File createImageFile = AppUtils.createImageFile(this);
                file = new File(createImageFile.getAbsolutePath());
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // 100 is the highest JPEG quality; JPEG keeps no alpha, so the ARGB_8888
                // transparency is flattened.
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                createBitmap.recycle();
                this.toolbarLayout.setVisibility(View.VISIBLE);
                this.sharedBtn.setVisibility(View.VISIBLE);
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
            // recycle comes after compress has finished, because a recycled bitmap can no longer
            // be read.
            createBitmap.recycle();
            this.imagePath = file.getPath();
        }
        this.toolbarLayout.setVisibility(View.VISIBLE);
        this.sharedBtn.setVisibility(View.VISIBLE);
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setTitleText(R.string.shared_title_group);
        shareDialog.setCancelText(R.string.shared_cancel);
        // With both flags off, neither the back key nor a touch outside closes the dialog; only
        // its own controls do.
        shareDialog.setCancelable(false);
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.listener = new ShareListener() {
            @Override
            public void onCancel(BaseDialog baseDialog) {
            }

            @Override
            public void onShareTo(BaseDialog baseDialog, int i) {
                // The chosen index goes on unchanged; shareToPlatform acts only on 0 and 1, so any
                // other index shares nothing.
                SharedActivity.shareToPlatform(SharedActivity.this, i);
            }
        };
        shareDialog.show();
    }

    /**
     * Builds ShareSDK params from the activity's current imagePath and shareListener. Index 0
     * targets the Wechat platform and 1 targets WechatMoments; both branches are identical apart
     * from the platform name.
     */
    public static void shareToPlatform(SharedActivity sharedActivity, int i) {
        UserInfoStore.Holder.INSTANCE.getInvitationCode();
        // share type 2 sends the saved poster as an image
        if (i == 0) {
            String str = sharedActivity.imagePath;
            PlatformActionListener platformActionListener = sharedActivity.shareListener;
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setShareType(2);
            shareParams.setImagePath(str);
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            platform.setPlatformActionListener(platformActionListener);
            platform.share(shareParams);
        } else if (i == 1) {
            String str2 = sharedActivity.imagePath;
            PlatformActionListener platformActionListener2 = sharedActivity.shareListener;
            Platform.ShareParams shareParams2 = new Platform.ShareParams();
            shareParams2.setShareType(2);
            shareParams2.setImagePath(str2);
            Platform platform2 = ShareSDK.getPlatform(WechatMoments.NAME);
            platform2.setPlatformActionListener(platformActionListener2);
            platform2.share(shareParams2);
        }
    }

    @OnClick({R.id.shared_btn, R.id.toolbarBack})
    public void onViewClicked(View view) {
        // Only the share button and the back arrow are handled; any other id is ignored.
        int id = view.getId();
        if (id == R.id.shared_btn) {
            if (EasyPermissions.hasPermissions(this, StoragePermissions.STORAGE)) {
                captureAndShare();
            } else {
                // 124 is the request code EasyPermissions hands back to the callbacks, which here
                // ignore it; the result arrives through onRequestPermissionsResult below.
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage), 124, StoragePermissions.STORAGE);
            }
        } else if (id == R.id.toolbarBack) {
            finish();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads anywhere: it offers a dialog that sends the user to app
        // settings. An ordinary denial leaves the screen as it is, so the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String title = getString(R.string.title_settings);
            String rationale = getString(R.string.rationale_ask_again);
            // Each text falls back to EasyPermissions' own string when the app's resource is
            // empty.
            if (TextUtils.isEmpty(rationale)) {
                rationale = getString(pub.devrel.easypermissions.R.string.rationale_ask_again);
            }
            String dialogTitle = TextUtils.isEmpty(title) ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : title;
            new AppSettingsDialog.Builder(this).setThemeResId(-1).setRationale(rationale).setTitle(dialogTitle).setPositiveButton(getString(android.R.string.ok)).setNegativeButton(getString(android.R.string.cancel)).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any grant callback starts a capture, whatever the request code or permission list.
        captureAndShare();
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBar(this, 112, null);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Without this forwarding EasyPermissions never reports the answer, and a first-time grant
        // would not start the capture.
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }
}
