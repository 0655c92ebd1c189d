/*
 * Draws the current time as one line of text along a horizontal path at two thirds of the view's
 * height. updateTime fills hourText, minuteText and amPmText from the system clock and the 24-hour
 * setting, and onDraw only reads them. Touches go to a ClockGestureHandler built in the
 * constructor, which writes touchX. On attach, a WidgetUpdateTask is scheduled 350 ms later, and
 * attached records whether the view is in a window.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.widget.RelativeLayout;

import clock.ClockTarget;

import java.util.Calendar;

public final class ClockView extends RelativeLayout implements ClockTarget {
    public final Context context;
    public Calendar calendar;
    public final TextPaint textPaint;
    public final Path linePath;
    public float touchX;
    public String hourFormat = "";
    public String hourText = "";
    public String minuteText = "";
    public String amPmText = "";
    public Typeface typeface;
    public boolean attached = false;

    public ClockView(int width, int height, Context context, Typeface typeface) {
        super(context);
        this.context = context;
        this.typeface = typeface;

        setOnTouchListener(new ClockGestureHandler(this, context, width, height, context));

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.textPaint = new TextPaint(1);
        this.textPaint.setStyle(Paint.Style.FILL);
        // Integer division runs before the float cast: width 600 gives 600/5 - 600/30 = 120 - 20 =
        // 100 px.
        this.textPaint.setTextSize((float) (width / 5 - width / 30));
        this.textPaint.setColor(Color.WHITE);
        // With RIGHT alignment and zero offsets, the text is placed against the far end of
        // linePath, which spans the full width.
        this.textPaint.setTextAlign(Paint.Align.RIGHT);

        this.linePath = new Path();
        // The path is the text baseline. For example, height 300 gives 300*2/3 = 200, so the line
        // runs from (0, 200) to (width, 200).
        float yPos = (float) (height * 2 / 3);
        this.linePath.moveTo(0.0f, yPos);
        this.linePath.lineTo((float) width, yPos);
    }

    public void updateTime() {
        // The Calendar is created on the first update and then reused, with only its time reset on
        // each call.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        // In 12-hour mode the marker carries a leading space, so 14:05 shows as "02:05 PM" in an
        // English locale; in 24-hour mode it shows as "14:05".
        if (DateFormat.is24HourFormat(context)) {
            hourFormat = "HH";
            amPmText = "";
        } else {
            hourFormat = "hh";
            amPmText = " " + (String) DateFormat.format("aa", calendar);
        }

        hourText = (String) DateFormat.format(hourFormat, calendar);
        minuteText = (String) DateFormat.format("mm", calendar);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // The Handler binds to the calling thread's looper, so the task runs on the UI thread 350
        // ms after attach.
        new Handler().postDelayed(new WidgetUpdateTask(this, 21), 350L);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before super so nothing treats the view as attached while detach is in progress.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint paint = textPaint;
        // The typeface is set on every draw, so a replaced typeface field takes effect on the next
        // invalidate.
        paint.setTypeface(typeface);
        canvas.drawTextOnPath(hourText + ":" + minuteText + amPmText, linePath, 0.0f, 0.0f, paint);
    }
}
