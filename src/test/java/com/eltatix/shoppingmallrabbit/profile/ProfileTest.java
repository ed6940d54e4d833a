/*
 * Drives the profile and settings screens under Robolectric. Each test logs in where the screen
 * needs a user, builds the activity through open, and feeds it input such as a picked picture or
 * typed text. It then waits for the toast or view state that marks the outcome. Results are
 * checked against the server, either through a fresh ApiService from api() or through the server's
 * stored rows.
 */
package com.eltatix.shoppingmallrabbit.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.activity.AboutUsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.FeedbackActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.HelpActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SettingActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.UserInfoActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.dialog.CustomDialog;
import app.ui2.DoubleClickUtils;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

/** Profile and settings: avatar, nickname, cache, version check, help, feedback, about us. */
public class ProfileTest extends AppTest {

    /**
     * Builds the activity and runs it through Robolectric's setup (create, start, resume, visible)
     * before returning it, so its views exist when the test touches them.
     */
    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * Zeroes the static last-click time first, so the previous tap's timestamp cannot make this
     * one look like a repeat. It then calls waitUntil with a condition that holds at once before
     * performing the click.
     */
    static void click(View view) {
        DoubleClickUtils.lastClickTime = 0;
        waitUntil(() -> true);
        view.performClick();
    }

    /**
     * Compares only the latest toast, so a toast with the same text shown earlier and not yet
     * replaced satisfies the wait at once.
     */
    static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** What the picture picker hands back: one picked (and compressed) picture. */
    static Intent picked() throws Exception {
        // Writes a few fixed bytes to a temp file and points both the media's path and its
        // compressed path at it, marked compressed, so either path the screen reads finds a
        // non-empty file. The one-item list is packed into an Intent with
        // PictureSelector.putIntentResult.
        File picture = File.createTempFile("picked", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /**
     * A new service from ApiClient, used to read back what the server stored after a screen saved
     * it.
     */
    static ApiService api() {
        return ApiClient.create(ApiService.class);
    }

    /**
     * The picked picture comes back under request code 125, the same code openGallery2 is given
     * below. The test waits for a server path beginning with /upload/, saves, and expects the
     * server's avatar to equal that path.
     */
    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        loginAs("13800000001", "123456");
        UserInfoActivity info = open(UserInfoActivity.class);
        info.onActivityResult(125, Activity.RESULT_OK, picked());
        waitUntil(() -> info.avatarUrl.startsWith("/upload/"));
        click(info.toolbarRightTv);
        waitToast("保存成功");
        assertEquals(info.avatarUrl, api().getUserInfo().blockingFirst().getAvatar());
    }

    @Test
    public void theAvatarPickerCameraAndPermissionSettingsScreensAreDeclared() throws Exception {
        loginAs("13800000001", "123456");
        UserInfoActivity info = open(UserInfoActivity.class);
        // the picker drops a second start within 800 ms, as a double tap
        java.lang.reflect.Field guard = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        info.openGallery2(125);
        // The field is static, so the receiver is null. Zeroing it lets the camera start right
        // after the gallery start get through.
        guard.setLong(null, 0);
        info.openCamera2(126);
        info.onPermissionsDenied(101, Collections.singletonList(android.Manifest.permission.CAMERA));
        // Three starts are taken in order: gallery (125), camera (126), and the screen started
        // after CAMERA is reported denied for request 101. Each must resolve through the package
        // manager.
        for (int i = 0; i < 3; i++) {
            Intent started = nextStarted(info);
            assertNotNull(started + " is declared", context().getPackageManager().resolveActivity(started, 0));
        }
    }

    @Test
    public void nicknameIsSaved() {
        loginAs("13800000001", "123456");
        UserInfoActivity info = open(UserInfoActivity.class);
        // The name is typed straight into the field and saved through the toolbar's right text.
        // The server's nickname must then match.
        info.etUsername.setText("大白兔");
        click(info.toolbarRightTv);
        waitToast("保存成功");
        assertEquals("大白兔", api().getUserInfo().blockingFirst().getNickName());
    }

    @Test
    public void clearingTheImageCacheEmptiesIt() throws Exception {
        // Glide keeps the cache folder of the first test's install; this test has its own
        com.bumptech.glide.Glide.tearDown();
        File cache = new File(context().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        File cached = new File(cache, "picture.0");
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity setting = open(SettingActivity.class);
        // One file of 2048 bytes under Glide's disk cache folder reads as 2.00KB, since 2048 /
        // 1024 = 2.00.
        assertEquals("2.00KB", setting.tvCache.getText().toString());
        // The clear row opens an AlertDialog whose positive button confirms. The wait needs both
        // the label reading 0.0B and the file being gone.
        click(setting.findViewById(R.id.ll_Clear_cache));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "0.0B".equals(setting.tvCache.getText().toString()) && !cached.exists());
    }

    @Test
    public void versionCheckShowsTheUpdateOrSaysItIsTheLatest() {
        SettingActivity setting = open(SettingActivity.class);
        // The first check runs with the installed version unchanged and must end in the
        // already-latest toast.
        click(setting.findViewById(R.id.ll_Check_update));
        waitToast("已是最新版本");
        // an older install is offered the server's version with its notes
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).versionCode = 0;
        click(setting.findViewById(R.id.ll_Check_update));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("首个版本", ((TextView) update.findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void helpListPagesAndAnEntryOpens() {
        HelpActivity help = open(HelpActivity.class);
        // Waits for the adapter and three laid-out rows; the first title comes from the server's
        // first help entry.
        waitUntil(() -> help.helpAdapter != null && help.helpRV.getChildCount() == 3);
        assertEquals("如何成为VIP会员？", help.dataList.get(0).getTitle());
        // Asking for more brings nothing new: the loading-complete toast shows and the list stays
        // at three.
        help.onLoadMore(help.refreshLayout);
        waitToast(context().getString(R.string.loading_complete));
        assertEquals(3, help.dataList.size());
        View first = help.helpRV.getChildAt(0);
        // Tapping the first row's header sets that entry's isShow and shows its tv_info. The view
        // is looked up again on the child, since the row may be rebound.
        click(first.findViewById(R.id.rl_help));
        waitUntil(() -> help.helpRV.getChildAt(0).findViewById(R.id.tv_info).getVisibility() == View.VISIBLE);
        assertTrue(help.dataList.get(0).isShow());
    }

    @Test
    public void feedbackWithAPictureReachesTheServer() throws Exception {
        loginAs("13800000002", "123456");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // An empty submission is refused with a toast and writes no feedback row.
        click(feedback.findViewById(R.id.pushBtn));
        waitToast("内容不能为空！");
        assertTrue(server.rows("feedback").isEmpty());
        // The picture comes back under the picker's CHOOSE_REQUEST code. After upload, imagePaths
        // holds one server path, which is kept to compare with the stored row.
        feedback.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked());
        waitUntil(() -> feedback.imagePaths.size() == 1);
        String uploaded = feedback.imagePaths.get(0);
        feedback.edFeed.setText("希望增加夜间模式");
        click(feedback.findViewById(R.id.pushBtn));
        waitToast("提交成功");
        // The first row stores the typed text and holds the uploaded path as the first entry of
        // pics.
        List<Map<String, Object>> rows = server.rows("feedback");
        assertEquals("希望增加夜间模式", rows.get(0).get("content"));
        assertEquals(uploaded, ((List<?>) rows.get(0).get("pics")).get(0));
        // a second, text-only feedback sends no picture of the first
        feedback.edFeed.setText("谢谢");
        click(feedback.findViewById(R.id.pushBtn));
        waitUntil(() -> server.rows("feedback").size() == 2);
        // For the text-only row, the stored pics list holds one empty string rather than no
        // entries.
        assertEquals("", ((List<?>) server.rows("feedback").get(1).get("pics")).get(0));
    }

    @Test
    public void aboutUsShowsTheServicePhone() {
        AboutUsActivity about = open(AboutUsActivity.class);
        waitUntil(() -> "400-800-1234".equals(about.telTv.getText().toString()));
    }
}
