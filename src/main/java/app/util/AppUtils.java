/*
 * Static helpers shared across screens: Rx transformers, decimal-safe money arithmetic, dates,
 * JSON and asset reading, file sizes and deletion, Glide image loading, Intent launches carrying
 * each screen's extras, status bar colour and icon mode, and ShareSDK sharing. Many public methods
 * only forward to one implementation, so behaviour changes go in that target and reach every
 * alias. The disposable field is the only state; every other member is stateless. Status bar
 * methods end in window flag calls or setSystemUiFlag, and the three share paths build ShareParams
 * and go through share().
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import com.eltatix.shoppingmallrabbit.ui.activity.AdminAddressActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.EvaluatePublishActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.ExpressDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsGroupDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsMemberDetailsForBuyUpgradeActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsSpecDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsWearHouseDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MessageListActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.PayOrderActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.PicturePreviewActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SubmitOrderShoppingCartActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.WebCommonActivity;
import com.eltatix.shoppingmallrabbit.util.transformations.RoundedCornersTransformation;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui2.GlideImageEngine;
import app.ui2.SpanTextBuilder;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

/**
 * The app's static helpers: units and money, dates, images, screens to open, status bar, sharing
 * and Rx transformers. Several names do the same job for different callers; they delegate to one.
 */
public final class AppUtils {

    /** The splash timer's subscription, kept so it can be cancelled from elsewhere. */
    public static Disposable disposable;

    private AppUtils() {
    }

    // ---- Rx ----

    /**
     * Passes the server's answers through unchanged; an HTTP error reaches the observer, which
     * turns it into a message. Callers pick their schedulers after it.
     */
    public static <T> ObservableTransformer<T, T> responseTransformer() {
        // Adding no operators, it can sit before or after applySchedulers without changing
        // anything.
        return upstream -> upstream;
    }

    /** Subscribes on the io scheduler and observes on the main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // A new SchedulerTransformer per call; rxSchedulerTransformer below is an alias.
        return new SchedulerTransformer<>();
    }

    public static <T> ObservableTransformer<T, T> rxSchedulerTransformer() {
        return applySchedulers();
    }

    // ---- units, money, dates, json ----

    public static int dp2px(Context context, float dp) {
        // The +0.5 rounds to the nearest pixel instead of truncating: 1.5dp at density 3 is 4.5,
        // giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Alias of dp2px.
     */
    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework has no such dimen, so the height falls back
        // to 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Two decimals, rounded half up: 99 gives "99.00". */
    public static String formatPrice(double price) {
        // Going through String.valueOf keeps the short decimal form: 2.675 rounds to "2.68",
        // whereas new BigDecimal(2.675) holds 2.67499… and gives "2.67". NaN or infinity throws
        // NumberFormatException.
        return new BigDecimal(String.valueOf(price)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * formatMoney and formatAmount are aliases of formatPrice.
     */
    public static String formatMoney(double money) {
        return formatPrice(money);
    }

    public static String formatAmount(double amount) {
        return formatPrice(amount);
    }

    /** Decimal sum without binary rounding errors: 0.1 + 0.2 gives 0.3. */
    public static double add(double a, double b) {
        // The decimal sum is turned back into a double, so the result is only as exact as a double
        // can hold.
        return new BigDecimal(String.valueOf(a)).add(new BigDecimal(String.valueOf(b))).doubleValue();
    }

    public static double calcTotalPrice(double price, double postage) {
        // Price plus postage, through the same decimal sum.
        return add(price, postage);
    }

    /** Unit price times quantity, computed in decimal. */
    public static double calculateTotalPrice(double unitPrice, int quantity) {
        // 0.1 × 3 gives 0.3 here, where plain double multiplication gives 0.30000000000000004.
        return new BigDecimal(String.valueOf(unitPrice)).multiply(new BigDecimal(quantity)).doubleValue();
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat per call, since instances are not safe to share between threads;
        // the device locale is used.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String date2String(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /** Shows a server time such as "2020-01-02T10:20:30" as "2020-01-02 10:20:30". */
    public static String formatTime(String time) {
        // Every 'T' is replaced, and null gives an empty string rather than null.
        return time == null ? "" : time.replace('T', ' ');
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // A new Gson per call; Gson returns null for null or empty input.
        return new Gson().fromJson(json, clazz);
    }

    /** Reads a JSON array into a list, e.g. jsonToList(json, Model[].class). */
    public static <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        T[] items = new Gson().fromJson(json, clazz);
        // Null from Gson (null or empty input) becomes an empty list; copying out of Arrays.asList
        // makes the list resizable.
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public static String readAssetFile(Context context, String fileName) throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped: two lines a and b read as ab, which suits JSON but not
                // line-based text.
                text.append(line);
            }
        }
        return text.toString();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Empty when package info is missing; versionName itself can also be null.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up this app's own package with no extra flags; not found yields null, which
            // both callers above map to a default.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // ---- files ----

    /** Total size in bytes of a file or of everything under a folder. */
    public static long getFolderSize(File file) {
        if (!file.isDirectory()) {
            // A plain or missing file returns File.length(), which is 0 for a missing one.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for an unreadable folder, which then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** A byte count as B, KB, MB, GB or TB, e.g. 0 gives "0.0B" and 1536 gives "1.50KB". */
    public static String formatFileSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        if (size / 1024 < 1) {
            // Below 1024 the raw double is concatenated, so 500 gives "500.0B".
            return size + "B";
        }
        int unit = -1;
        // Divides until the value is below 1024 or the unit is TB: 1536 stops at 1.5 KB, and 2^50
        // bytes stops at TB as "1024.00TB".
        while (unit < units.length - 1 && size / 1024 >= 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(String.valueOf(size)).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    /** Deletes everything under path on a background thread, and path itself when asked. */
    public static void deleteFolder(final String path, final boolean deleteSelf) {
        // Returns at once; nothing reports when deletion finishes or whether it worked.
        new Thread(() -> deleteFile(new File(path), deleteSelf)).start();
    }

    private static void deleteFile(File file, boolean deleteSelf) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a non-empty folder; delete
                // results are not checked.
                deleteFile(child, true);
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }

    /** A new JPEG file in the public pictures folder, where the gallery finds it. */
    public static File createImageFile(Context context) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            // Falls back to the app's own external pictures folder when the public one is missing
            // and cannot be made.
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // createTempFile adds random digits between prefix and suffix, so two files made in the
        // same second still get different names; Locale.US keeps the stamp in ASCII digits.
        return File.createTempFile("IMG_" + stamp + "_", ".jpg", dir);
    }

    // ---- images (Glide) ----

    /** Loads a URL, file path or drawable resource id into the view. */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        // model can be anything Glide's load accepts; the request follows context's lifecycle.
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadSizedImage(Context context, String url, int width, int height, ImageView imageView) {
        // A fixed target size applies only when both sides are positive; otherwise Glide sizes the
        // request to the view.
        RequestOptions options = width > 0 && height > 0 ? new RequestOptions().override(width, height) : new RequestOptions();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadRoundedImage(Context context, String url, ImageView imageView,
                                        RoundedCornersTransformation.CornerType cornerType) {
        // The radius is fixed at 5dp, converted to pixels with dp2px, and passed with cornerType
        // to the transformation.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(dp2px(context, 5), cornerType)))
                .into(imageView);
    }

    // ---- screens ----

    public static void startActivity(Context context, Class<?> cls) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity; Android requires
        // that flag when starting from a non-Activity context.
        context.startActivity(new Intent(context, cls));
    }

    /**
     * openActivity, launchActivity and jumpActivity are aliases of startActivity.
     */
    public static void openActivity(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void launchActivity(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void jumpActivity(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    /** Opens a screen on one of its tabs, given as the "index" extra (e.g. MyOrderActivity). */
    public static void startActivityWithIndex(Context context, String index, Class<?> cls) {
        // index travels as a String extra, so the opened screen must read it with getStringExtra.
        context.startActivity(new Intent(context, cls).putExtra("index", index));
    }

    /** Detail of a regular goods item (with specs). */
    public static void startGoodsDetail(Context context, int goodsId) {
        // goodsId goes as an int extra under EXTRA_GOODS_ID, the key each goods detail launcher
        // here uses.
        context.startActivity(new Intent(context, GoodsSpecDetailsActivity.class).putExtra("EXTRA_GOODS_ID", goodsId));
    }

    /** Detail of a VIP upgrade goods item. */
    public static void startUpgradeGoodsDetail(Context context, int goodsId) {
        context.startActivity(new Intent(context, GoodsMemberDetailsForBuyUpgradeActivity.class).putExtra("EXTRA_GOODS_ID", goodsId));
    }

    /**
     * Alias of the two-argument startGoodsDetail.
     */
    public static void startGoodsDetails(Context context, int goodsId) {
        startGoodsDetail(context, goodsId);
    }

    /**
     * Despite the name, this overload opens the warehouse detail screen, not the spec detail
     * screen, because of its supplier arguments.
     */
    public static void startGoodsDetail(Context context, int goodsId, int supplierId, boolean isBuy) {
        startSupplierGoodsDetails(context, goodsId, supplierId, isBuy);
    }

    /** Detail of a warehouse (supplier) goods item. */
    public static void startSupplierGoodsDetails(Context context, int goodsId, int supplierId, boolean isBuy) {
        context.startActivity(new Intent(context, GoodsWearHouseDetailsActivity.class)
                .putExtra("EXTRA_GOODS_ID", goodsId)
                .putExtra("EXTRA_SUPPLIERID", supplierId)
                .putExtra("EXTRA_IS_BUY", isBuy));
    }

    /** Detail of a group-buy goods item; into is true when opened to start a new group. */
    public static void startGroupGoodsDetails(Context context, boolean into, int goodsId, int aabId) {
        context.startActivity(new Intent(context, GoodsGroupDetailsActivity.class)
                .putExtra("EXTRA_INTO", into)
                .putExtra("EXTRA_GOODS_ID", goodsId)
                .putExtra("EXTRA_AAB_ID", aabId));
    }

    public static void startSubmitOrder(Context context, SubmitOrderShoppingCartParameter parameter, boolean isMemberFreeGet) {
        // The parameter object goes as one extra under the order screen's own key constant, beside
        // the free-get flag.
        context.startActivity(new Intent(context, SubmitOrderShoppingCartActivity.class)
                .putExtra(SubmitOrderShoppingCartActivity.goodsModelExtra, parameter)
                .putExtra(SubmitOrderShoppingCartActivity.isMemberFreeGetExtra, isMemberFreeGet));
    }

    public static void toPayment(Context context, String orderNumber, double orderMoney) {
        // orderMoney is put as a double extra; startPay and openPayment below forward here.
        context.startActivity(new Intent(context, PayOrderActivity.class)
                .putExtra(PayOrderActivity.EXTRA_ORDER_NUMBER_KEY, orderNumber)
                .putExtra(PayOrderActivity.EXTRA_ORDER_MONEY_KEY, orderMoney));
    }

    public static void startPay(Context context, String orderNumber, double orderMoney) {
        toPayment(context, orderNumber, orderMoney);
    }

    public static void openPayment(Context context, String orderNumber, double orderMoney) {
        toPayment(context, orderNumber, orderMoney);
    }

    /** The address list; in select mode a tapped address is posted back and the list closes. */
    public static void startAddressList(Context context, boolean selectMode) {
        context.startActivity(new Intent(context, AdminAddressActivity.class)
                .putExtra(AdminAddressActivity.EXTRA_IS_SELECTED_ADDRESS, selectMode));
    }

    /**
     * Alias of startAddressList.
     */
    public static void openAddressList(Context context, boolean selectMode) {
        startAddressList(context, selectMode);
    }

    public static void toLogistics(Context context, String expressNo, String expressCompany) {
        // Both values go as String extras under the logistics screen's key constants.
        context.startActivity(new Intent(context, ExpressDetailsActivity.class)
                .putExtra(ExpressDetailsActivity.EXTRA_EXPRESS_NO, expressNo)
                .putExtra(ExpressDetailsActivity.EXTRA_EXPRESS_COMPANY, expressCompany));
    }

    public static void toEvaluate(Context context, List<?> goods, String orderId) {
        // The list is copied into an ArrayList and cast to Serializable so the Serializable
        // putExtra overload is used; its elements must be serializable for the start to succeed.
        context.startActivity(new Intent(context, EvaluatePublishActivity.class)
                .putExtra("EXTRA_GOODS_MODEL", (Serializable) new ArrayList<>(goods))
                .putExtra("EXTRA_ORDER_ID", orderId));
    }

    public static void openMessageList(Context context, int messageType) {
        context.startActivity(new Intent(context, MessageListActivity.class).putExtra("EXTRA_MSG_TYPE", messageType));
    }

    public static void startWebActivity(Context context, String title, String url) {
        // The keys wab-title and wab-url must match what the web screen reads.
        context.startActivity(new Intent(context, WebCommonActivity.class)
                .putExtra("wab-title", title)
                .putExtra("wab-url", url));
    }

    /** Full-screen pager over image URLs or paths, starting at position. */
    public static void previewImages(Context context, int position, List<String> images) {
        // Copied into an ArrayList because putStringArrayListExtra takes only that type.
        context.startActivity(new Intent(context, PicturePreviewActivity.class)
                .putExtra("position", position)
                .putStringArrayListExtra("imageList", new ArrayList<>(images)));
    }

    public static void openImageBrowser(Context context, int position, List<String> images) {
        previewImages(context, position, images);
    }

    /** Picks up to maxNum images (compressed), keeping the current selection; the result comes to onActivityResult. */
    public static void openImagePicker(Activity activity, int maxNum, List<LocalMedia> selected, boolean enableCrop, int requestCode) {
        // Gallery limited to images, with a camera entry, optional crop and compression; the
        // current selection is shown pre-picked and the result is delivered under requestCode.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.PictureDefaultStyle)
                .loadImageEngine(GlideImageEngine.create())
                .maxSelectNum(maxNum)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .enableCrop(enableCrop)
                .compress(true)
                .selectionMedia(selected)
                .forResult(requestCode);
    }

    public static void openPictureSelector(Activity activity, int maxNum, List<LocalMedia> selected, boolean enableCrop, int requestCode) {
        openImagePicker(activity, maxNum, selected, enableCrop, requestCode);
    }

    /** Previews picked (local) images. */
    public static void previewImage(Activity activity, int position, List<LocalMedia> media) {
        // Preview of local media uses the same style and Glide engine as the picker.
        PictureSelector.create(activity)
                .themeStyle(R.style.PictureDefaultStyle)
                .loadImageEngine(GlideImageEngine.create())
                .openExternalPreview(position, media);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    // ---- views, toasts, events ----

    public static void showToast(String message) {
        ToastUtils.show(message);
    }

    public static void postEvent(Object event) {
        // Posts on the default bus; subscribers registered for this event's type receive it.
        EventBus.getDefault().post(event);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when no view holds focus.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * createSpan, buildSpan, createSpanBuilder and getSpanBuilder all forward here.
     */
    public static SpanTextBuilder newSpanBuilder(CharSequence text) {
        return new SpanTextBuilder(text, null);
    }

    public static SpanTextBuilder createSpan(CharSequence text) {
        return newSpanBuilder(text);
    }

    public static SpanTextBuilder buildSpan(CharSequence text) {
        return newSpanBuilder(text);
    }

    public static SpanTextBuilder createSpanBuilder(CharSequence text) {
        return newSpanBuilder(text);
    }

    public static SpanTextBuilder getSpanBuilder(CharSequence text) {
        return newSpanBuilder(text);
    }

    /**
     * Shows a tab title as selected (bold, 1.1 times, colour 0) with its bar under it, as wide as
     * the text and a third of its height.
     */
    public static void setTabStyle(TextView tabTv, View barView, Context context) {
        SpanTextBuilder span = newSpanBuilder(tabTv.getText());
        span.bold = true;
        span.proportion = 1.1f;
        span.foregroundColor = ContextCompat.getColor(context, R.color.color0);
        // The style fields are set before apply(), and the text is read from builder after it.
        span.apply();
        tabTv.setText(span.builder);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED in both directions measures the text at its natural size: a title 120 wide
        // and 60 high gets a bar 120 by 20.
        tabTv.measure(spec, spec);
        ViewGroup.LayoutParams params = barView.getLayoutParams();
        params.width = tabTv.getMeasuredWidth();
        params.height = tabTv.getMeasuredHeight() / 3;
        barView.setLayoutParams(params);
        barView.setVisibility(View.VISIBLE);
    }

    /**
     * setupTabHeader and selectTab are aliases of setTabStyle.
     */
    public static void setupTabHeader(TextView tabTv, View barView, Context context) {
        setTabStyle(tabTv, barView, context);
    }

    public static void selectTab(TextView tabTv, View barView, Context context) {
        setTabStyle(tabTv, barView, context);
    }

    // ---- status bar ----

    /** Status bar in color, darkened by alpha (0 keeps the color). */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // Window.setStatusBarColor exists from API 21; older devices are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag has to be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, or the
        // colour set below is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // keep scales each channel: alpha 0 keeps the colour, 255 gives black, 128 turns red 200
        // into 99; the colour's own alpha is kept.
        float keep = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Alpha 0, so the colour is used as given.
        setStatusBarColor(activity, color, 0);
    }

    public static void setStatusBar(Activity activity, int alpha) {
        setStatusBar(activity, alpha, null);
    }

    /**
     * Lays the content out under a see-through status bar (black at alpha); offsetView, if any,
     * is moved down by the bar's height.
     */
    public static void setStatusBar(Activity activity, int alpha, View offsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the
        // reported insets steady when bars change.
        setSystemUiFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
        // Black at the given alpha: 0 is fully clear, 255 solid black.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (offsetView != null && offsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
            // The margin is added to, not set, so each call moves the view down by another bar
            // height; views without margin params are not moved.
            params.topMargin += getStatusBarHeight(activity);
            offsetView.setLayoutParams(params);
        }
    }

    /** Dark status bar icons, for a light page. */
    public static void setStatusBarDarkMode(Activity activity) {
        // Uses the standard light-status-bar flag only, so below API 23 nothing changes.
        setDefaultStatusBarDarkMode(activity, true);
    }

    /** Flyme (Meizu): dark icons through the window's meizuFlags. */
    public static void setSmartBarDarkMode(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Both fields belong to a vendor build of WindowManager.LayoutParams; the bit is
            // static, hence getInt(null).
            Field bit = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field flags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            bit.setAccessible(true);
            flags.setAccessible(true);
            int value = flags.getInt(params);
            // dark sets the bit, otherwise it is cleared; setAttributes applies the change.
            flags.setInt(params, dark ? value | bit.getInt(null) : value & ~bit.getInt(null));
            activity.getWindow().setAttributes(params);
        } catch (Exception e) {
            // Any reflection failure, such as the fields being absent, falls back to the standard
            // flag.
            setDefaultStatusBarDarkMode(activity, dark);
        }
    }

    /** True on MIUI, which has its own status bar flags. */
    public static boolean hasRomStatusBarApi() {
        try {
            // Only the presence of the vendor class is checked.
            Class.forName("android.view.MiuiWindowManager$LayoutParams");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** MIUI: dark icons through the window's extra flags (newer MIUI also reads the standard flag). */
    public static void setRomStatusBarDarkMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        try {
            // Reads the vendor's static dark-mode flag and calls setExtraFlags(value, mask): dark
            // sets it, otherwise it is cleared within that mask.
            int flag = Class.forName("android.view.MiuiWindowManager$LayoutParams")
                    .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(null);
            window.getClass().getMethod("setExtraFlags", int.class, int.class).invoke(window, dark ? flag : 0, flag);
        } catch (Exception ignored) {
            // not MIUI: the standard flag below is enough
        }
        // Runs whether or not the vendor call worked, so the standard flag is set as well.
        setDefaultStatusBarDarkMode(activity, dark);
    }

    /** ColorOS (OPPO) before Android 6 reads its own flag 0x10. */
    public static void setOppoStatusBarDarkMode(Activity activity, boolean dark) {
        // On API 23 and later the standard flag is toggled; below that, the other flag is toggled
        // in the same system UI visibility word.
        setSystemUiFlag(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0x10, dark);
    }

    public static void setDefaultStatusBarDarkMode(Activity activity, boolean dark) {
        // Does nothing below API 23, where the flag does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemUiFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, dark);
        }
    }

    private static void setSystemUiFlag(Activity activity, int flag, boolean on) {
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write keeps every other system UI flag as it was.
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? visibility | flag : visibility & ~flag);
    }

    // ---- sharing (ShareSDK) ----

    /** A web page to WeChat friends: the title, the app name as text, the link and its image. */
    public static void shareWithAppName(Context context, String appName, String title, String url, String imageUrl,
                                        PlatformActionListener listener) {
        // The app name is set as the body text on top of the web page params.
        Platform.ShareParams params = webPageParams(title, url, imageUrl);
        params.setText(appName);
        share(Wechat.NAME, params, listener);
    }

    public static void shareLinkWithApp(Context context, String appName, String title, String url, String imageUrl,
                                        PlatformActionListener listener) {
        // Alias of shareWithAppName.
        shareWithAppName(context, appName, title, url, imageUrl, listener);
    }

    /** A web page to WeChat Moments, which shows the title only. */
    public static void shareWithTitle(Context context, String title, String url, String imageUrl,
                                      PlatformActionListener listener) {
        // Sent with no body text.
        share(WechatMoments.NAME, webPageParams(title, url, imageUrl), listener);
    }

    public static void shareLinkSimple(Context context, String title, String url, String imageUrl,
                                       PlatformActionListener listener) {
        // Alias of shareWithTitle.
        shareWithTitle(context, title, url, imageUrl, listener);
    }

    /** A link to QQ Zone, named by site and siteUrl. */
    public static void shareWithSite(String site, String titleUrl, String title, String imageUrl, String text,
                                     String siteUrl, PlatformActionListener listener) {
        // No share type is set here, unlike the web page paths; QQ Zone takes title, titleUrl,
        // site and siteUrl.
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setSite(site);
        params.setSiteUrl(siteUrl);
        share(QZone.NAME, params, listener);
    }

    public static void shareLinkFull(String site, String titleUrl, String title, String imageUrl, String text,
                                     String siteUrl, PlatformActionListener listener) {
        // Alias of shareWithSite.
        shareWithSite(site, titleUrl, title, imageUrl, text, siteUrl, listener);
    }

    private static Platform.ShareParams webPageParams(String title, String url, String imageUrl) {
        Platform.ShareParams params = new Platform.ShareParams();
        // Marks the share as a web page link with a title, URL and thumbnail image.
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        return params;
    }

    private static void share(String platformName, Platform.ShareParams params, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is set before share() so the platform's result callbacks reach it.
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
