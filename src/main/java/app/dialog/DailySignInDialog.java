/*
 * Scale-animated daily sign-in dialog with a title and a close image. The close image is the only
 * view wired to onClick, which dismisses the dialog when dismissOnClick is set; the listener field
 * is never read here.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.shoppingmallrabbit.R;

import app.mvp.AppDialog;

public final class DailySignInDialog
        extends BaseDialog<DailySignInDialog>
        implements View.OnClickListener {
    public final TextView titleView;
    public final ImageView closeImage;

    public boolean dismissOnClick = true;
    public DailySignInListener listener;

    public DailySignInDialog(FragmentActivity activity) {
        super(activity);

        setLayout(R.layout.dialog_daily_sign_in);
        setAnimStyle(R.style.ScaleAnimStyle);
        titleView = (TextView) findViewById(R.id.titleTv);
        closeImage = (ImageView) findViewById(R.id.cloaseImage);
        closeImage.setOnClickListener(this);
    }

    @Override
    public AppDialog create() {
        return super.create();
    }

    @Override
    public void onClick(View view) {
        // Clearing dismissOnClick leaves the close image with no effect at all.
        if (dismissOnClick) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

}
