/*
 * Shared base for the app's builder-style dialogs: each content view set on it is first bound by
 * ButterKnife to this builder, then passed on to the loading-dialog builder.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import app.mvp.AppDialog;
import app.mvp.LoadingDialog;

/**
 * desc   : 自定义弹窗
 */
public class BaseDialog<B extends BaseDialog>
        extends LoadingDialog.Builder {
    public BaseDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public AppDialog.Builder setContentView(View contentView) {
        ButterKnife.bind(this, contentView);
        super.setContentView(contentView);
        return this;
    }

}
