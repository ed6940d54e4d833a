/*
 * Walks the start-up flow from WelcomeActivity: the privacy dialog, the location request, the
 * guide on a first run and main after it, a deep link to goods detail, and main's login-only tab.
 * Tests set the AppSettings singleton's flags before launch. Outcomes are read from those flags,
 * their stored preferences and the Intent that StartApp.follow or nextStarted returns.
 */
package com.eltatix.shoppingmallrabbit.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.StartApp;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsSpecDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GuideActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.LoginActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.mvp.LoadingDialog;
import app.mvp.WeakViewPresenter;
import app.ui2.AppSettings;
import app.ui2.DoubleClickUtils;

/** The start: privacy dialog, guide on the first run, main with its tabs, deep link. */
public class StartTest extends AppTest {

    /**
     * Clears the static last dialog tag and last-click time so one test's leftovers do not reach
     * the next. It then sets up WelcomeActivity with the given Intent, so a deep link arrives as
     * its launch Intent.
     */
    static Activity launch(Intent intent) {
        LoadingDialog.lastTag = null;
        DoubleClickUtils.lastClickTime = 0;
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    static void clickPrivacy(int id) {
        // Waits for the latest dialog to be showing before clicking the button with the given id
        // inside it. It then waits once more with a condition that holds at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /** A later start: privacy agreed before, location allowed. */
    static void agreedBefore() {
        // Sets the agreed flag on the singleton and grants the location permissions to the
        // application up front.
        AppSettings.Holder.INSTANCE.agreedPrivacy = true;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(WeakViewPresenter.ACCESS_LOCATION);
    }

    @Test
    public void agreeingToPrivacyStoresItAndAsksForLocation() {
        Activity welcome = launch(new Intent());
        // Confirming must set the in-memory flag and store true under the preferences key. It must
        // then ask for the location permissions with request code 125.
        clickPrivacy(R.id.tv_message_confirm);
        assertTrue(AppSettings.Holder.INSTANCE.agreedPrivacy);
        assertEquals(true, AppSettings.Holder.INSTANCE.preferences.get("是否同意隐私协议", false));
        assertEquals(125, shadowOf(welcome).getLastRequestedPermission().requestCode);
        assertArrayEquals(WeakViewPresenter.ACCESS_LOCATION, shadowOf(welcome).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void decliningPrivacyLeavesTheApp() {
        Activity welcome = launch(new Intent());
        clickPrivacy(R.id.tv_message_cancel);
        // Cancelling finishes the welcome screen and leaves the flag false.
        assertTrue(welcome.isFinishing());
        assertFalse(AppSettings.Holder.INSTANCE.agreedPrivacy);
    }

    @Test
    public void firstRunShowsTheGuideThenMain() {
        agreedBefore();
        Activity welcome = launch(new Intent());
        // With showGuide not turned off, the next screen is the guide. On its second page the
        // start button opens main and turns showGuide off, storing false under its key.
        Intent guideIntent = StartApp.follow(welcome);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        guide.mViewPager.setCurrentItem(1);
        guide.startBtn.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        assertFalse(AppSettings.Holder.INSTANCE.showGuide);
        assertEquals(false, AppSettings.Holder.INSTANCE.preferences.get("是否显示引导页/请求权限/第一次进入", true));
    }

    @Test
    public void laterRunsGoStraightToMain() {
        agreedBefore();
        // Turning showGuide off beforehand makes the welcome screen lead straight to main.
        AppSettings.Holder.INSTANCE.showGuide = false;
        Activity welcome = launch(new Intent());
        assertEquals(MainActivity.class.getName(), StartApp.follow(welcome).getComponent().getClassName());
    }

    @Test
    public void locationDeniedOnceStillGoesOnToMain() {
        // Location is not granted here, unlike in agreedBefore, so a denial can be fed straight to
        // onRequestPermissionsResult with code 125.
        AppSettings.Holder.INSTANCE.agreedPrivacy = true;
        AppSettings.Holder.INSTANCE.showGuide = false;
        Activity welcome = launch(new Intent());
        String[] perms = WeakViewPresenter.ACCESS_LOCATION;
        int[] denied = new int[perms.length];
        for (int i = 0; i < perms.length; i++) {
            // denied without "never ask again": the system would still show the rationale
            shadowOf(welcome.getPackageManager()).setShouldShowRequestPermissionRationale(perms[i], true);
            denied[i] = PackageManager.PERMISSION_DENIED;
        }
        welcome.onRequestPermissionsResult(125, perms, denied);
        Intent next = StartApp.follow(welcome);
        // next may be null; the check makes a missing Intent fail as an assertion mismatch instead
        // of a NullPointerException.
        assertEquals(MainActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensTheGoodsDetail() {
        agreedBefore();
        // The link's productId=101 must reach the detail screen as the int extra EXTRA_GOODS_ID,
        // and the welcome screen must finish.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("rabbit://h5/goodsInfo?type=1&productId=101"));
        Activity welcome = launch(link);
        Intent detail = nextStarted(welcome);
        assertEquals(GoodsSpecDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("EXTRA_GOODS_ID", 0));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void loginOnlyTabsOpenLoginWithoutAUser() {
        // No user is logged in here. Tapping the fourth tab starts LoginActivity, while the first
        // tab stays checked and the pager stays on page 0.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.radioBtn4.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.radioBtn1.isChecked());
        assertEquals(0, main.mViewPager.getCurrentItem());
    }
}
