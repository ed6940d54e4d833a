package com.eltatix.shoppingmallrabbit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.eltatix.shoppingmallrabbit.ui.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: the app as a fresh install in Robolectric. Launches the LAUNCHER activity, agrees
 * to the privacy dialog, grants the location permission, lets the app's own timers run and follows
 * each screen it opens, saving its picture under target/screens/ and printing its name.
 */
public class StartApp extends AppTest {
    int shots;
    List<String> names = new ArrayList<>();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity welcome = show(launch);
        // the privacy dialog: 同意
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        // the system's permission prompt: allowed
        String[] perms = shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        shadowOf(welcome.getApplication()).grantPermissions(perms);
        int[] granted = new int[perms.length];
        welcome.onRequestPermissionsResult(shadowOf(welcome).getLastRequestedPermission().requestCode, perms, granted);
        Activity guide = show(follow(welcome));
        // the guide's last page and its button
        ((GuideActivity) guide).mViewPager.setCurrentItem(1);
        ((GuideActivity) guide).startBtn.performClick();
        show(follow(guide));
        assertEquals("[WelcomeActivity, GuideActivity, MainActivity]", names.toString());
    }

    /** Runs the main looper in real time until the activity starts another one (the app's timers). */
    public static Intent follow(Activity from) {
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        // the system's own screens (the permission prompt) have no component here
        while (((next = shadowOf(from).getNextStartedActivity()) == null || next.getComponent() == null)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return next;
    }

    /** Starts the intent's activity as the system would, then pictures the screen in front. */
    @SuppressWarnings("unchecked")
    Activity show(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        waitUntil(() -> true);
        names.add(cls.getSimpleName());
        System.out.println("screen " + (shots + 1) + ": " + cls.getName());
        int w = 720, h = 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(activity.getWindow().getDecorView(), canvas, w, h);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            canvas.drawARGB(0x80, 0, 0, 0);
            draw(dialog.getWindow().getDecorView(), canvas, w * 5 / 6, h);
        }
        // target/screens, beside target/test-classes
        File dir = new File(new File(StartApp.class.getResource("/robolectric.properties").toURI()).getParentFile().getParentFile(), "screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, ++shots + "-" + cls.getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }

    /** Lays the view out at most w x h, centred in the canvas, and draws it. */
    static void draw(View view, Canvas canvas, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, w == canvas.getWidth() ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int save = canvas.save();
        canvas.translate((canvas.getWidth() - view.getMeasuredWidth()) / 2f, (canvas.getHeight() - view.getMeasuredHeight()) / 2f);
        view.draw(canvas);
        canvas.restoreToCount(save);
    }
}
