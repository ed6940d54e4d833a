package com.eltatix.shoppingmallrabbit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.eltatix.shoppingmallrabbit.model.UserInfoModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import app.ui2.ActivityUtils;
import app.ui2.AppSettings;
import app.ui2.UserInfoStore;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;
import shop.server.ShopServer;

/** Base of the app's tests: the shop server of stubs/ on 127.0.0.1, reset before each test. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    public static ShopServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // a free port of this machine, so that test runs side by side don't collide
            server = ShopServer.start(0);
        }
        ApiClient.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        server.reset();
        // the app's singletons outlive one test's Application: start each test as a fresh install
        UserInfoStore.Holder.INSTANCE.preferences.prefs.edit().clear().commit();
        UserInfoStore.Holder.INSTANCE.loggedIn = false;
        AppSettings.Holder.INSTANCE.preferences.prefs.edit().clear().commit();
        AppSettings.Holder.INSTANCE.showGuide = true;
        AppSettings.Holder.INSTANCE.agreedPrivacy = false;
        AppSettings.Holder.INSTANCE.rememberPassword = true;
        ActivityUtils.activities.clear();
        // click guards kept in statics: ButterKnife re-enables clicks by a main-looper post that a
        // finished test may have dropped; the app's double-click and dialog-repeat guards
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        app.ui2.DoubleClickUtils.lastClickTime = 0;
        app.mvp.LoadingDialog.lastTag = null;
        // a fresh default EventBus: screens left open by earlier tests must not take this test's events
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds (network answers arrive on background threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's API client (session cookie) and stores the user as LoginActivity does. */
    public static UserInfoModel loginAs(String phone, String password) {
        HashMap<String, String> body = new HashMap<>();
        body.put("phone", phone);
        body.put("pwd", password);
        ApiService api = ApiClient.create(ApiService.class);
        api.login(body).blockingFirst();
        UserInfoModel user = api.getUserInfo().blockingFirst();
        UserInfoStore.Holder.INSTANCE.saveUserInfo(user);
        UserInfoStore.Holder.INSTANCE.setLoggedIn(true);
        return user;
    }

    /** A separate tap of the user: past the app's double-tap guard, then ButterKnife's debounce is let go. */
    public static void tap(android.view.View view) {
        app.ui2.DoubleClickUtils.lastClickTime = 0;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's drag over the view, dy pixels down (up when negative), a move each frame, then let go. */
    public static void drag(View view, int dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = dy > 0 ? view.getHeight() / 4f : view.getHeight() * 3 / 4f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, with the clock running for the layout's animations, until a pull-to-refresh layout is back at rest. */
    public static void waitAtRest(RefreshLayout layout) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return layout.getState() == RefreshState.None;
        });
    }

    /** Waits for a showing dialog that holds the given view (loading dialogs show in between). */
    public static android.app.Dialog dialogWith(int viewId) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        waitUntil(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The activity the given one started last, as Robolectric recorded it. */
    public static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    public static android.content.Context context() {
        return ApplicationProvider.getApplicationContext();
    }
}
