/*
 * Draws each day cell of a month calendar from the com.necer library, marking days from a sign-in
 * map. A signed day gets a filled circle in the primary color with white text, an unsigned today
 * gets a hollow circle, and any other day gets plain text only. swipeSignView swaps the map and
 * asks the calendar to redraw, so the three draw callbacks then read the new state through
 * drawDay.
 */
package ext.mall.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.widget.MonthCalendar;

import org.joda.time.LocalDate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签到日历绘制：已签到的日期画实心圆，今天画空心圆
 */
public class CalendarPainter implements com.necer.painter.CalendarPainter {
    public final MonthCalendar calendar;
    /**
     * One Paint serves every cell, so drawDay sets style and color again before each shape and
     * text. Centre alignment lets drawText use the cell's centre x directly.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int signColor;
    /** 每天的签到状态 */
    public Map<LocalDate, Boolean> signMap = new HashMap<>();

    public CalendarPainter(Context context, MonthCalendar calendar) {
        this.calendar = calendar;
        this.signColor = ContextCompat.getColor(context, R.color.colorPrimary);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 更新签到状态，随后由日历重绘
     */
    public void swipeSignView(Map<LocalDate, Boolean> signMap) {
        // The caller's map is kept as passed, not copied.
        this.signMap = signMap;
        calendar.notifyCalendar();
    }

    private boolean isSigned(LocalDate localDate) {
        // Boolean.TRUE.equals treats a null entry as unsigned instead of failing on unboxing.
        return Boolean.TRUE.equals(signMap.get(localDate));
    }

    private void drawDay(Canvas canvas, RectF rectF, LocalDate localDate, int textColor, boolean today) {
        // For example, a 100 x 80 cell gives a radius of 80 / 2.5 = 32 and a text size of 80 / 3 ≈
        // 26.7.
        float radius = Math.min(rectF.width(), rectF.height()) / 2.5f;
        paint.setTextSize(rectF.height() / 3);
        if (isSigned(localDate)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(signColor);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, paint);
            // White text keeps the digit readable on the filled circle, whatever color the caller
            // passed.
            textColor = Color.WHITE;
        } else if (today) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(signColor);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        // The y of drawText is the baseline, so it is moved down a third of the text size to sit
        // the digit near the vertical centre.
        canvas.drawText(String.valueOf(localDate.getDayOfMonth()), rectF.centerX(), rectF.centerY() + paint.getTextSize() / 3, paint);
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        // A signed today still gets the filled circle with white text, because isSigned is checked
        // before the today case.
        drawDay(canvas, rectF, localDate, signColor, true);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        drawDay(canvas, rectF, localDate, Color.BLACK, false);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        // Days of the neighbouring months still get sign circles if they are in the map; only
        // their text is greyed.
        drawDay(canvas, rectF, localDate, Color.LTGRAY, false);
    }
}
