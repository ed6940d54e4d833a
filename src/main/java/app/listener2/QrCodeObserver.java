package app.listener2;

import com.eltatix.shoppingmallrabbit.ui.activity.SharedActivity;

import f.a.r;
import f.a.x.b;

/**
 * Only completion matters here: the generator emits no items and sets activity.shareBitmap before
 * completing.
 */
public class QrCodeObserver implements r {
    public final SharedActivity activity;

    public QrCodeObserver(SharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(b d) {}

    @Override
    public void onNext(Object value) {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {
        activity.qrCodeImage.setImageBitmap(activity.shareBitmap);
    }
}
