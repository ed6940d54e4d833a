/*
 * Shows a loading dialog that touches outside cannot cancel, with a square box that grows to fit
 * its text; loadingText must be set before the dialog is first created, because onCreate reads it
 * only once.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltatix.shoppingmallrabbit.R;

import app.util.AppUtils;

public class LoadingDialog extends AppCompatDialog {

    public String loadingText = "加载中";
    public Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        AppCompatTextView tvTitle = (AppCompatTextView) findViewById(R.id.tvTitle);
        LinearLayout borderLayout = (LinearLayout) findViewById(R.id.borderLayout);
        tvTitle.setText(loadingText);
        // The text's pixel width plus the value AppUtils.dp2px returns for 20 sets the box size,
        // and the same number sets both sides, so the box stays square.
        int textWidth = (int) tvTitle.getPaint().measureText(loadingText);
        int width = 0;
        int border = AppUtils.dp2px(context, 20);
        width = textWidth + border;

        ViewGroup.LayoutParams params = borderLayout.getLayoutParams();
        int minSize = AppUtils.dp2px(context, 90);
        // Example: 100 px of text plus a 40 px border gives 140, which is below a 180 px minimum,
        // so the box becomes 180 by 180.
        if (width > minSize) {
            params.width = width;
        } else {
            params.width = minSize;
        }
        if (width > minSize) {
            params.height = width;
        } else {
            params.height = minSize;
        }
        borderLayout.setLayoutParams(params);

        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // This alpha applies to the whole dialog window, content included.
        windowParams.alpha = 0.9f;//透明度（0.0-1.0，0透明1不透明）

        getWindow().setAttributes(windowParams);
        //点击边界是否可以取消
        setCanceledOnTouchOutside(false);//外部点击

    }

}
