/*
 * Draws a week strip and date labels. Seven outlined circles, labelled Sunday first, are joined by
 * short connectors, and today's circle is filled. The view also draws a slanted rule, the day of
 * the month at the left edge and the year at the lower right. The date strings start empty and are
 * filled by refreshDate, which runs only from a Handler post 350 ms after attachment. refreshDate
 * does not invalidate, so new values appear on the next draw. Geometry uses unit, one sixtieth of
 * width, and half sizes set in the constructor.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import dates.DateRefreshable;
import layout.LayoutUtils;
import paints.PaintUtils;

public final class CalendarWidgetView extends RelativeLayout implements DateRefreshable {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Index 0 is Sunday; this order must match the i == 0 test for "Sun" in onDraw.
     */
    public final String[] weekDayLabels = {"S", "M", "T", "W", "T", "F", "S"};

    public final Path pathBuffer;

    public final Paint strokePaint;
    public final Rect textBounds;

    public int width;
    public int height;
    public int unit;
    public int halfWidth;
    public int halfHeight;
    public float touchX;

    public final TextPaint textPaint;

    public String todayName = "";
    public String yearText = "";
    public String colorHex;
    public String dayOfMonthText = "";
    public Typeface typeface;

    public boolean attached = false;

    public float cursorX;
    public int circleRadius;
    public int dayIndex;
    public int textHeight;

    public CalendarWidgetView(Context context, int width, int height, String colorHex, Typeface typeface) {
        super(context);
        this.colorHex = colorHex;

        this.typeface = typeface;
        this.textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.pathBuffer = new Path();
        this.textBounds = new Rect();

        setOnTouchListener(new WidgetTouchListener(this, context, width, height, 1));

        // When both dimensions are zero the assignments are skipped, so width, height, unit and
        // the half sizes stay at their default 0.
        if (width != 0 || height != 0) {
            this.width = width;
            this.height = height;
            this.unit = width / 60;
            this.halfWidth = width / 2;
            this.halfHeight = height / 2;
        }
    }

    /**
     * Locale.ENGLISH fixes the three-letter English names, for example "Mon", that the highlight
     * checks in onDraw compare against.
     */
    private String getTodayDay() {
        SimpleDateFormat formatter = new SimpleDateFormat("EEE", Locale.ENGLISH);
        return formatter.format(Calendar.getInstance().getTime().getTime());
    }

    public final void refreshDate() {
        // [Day of the month]
        Date date = Calendar.getInstance().getTime();
        // "dd" is zero-padded, for example "07", and "yyyy" gives four digits. Day and year are
        // read from two separate Calendar instances.
        SimpleDateFormat formatter = new SimpleDateFormat("dd", Locale.getDefault());
        dayOfMonthText = formatter.format(date.getTime());
        todayName = getTodayDay();

        // [Year]
        Date date2 = Calendar.getInstance().getTime();
        formatter = new SimpleDateFormat("yyyy", Locale.getDefault());
        yearText = formatter.format(date2.getTime());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // This is the first place the date is computed. Until it runs, todayName, dayOfMonthText
        // and yearText are empty, so no circle is filled and no date text appears.
        new Handler().postDelayed(() -> refreshDate(), 350);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, strokePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth((float) (unit / 3));
        strokePaint.setTypeface(typeface);

        dayIndex = 0;

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, strokePaint);
        // Integer division: a width of 600 gives a 24 px text size.
        textPaint.setTextSize(width / 25);

        // For width 600 (unit 10) the first centre is at 120 + 30 = 150 with radius 20. Each pass
        // adds 7 units, giving centres 150, 220, ..., 570.
        cursorX = width / 5 + 3 * unit;
        circleRadius = 2 * unit;

        // [Days of the week]
        for (int i = 0; i <= 12; i += 2) {
            textPaint.getTextBounds(weekDayLabels[dayIndex], 0, weekDayLabels[dayIndex].length(), textBounds);
            textHeight = textBounds.height();

            canvas.drawCircle(cursorX, halfHeight, circleRadius, strokePaint);

            // The connector spans 3 units and ends at this circle's left edge. Circles are 7 units
            // apart with a 2-unit radius, so it starts at the previous circle's right edge; the
            // first one starts at 100 with no circle before it.
            canvas.drawLine(cursorX - 5 * unit, halfHeight, cursorX - 2 * unit, halfHeight, strokePaint);


            // Today's circle is drawn again, filled, with a "#BF" prefix instead of "#". At most
            // one of these branches matches in a pass.
            if (todayName.equalsIgnoreCase("Sun") && i == 0) {
                PaintUtils.applyColor(new StringBuilder("#BF"), colorHex, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(cursorX, halfHeight, circleRadius, strokePaint);
            }
            if (todayName.equalsIgnoreCase("Mon") && i == 2) {
                PaintUtils.applyColor(new StringBuilder("#BF"), colorHex, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(cursorX, halfHeight, circleRadius, strokePaint);
            }
            if (todayName.equalsIgnoreCase("Tue") && i == 4) {
                PaintUtils.applyColor(new StringBuilder("#BF"), colorHex, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(cursorX, halfHeight, circleRadius, strokePaint);
            }
            if (todayName.equalsIgnoreCase("Wed") && i == 6) {
                PaintUtils.applyColor(new StringBuilder("#BF"), colorHex, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(cursorX, halfHeight, circleRadius, strokePaint);
            }
            if (todayName.equalsIgnoreCase("Thu") && i == 8) {
                PaintUtils.applyColor(new StringBuilder("#BF"), colorHex, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(cursorX, halfHeight, circleRadius, strokePaint);
            }
            if (todayName.equalsIgnoreCase("Fri") && i == 10) {
                PaintUtils.applyColor(new StringBuilder("#BF"), colorHex, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(cursorX, halfHeight, circleRadius, strokePaint);
            }
            if (todayName.equalsIgnoreCase("Sat") && i == 12) {
                PaintUtils.applyColor(new StringBuilder("#BF"), colorHex, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(cursorX, halfHeight, circleRadius, strokePaint);
            }

            // Runs after any highlight. It passes Paint.Style.STROKE and the plain "#" prefix back
            // through LayoutUtils.withStyle and PaintUtils.applyColor before the next circle.
            PaintUtils.applyColor(LayoutUtils.withStyle(strokePaint, Paint.Style.STROKE, "#"), colorHex, strokePaint);

            // Align.CENTER centres the letter on cursorX, and adding half the measured glyph
            // height lowers it to the circle's middle.
            canvas.drawText(weekDayLabels[dayIndex], cursorX, halfHeight + textHeight / 2, textPaint);

            cursorX += unit * 7;
            dayIndex++;
        }

        pathBuffer.reset();
        // For width 600, height 200 and unit 10, the rule runs from (390, 100) down to (420, 195),
        // then right to (600, 195).
        pathBuffer.moveTo(halfWidth + width / 7 + unit / 2, halfHeight);
        pathBuffer.lineTo(halfWidth + width / 5, height - unit / 2);
        pathBuffer.lineTo(width, height - unit / 2);
        canvas.drawPath(pathBuffer, strokePaint);
        textPaint.setTextSize(width / 20);
        pathBuffer.reset();

        // The day number follows a level path from the left edge to width/6 at mid-height, pushed
        // down by width/50 (12 px for width 600).
        pathBuffer.moveTo(0, height / 2);
        pathBuffer.lineTo(width / 6, height / 2);
        canvas.drawTextOnPath(dayOfMonthText, pathBuffer, 0, width / 50, textPaint);
        // Right alignment ends the year at the path's end, the view's right edge, one unit above
        // the bottom.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        pathBuffer.reset();
        pathBuffer.moveTo(halfWidth + width / 8, height - unit);
        pathBuffer.lineTo(width, height - unit);
        textPaint.setTextSize(width / 24);
        canvas.drawTextOnPath(yearText, pathBuffer, 0, 0, textPaint);
    }
}
