/*
 * MovementMethod that maps a touch to a text offset and fires the ClickableSpan there; touches off
 * any span are left unconsumed.
 */
package app.ui2;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只响应文字中ClickableSpan点击的MovementMethod（不滚动、不选中）
 */
public class ClickableMovementMethod extends BaseMovementMethod {

    public static ClickableMovementMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates become layout coordinates by removing the padding and adding the
            // view's scroll.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (spans.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    spans[0].onClick(widget);
                }
                // DOWN on a span is consumed without a click so the following UP comes here; the
                // click fires on UP, for the first span only.
                return true;
            }
        }
        return false;
    }
}
