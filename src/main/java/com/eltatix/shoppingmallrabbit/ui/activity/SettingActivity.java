/*
 * Runs the settings screen: it shows the image cache size and app version, opens the user info,
 * account security and about-us screens, and clears the image cache after confirmation. It also
 * posts a sign-out event and checks for app updates. initData measures the
 * image_manager_disk_cache folder under the app cache dir, the same folder that clearImageCache
 * deletes. An update check goes to AppVersionPresenter through the AppVersionContract cast, and a
 * successful reply in onAppVersionSuccess compares version codes and builds a download mission
 * with AllenVersionChecker, kept in builder.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.eltatix.shoppingmallrabbit.MyApplication;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.AppVersionModel;

import com.bumptech.glide.Glide;
import app.util.AppUtils;

import app.contract.AppVersionContract;
import app.contract.AppVersionView;
import app.presenter.AppVersionPresenter;
import app.mvp.MvpPresenter;
import app.ui2.ActivityUtils;
import app.shop.core.util.ClearDiskCacheRunnable;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.dialog.CustomDialog;

import java.io.File;

public class SettingActivity extends BaseMvpActivity implements AppVersionView {
  @BindView(R.id.tv_cache)
  public TextView tvCache;
  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;
  @BindView(R.id.tv_ver)
  public TextView tvVer;

  /**
   * Download mission from the most recent check that found a newer version; replaced on each such
   * check.
   */
  public DownloadBuilder builder;

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override
  public void initData() {
    String mSize;
    try {
      // The cache dir File is turned into its path string and joined with the folder name, which
      // is Glide's default disk cache folder.
      String path = MyApplication.getInstance().getCacheDir() +
        "/image_manager_disk_cache";
      File file = new File(path);
      mSize = AppUtils.formatFileSize(AppUtils.getFolderSize(file));
    } catch (Exception e) {
      e.printStackTrace();
      mSize = "";
    }
    tvCache.setText(mSize);
    // The version name is shown with a leading "v".
    tvVer.setText("v" + AppUtils.getVersionName(this));
  }

  @Override
  public void hideLoading() {
    dismissDialog();
  }

  @Override
  public void onAppVersionFail(String s) {

  }

  @Override
  public void initToolbar() {
    toolbarTitle.setText("设置");
  }

  @Override
  public MvpPresenter createPresenter2() {
    return new AppVersionPresenter();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Binds the @BindView fields and @OnClick handlers against the window's decor view after the
    // base onCreate has run.
    super.onCreate(savedInstanceState);
    //黄油刀绑定
    ButterKnife.bind(this, getWindow().getDecorView());
  }

  @OnClick({R.id.toolbarBack, R.id.ll_userinfo,R.id.ll_account_security,R.id.ll_Clear_cache,R.id.ll_Check_update,R.id.ll_aboutus, R.id.rl_Sign_out})
  public void onViewClicked(View view) {
    // Fast repeated taps are ignored before the id switch.
    if (DoubleClickUtils.isFastDoubleClick(view)) return;
    switch (view.getId()) {
      case R.id.toolbarBack:
        finish();
        break;
      case R.id.ll_userinfo:
        AppUtils.startActivity(SettingActivity.this, UserInfoActivity.class);
        break;
      case R.id.ll_aboutus:
        AppUtils.startActivity(SettingActivity.this, AboutUsActivity.class);
        break;
      case R.id.ll_account_security:
        AppUtils.startActivity(SettingActivity.this, AccountSecurityActivity.class);
        break;
      // This only starts the request; the result comes back in onAppVersionSuccess or
      // onAppVersionFail.
      case R.id.ll_Check_update:
        ((AppVersionContract) presenter).loadAppVersion();
        break;
      case R.id.ll_Clear_cache: {
        //清理缓存方法
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("确定要清除图片缓存吗?");
        // The positive button passes the dialog and button index to clearImageCache by method
        // reference; the negative button has no listener and just closes the dialog.
        dialogBuilder.setPositiveButton("确定", this::clearImageCache);
        dialogBuilder.setNegativeButton("取消", null);
        dialogBuilder.show();
        break;
      }
      case R.id.rl_Sign_out: {
        //退出登录：发送事件
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("退出当前账户?");
        dialogBuilder.setNegativeButton("取消", (dialogInterface, which) -> dialogInterface.dismiss());
        // Confirming posts PositionItem(2, "") on the default EventBus. Nothing else in this screen
        // clears the account.
        dialogBuilder.setPositiveButton("确定", (dialogInterface, which) -> org.greenrobot.eventbus.EventBus.getDefault().post(new PositionItem<>(2, "")));
        dialogBuilder.show();
        break;
      }
      default:
        break;
    }
  }

  /**
   * Clears Glide's disk and memory caches, deletes the cache folder, and resets the label. Each
   * Glide step catches its own exception, so a failure there does not stop the later steps.
   */
  public void clearImageCache(DialogInterface dialog, int which) {
    final Context context = MyApplication.getInstance();
    try {
      // Glide's clearDiskCache must not run on the main thread, so from the UI thread the work
      // goes to a new thread; from any other thread it runs directly.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        new Thread(new ClearDiskCacheRunnable(context)).start();
      } else {
        Glide.get(context).clearDiskCache();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      // Glide's clearMemory must run on the main thread, so it is skipped when this is called from
      // another thread.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        Glide.get(context).clearMemory();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    //清除glide缓存
    AppUtils.deleteFolder(context.getCacheDir() + "/image_manager_disk_cache", true);
    // The label is set directly rather than measured again.
    tvCache.setText("0.0B");
  }

  @Override
  public void onAppVersionSuccess(AppVersionModel appVersionModel) {
    // Only a strictly greater server versionCode opens the update dialog. An equal or lower one
    // shows the up-to-date toast. Forced updates also register finishAll as the
    // force-update listener.
    if (appVersionModel.getVersionCode() > AppUtils.getVersionCode(this)) {

      // 检测到新版本
      String apkDownLoadUrl = appVersionModel.getDownLoadUrl();
      // The server's description becomes the update dialog's content text.
      String description = appVersionModel.getDescribe();
      UIData uiData = UIData.create();
      uiData.setTitle("检测到新版本");
      uiData.setDownloadUrl(apkDownLoadUrl);
      uiData.setContent(description);
      // Download-only mission: the APK is named after the app, the notification shows progress
      // through the "%d%%" pattern, and the file is downloaded again even if it already exists.
      // Both a downloading dialog and a notification are shown.
      builder = AllenVersionChecker
        .getInstance()
        .downloadOnly(uiData)
        .setApkName(getString(R.string.app_name)) //这个是下载的apk名称
        .setNotificationBuilder(NotificationBuilder.create()
          .setRingtone(true)
          .setIcon(R.mipmap.ic_launcher)
          .setTicker("正在下载")
          .setContentTitle(getString(R.string.app_name))
          .setContentText("已下载:%d%%")
        ).setForceRedownload(true)
        .setShowDownloadingDialog(true)
        .setShowNotification(true)
        .setCustomVersionDialogListener((context, versionBundle) -> {
          // The custom dialog uses dialog_update_layout; title and message are filled from
          // versionBundle only when both views are found, otherwise the layout's own text stays.
          CustomDialog baseDialog = new CustomDialog(
            context, 0, R.layout.dialog_update_layout);
          TextView tv_title = (TextView) baseDialog.findViewById(R.id.tv_title);
          TextView tv_msg = (TextView) baseDialog.findViewById(R.id.tv_msg);
          if (tv_title != null && tv_msg != null) {
            tv_title.setText(versionBundle.getTitle());
            tv_msg.setText(versionBundle.getContent());
          }
          return baseDialog;
        });
      if (appVersionModel.isForce()) {
        builder.setForceUpdateListener(ActivityUtils::finishAll);
      }
      // Starts the mission with this activity as the context.
      builder.executeMission(this);
    } else {
      showToast("已是最新版本");
    }
  }
}
