/*
 * Checks the invite poster screen. A shared @Before logs in, grants the storage permissions,
 * builds SharedActivity and waits for its QR image. Each test then reads the poster's views and
 * decodes the QR bitmap, or saves the poster and shares it. Native graphics mode gives real bitmap
 * pixels, which the QR decode needs.
 */
package com.eltatix.shoppingmallrabbit.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.activity.SharedActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/** Invite poster with the QR code, saving it and sharing it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest extends AppTest {
    /**
     * The poster screen, built afresh for each test by openPoster.
     */
    SharedActivity shared;

    @Before
    public void openPoster() {
        loginAs("13800000001", "123456");
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shared = Robolectric.buildActivity(SharedActivity.class).setup().get();
        waitUntil(() -> shared.qrCodeImage.getDrawable() != null);
    }

    @Test
    public void posterShowsWithTheInviteQrCode() throws Exception {
        // Glide tags a view once a request targets it, so a set tag means the background image
        // load has been aimed at imageBg.
        waitUntil(() -> shared.imageBg.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        assertEquals("RB0001", shared.invisitCodeTv.getText().toString());
        Bitmap qr = ((BitmapDrawable) shared.qrCodeImage.getDrawable()).getBitmap();
        // Copies the QR bitmap's pixels row by row into one array and decodes it with ZXing. The
        // text must equal the screen's inviteUrl and end with the invite code shown on the poster.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(shared.inviteUrl, text);
        assertTrue(text.endsWith("inviteCode=RB0001"));
    }

    @Test
    public void savingThePosterWritesAnImageFileAndSharingAnswersNoClient() {
        tap(shared.findViewById(R.id.shared_btn));
        File saved = new File(shared.imagePath);
        assertTrue(saved.isFile() && saved.length() > 0);
        final String[] answer = new String[1];
        // Replaces the screen's listener so the test can capture which callback fires and with
        // what message.
        shared.shareListener = new PlatformActionListener() {
            public void onComplete(Platform p, int i, HashMap<String, Object> m) { answer[0] = "complete"; }

            public void onError(Platform p, int i, Throwable t) { answer[0] = p.getName() + ": " + t.getMessage(); }

            public void onCancel(Platform p, int i) { answer[0] = "cancel"; }
        };
        tap(dialogWith(R.id.sharedWechatTv).findViewById(R.id.sharedWechatTv));
        // Only onError builds text starting with the platform name. For the Wechat platform,
        // Platform.share reports "No WeChat client is installed", giving Wechat: No WeChat client
        // is installed.
        assertTrue(answer[0], answer[0].startsWith("Wechat: No "));
    }
}
