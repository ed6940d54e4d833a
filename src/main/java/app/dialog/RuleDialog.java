/*
 * Scale-animated dialog that shows a titled rule message with a close image. create throws
 * IllegalArgumentException when the message view's text is empty, so that text must be set before
 * building. The close image is the only clickable view; it dismisses when dismissOnClick is set,
 * and the listener field is never read.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.shoppingmallrabbit.R;

import app.mvp.AppDialog;

public final class RuleDialog
        extends BaseDialog<RuleDialog>
        implements View.OnClickListener {
    public final TextView titleView;
    public final TextView messageView;
    public final ImageView closeImage;

    public boolean dismissOnClick = true;
    public RuleListener listener;

    public RuleDialog(FragmentActivity activity) {
        super(activity);

        setLayout(R.layout.dialog_rule);
        setAnimStyle(R.style.ScaleAnimStyle);
        titleView = (TextView) findViewById(R.id.titleTv);
        messageView = (TextView) findViewById(R.id.messageTv);
        closeImage = (ImageView) findViewById(R.id.cloaseImage);
        closeImage.setOnClickListener(this);
    }

    @Override
    public AppDialog create() {
        // Only the exact empty string is rejected; text of a single space passes.
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    @Override
    public void onClick(View view) {
        if (dismissOnClick) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

}
