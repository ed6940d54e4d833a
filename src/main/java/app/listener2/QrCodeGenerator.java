/*
 * Builds the invite QR code bitmap for the sharing screen inside an RxJava Observable. The result
 * is not emitted through onNext: it is written to activity.shareBitmap and the stream only
 * completes, so an observer such as QrCodeObserver must read that field in onComplete. A null
 * bitmap produces onError instead.
 */
package app.listener2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.activity.SharedActivity;

import app.ui2.QrCodeUtils;

import app.util.AppUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class QrCodeGenerator implements ObservableOnSubscribe<Bitmap> {
    public final SharedActivity activity;

    public QrCodeGenerator(SharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        // launcher icon as a bitmap, passed on as the QR code logo
        Bitmap sharedYun = null;
        Drawable sharedYunDrawable;
        Context context = activity.getApplicationContext();
        // On API levels above LOLLIPOP the launcher drawable is drawn onto an ARGB_8888 bitmap of
        // its intrinsic width and height; otherwise the resource is decoded directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            sharedYunDrawable = context.getDrawable(R.mipmap.ic_launcher);
            sharedYun = Bitmap.createBitmap(
                    sharedYunDrawable.getIntrinsicWidth(), sharedYunDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(sharedYun);
            sharedYunDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            sharedYunDrawable.draw(canvas);
        } else {
            sharedYun = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        if (sharedYun != null) {
            // The code is sized by dp2px of 200dp and drawn as black on white, with the icon
            // bitmap passed as the logo argument.
            activity.shareBitmap = QrCodeUtils.generateQrCode(activity.inviteUrl,
                AppUtils.dp2px(activity, 200F), Color.BLACK, Color.WHITE, sharedYun);
        } else {
            activity.shareBitmap = QrCodeUtils.generateQrCode(activity.inviteUrl,
                AppUtils.dp2px(activity, 200F), Color.BLACK, Color.WHITE, null);
        }
        if (activity.shareBitmap != null) {
            emitter.onComplete();
        } else {
            emitter.onError(new Exception("二维码创建失败"));
        }
    }
}
