/*
 * Consumes the QR code stream. It ignores items and, on completion, shows the bitmap that
 * QrCodeGenerator left in activity.shareBitmap; failures are only logged and leave the image view
 * unchanged.
 */
package app.listener2;

import com.eltatix.shoppingmallrabbit.ui.activity.SharedActivity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class QrCodeObserver implements Observer {
    public final SharedActivity activity;

    public QrCodeObserver(SharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Object value) {}

    @Override
    public void onError(Throwable e) {
        Log.e("QrCodeObserver", "QR code generation failed", e);
    }

    @Override
    public void onComplete() {
        activity.qrCodeImage.setImageBitmap(activity.shareBitmap);
    }
}
