/*
 * Splash screen that shows the app version and image, then gates startup on the privacy agreement
 * and the location permission before routing onward. With the agreement already given, initData
 * asks for the permission at once; otherwise it shows a modal dialog whose listener is a
 * PrivacyAgreementCallback bound to this activity. Every outcome of the permission request
 * (already granted, granted, denied, or a return from the settings screen) ends in
 * handleSchemeIntent. That method either opens a goods page from a VIEW deep link and finishes, or
 * waits three seconds and opens the guide or the main screen. A copy that is not the task root
 * closes itself in beforeInit, and the back key is ignored.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseActivity;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;

import app.util.AppUtils;
import app.listener2.PrivacyAgreementCallback;
import app.ui2.ClickableMovementMethod;
import app.mvp.WeakViewPresenter;
import app.ui2.SplashTimerObserver;
import app.ui2.SplashCallback;
import app.ui2.AppSettings;
import app.ui2.SpanTextBuilder;
import app.dialog.MessageDialog;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/** 欢迎页 */
public class WelcomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks{

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.versionCodeTv)
    public AppCompatTextView versionCodeTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData() {
        // Shows the version name behind a "v" prefix.
        versionCodeTv.setText(String.format("v%1$s", AppUtils.getVersionName(this)));
        image.setImageResource(R.drawable.welcome);

        if (AppSettings.Holder.INSTANCE.agreedPrivacy) {
            requestLocationPermission();
        } else {
            MessageDialog dialog = new MessageDialog(this);
            dialog.titleView.setText("服务协议和隐私政策");

            // The message is built in four segments: lead-in, privacy-policy link, user-agreement
            // link and closing text. Only the two link segments carry an AgreementSpan (kinds 1
            // and 2) and the yellow colour.
            SpanTextBuilder spanBuilder = AppUtils.newSpanBuilder("请您务必审慎阅读、充分理解");
            spanBuilder.apply();
            spanBuilder.text = "《隐私政策》";
            spanBuilder.clickSpan = new AgreementSpan(1);
            spanBuilder.foregroundColor = Color.parseColor("#FFF3DB3B");
            spanBuilder.apply();
            spanBuilder.text = "《用户协议》";
            spanBuilder.clickSpan = new AgreementSpan(2);
            spanBuilder.foregroundColor = Color.parseColor("#FFF3DB3B");
            spanBuilder.apply();
            spanBuilder.text = "各条款，包括但不限于：为了向您提供即时通讯、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。您可以在“设置-关于我们”中查看、变更、删除个人信息并管理您的授权。阅读后如表示同意，请点击“同意”开始接受我们的服务。";
            spanBuilder.apply();
            SpannableStringBuilder messageStr = spanBuilder.builder;

            dialog.messageView.setText(messageStr);
            // 让文字中的协议链接可点击
            if (ClickableMovementMethod.sInstance == null) {
                ClickableMovementMethod.sInstance = new ClickableMovementMethod();
            }
            dialog.messageView.setMovementMethod(ClickableMovementMethod.sInstance);

            SpanTextBuilder confirmBuilder = AppUtils.newSpanBuilder("同意");
            confirmBuilder.foregroundColor = Color.parseColor("#FFF3DB3B");
            confirmBuilder.apply();
            dialog.confirmView.setText(confirmBuilder.builder);
            dialog.setCancelText("暂不使用");
            // Neither the back key nor a tap outside closes the dialog, so the user has to pick
            // one of the two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.listener = new PrivacyAgreementCallback(this);
            dialog.show();
        }
    }

    @Override
    public void beforeInit() {
        // 不是任务栈根部时直接关闭
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBar(this, 0);
    }

    /**
     * Link span for the agreement text: kind 1 opens the privacy policy and kind 2 the user
     * agreement in the in-app web screen; any other kind does nothing.
     */
    public class AgreementSpan extends ClickableSpan {
        public int type;

        public AgreementSpan(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            if (type == 1) {
                AppUtils.startWebActivity(WelcomeActivity.this, "隐私政策", "http://html.mall.example/appview/privacyAgreement");
            } else if (type == 2) {
                AppUtils.startWebActivity(WelcomeActivity.this, "用户协议", "http://html.mall.example/appview/agreement");
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Keeps the link yellow with no underline, replacing the default link styling set by
            // the super call.
            super.updateDrawState(ds);

            ds.setColor(Color.parseColor("#FFF3DB3B"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Static entry point that lets outside code resume the flow at the permission step.
     */
    public static void requestPermission(WelcomeActivity activity) {
        activity.requestLocationPermission();
    }

    public final void requestLocationPermission() {
        // If the permission is already held, startup goes on directly. Otherwise the request uses
        // code 125, and its result returns through onRequestPermissionsResult to
        // onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, WeakViewPresenter.ACCESS_LOCATION)) {
            handleSchemeIntent();
        } else {
            // 请求定位权限
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location),
                    125, WeakViewPresenter.ACCESS_LOCATION);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the system settings screen continues startup whether or not the
        // permission was turned on there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            handleSchemeIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the granted and denied callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        handleSchemeIntent();
    }

    /**
     * If no permission is permanently denied, startup continues without the location permission.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //  访问位置权限被拒绝
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // When a denial is permanent, a dialog points to the app settings; its result comes
            // back in onActivityResult, which then continues startup.
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.title_settings)
                    .setRationale(R.string.rationale_ask_again)
                    .build().show();
        } else {
            handleSchemeIntent();
        }
    }

    /**
     * Empty on purpose: back does nothing here, so the user cannot leave during the dialog,
     * permission or timer steps.
     */
    @Override
    public void onBackPressed() {
    }



    /** 处理外部链接打开的商品页面，没有链接时延时继续启动 */
    public final void handleSchemeIntent() {
        // A link qualifies when the action is VIEW, data is present, and any one of these holds:
        // scheme "rabbit", host "h5" or path "/goodsInfo".
        Intent intent = getIntent();
        Uri uri = intent.getData();
        boolean hasUri = false;
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && uri != null
                && ("rabbit".equals(uri.getScheme())
                || "h5".equals(uri.getHost())
                || "/goodsInfo".equals(uri.getPath()))) {
            String type = uri.getQueryParameter("type");
            String productId = uri.getQueryParameter("productId");
            String supplierId = uri.getQueryParameter("SupplierId");
            // If type or productId is empty or not a number, nothing opens, but the screen still finishes.
            if (!TextUtils.isEmpty(type) && isInt(productId)) {
                // Maps the link's type to a goods kind: "1"→0, "3"→1, "4"→3, "5"→4, "6"→2. Any
                // other value stays -1 and falls to default, so type=2 opens MainActivity.
                int goodsType = -1;
                switch (type) {
                    case "1":
                        goodsType = 0;
                        break;
                    case "3":
                        goodsType = 1;
                        break;
                    case "5":
                        goodsType = 4;
                        break;
                    case "4":
                        goodsType = 3;
                        break;
                    case "6":
                        goodsType = 2;
                        break;
                }
                switch (goodsType) {
                    case 0:
                        // productId is known to parse here, because isInt already accepted it.
                        AppUtils.startGoodsDetails(this, Integer.parseInt(productId));
                        break;
                    case 1:
                        Intent memberIntent = new Intent(this, GoodsMemberDetailsForFreeActivity.class);
                        memberIntent.putExtra("EXTRA_GOODS_ID", Integer.parseInt(productId));
                        startActivity(memberIntent);
                        break;
                    // Kinds 3 and 4 both need a numeric aabid parameter. Without it nothing opens.
                    case 3:
                    case 4:
                        String aabid = uri.getQueryParameter("aabid");
                        if (isInt(aabid)) {
                            AppUtils.startGroupGoodsDetails(this, false, Integer.parseInt(productId), Integer.parseInt(aabid));
                        }
                        break;
                    case 2:
                        // A supplier page opens only when SupplierId is numeric and not 0;
                        // otherwise nothing opens.
                        if (isInt(supplierId) && Integer.parseInt(supplierId) != 0) {
                            AppUtils.startSupplierGoodsDetails(this, Integer.parseInt(productId),
                                                            Integer.parseInt(supplierId), true);
                        }
                        break;
                    default:
                        Intent intent1 = new Intent(this, MainActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is set only on this fallback route to the main
                        // screen.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                        break;
                }
            }
            hasUri = true;
        }
        if (hasUri) {
            finish();
        } else {
            // 启动页停留3秒
            SplashCallback callback = new SplashListener() {
                @Override
                public void onSplashCompleted(Long time) {
                    // 第一次进入显示引导页
                    Class<?> next = AppSettings.Holder.INSTANCE.showGuide ? GuideActivity.class : MainActivity.class;
                    startActivity(new Intent(WelcomeActivity.this, next));
                    finish();
                }
            };
            // A single 3000 ms timer, observed on the main thread so the callback can start
            // activities and finish; the callback is handed to SplashTimerObserver.
            Observable.timer(3000L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SplashTimerObserver(callback));
        }
    }

    /**
     * True only for text that Integer.parseInt accepts. Null, "", "12a" and values beyond the int
     * range such as "3000000000" all return false.
     */
    private static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** 启动计时结束的回调 */
    public interface SplashListener extends SplashCallback {
        void onSplashCompleted(Long time);
    }

    /**
     * The rationale callbacks take no action; the flow goes on only through the granted and denied
     * callbacks.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

}
