/*
 * Draws a battery gauge made of several parts: an 80.5° base arc starting at 165°, a row of tick
 * marks, a pin, a half-transparent arc whose sweep follows the charge, a status label and a
 * percent label set along arcs, and a rotated charging or discharging icon. updateBattery reads
 * the charging state and the level, then stores statusText, icon, percent, sweepAngle and
 * percentText; onDraw only reads these. Attaching to a window posts a WidgetUpdateTask after 350
 * ms. Touches go to a WidgetTouchListener in mode 0. onDraw works out every size from width and
 * height on each pass.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Handler;
import android.text.TextPaint;
import android.widget.RelativeLayout;


import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import layout.LayoutUtils;
import paints.PaintUtils;
import refresh.Refreshable;

public final class BatteryWidgetView extends RelativeLayout implements Refreshable {
    /**
     * Degrees of the progress arc, from 0 to 80 as percent goes from 0 to 100; the base arc it
     * lies over spans 80.5°.
     */
    public float sweepAngle;
    public int percent;
    /**
     * Reused for every arc and text path in onDraw; each drawing step sets it again before use.
     */
    public final RectF bounds;
    /**
     * Shared by the base arc, the ticks, the pin and the progress arc. Color and stroke width
     * change between those steps, so the drawing order matters.
     */
    public final Paint ringPaint;

    public int centerX;

    public int centerY;
    public final TextPaint textPaint;
    public final Path arcPath;
    /**
     * Rewritten several times inside onDraw: first for the gauge, then for the progress arc, then
     * for both text arcs. After a draw it holds the last text radius.
     */
    public int radius;
    /**
     * One fortieth of the width; every stroke, offset and text size in onDraw is a multiple of it.
     */
    public int unit;
    public String statusText = "";
    public String percentText = "";
    public final Drawable chargingIcon;
    public final Drawable dischargingIcon;
    public String chargingText = "";
    public String dischargingText = "";
    public Typeface typeface;
    /**
     * Written by WidgetTouchListener on each press.
     */
    public float touchX;
    /**
     * True only between attach and detach.
     */
    public boolean attached = false;
    public final int width;
    public final int height;
    public final Context context;
    public String color;
    public Drawable icon;

    public BatteryWidgetView(int width, int height, Context context, Typeface typeface, String color) {
        super(context);
        this.context = context;
        this.width = width;
        this.height = height;
        this.typeface = typeface;
        this.color = color;

        bounds = new RectF();
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        arcPath = new Path();

        chargingText = context.getResources().getString(R.string.charging);
        dischargingText = context.getResources().getString(R.string.disCharging);
        chargingIcon = context.getResources().getDrawable(R.drawable.battery_charge_90degree_rotated);
        dischargingIcon = context.getResources().getDrawable(R.drawable.battery_discharge_90degree_rotated);
        this.setOnTouchListener(new WidgetTouchListener(this, context, width, height, 0));
    }

    public final void updateBattery() {
        // Registering a null receiver for the sticky battery broadcast returns its last Intent
        // without subscribing. The result can be null, which the next lines treat as not charging
        // and not plugged.
        Intent batteryIntent = Launcher.instance.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        boolean isCharging;
        boolean isPlugged;
        isCharging = batteryIntent != null && (batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_CHARGING);
        int plugged = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) : 0;
        // Only AC and USB count as plugged. A missing extra gives -1 and a null intent gives 0,
        // and neither matches.
        isPlugged = plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB;
        // Either signal is enough, so a plugged-in battery shows the charging text and icon even
        // when its status is not charging.
        if (isPlugged || isCharging) {
            statusText = chargingText;
            icon = chargingIcon;
        } else {
            icon = dischargingIcon;
            statusText = dischargingText;
        }

        // falls back to 50% when the level cannot be read
        Context launcherContext = Launcher.instance;
        float level = 50.0f;
        if (launcherContext != null) {
            try {
                // Any exception from the service lookup or the property read is swallowed and
                // leaves the 50% fallback.
                level = ((BatteryManager) launcherContext.getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            } catch (Exception ignored) {
            }
        }
        percent = (int) level;
        // Maps the percent onto the gauge's 80°: 75% gives 0.75 × 80 = 60°.
        sweepAngle = (percent / 100.0f) * 80.0f;
        percentText = LayoutUtils.concat(new StringBuilder(), percent, "%");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;

        // Handler() binds to the calling thread's looper, which is the UI thread for attach
        // callbacks, so the task runs there 350 ms later.
        new Handler().postDelayed(new WidgetUpdateTask(this, 18), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example for width 400: unit is 10, baseRadius 300 and radius 310.
        unit = width / 40;
        int baseRadius = (width * 3) / 4;
        radius = unit + baseRadius;

        // Opaque color, with color appended after "#"; the stroke is half a unit wide for the thin
        // base arc.
        PaintUtils.applyColor(new StringBuilder("#"), color, ringPaint);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(unit / 2.0f);
        ringPaint.setTypeface(this.typeface);
        // With the example numbers centerX is 320. The arcs lie on the circle's left and
        // upper-left side (165° to 245.5°), so the leftmost point of the base arc is at x 10.
        centerX = baseRadius + unit * 2;
        centerY = LayoutUtils.scaledOffset(height, 3, 4, unit * 2);

        // The base arc drawn next covers 80.5° from 165°, ending at 245.5°.
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        //base
        canvas.drawArc(bounds, 165f, 80.5f, false, ringPaint);

        // Draws 40 ticks, one every 2°, each a 0.5° stroke at 165° + i. Every stroke is centered
        // so that its outer edge meets the base radius, and thicker strokes reach further inward.
        for (int i = 0; i < 80; i += 2) {
            // Minor tick for any i that is not a multiple of 20: centered at radius − unit with
            // width 2·unit, it covers radius − 2·unit to radius.
            if (i % 20 != 0) {
                int tickRadius = radius - unit;
                bounds.set(centerX - tickRadius, centerY - tickRadius, centerX + tickRadius, centerY + tickRadius);
                ringPaint.setStrokeWidth(unit * 2);
                canvas.drawArc(bounds, 165f + i, 0.5f, false, ringPaint);
            } else if (i % 40 == 0) {
                int tickRadius = radius - unit * 2;
                bounds.set(centerX - tickRadius, centerY - tickRadius, centerX + tickRadius, centerY + tickRadius);
                ringPaint.setStrokeWidth(unit * 4);
                canvas.drawArc(bounds, 165f + i, 0.5f, false, ringPaint);
            } else {
                // i = 20 and i = 60 get the longest mark, 6·unit wide at radius − 3·unit, which
                // spans radius − 6·unit to radius.
                int tickRadius = radius - unit * 3;
                bounds.set(centerX - tickRadius, centerY - tickRadius, centerX + tickRadius, centerY + tickRadius);
                ringPaint.setStrokeWidth(unit * 6);
                canvas.drawArc(bounds, 165f + i, 0.5f, false, ringPaint);
            }

            // An extra, much longer mark at the start angle, drawn over the first tick.
            if (i == 0) {
                int tickRadius = (radius * 3 / 4) - unit * 2;
                bounds.set(centerX - tickRadius, centerY - tickRadius, centerX + tickRadius, centerY + tickRadius);
                ringPaint.setStrokeWidth((radius / 2.0f) - unit * 3 / 4.0f);
                canvas.drawArc(bounds, 165f + i, 0.5f, false, ringPaint);
            }
        }

        //pin
        int pinRadius = (radius * 3 / 4) - unit * 3;
        // The pin is a single 0.5° stroke at 251.5°, 6° past the 245.5° end of the base arc.
        bounds.set(centerX - pinRadius, centerY - pinRadius, centerX + pinRadius, centerY + pinRadius);
        ringPaint.setStrokeWidth((radius / 3.0f) + (unit * 3 / 4.0f));
        canvas.drawArc(bounds, 251.5f, 0.5f, false, ringPaint);

        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Status text is 3 units tall. CENTER alignment centers it along whichever path it is
        // drawn on.
        textPaint.setTextSize(unit * 3);

        textPaint.setTypeface(this.typeface);

        //Percentage Circle
        PaintUtils.applyColor(new StringBuilder("#80"), color, ringPaint);
        // With "#80" in front of the color, the progress arc is drawn at alpha 0x80, about half
        // opaque, and 3 units wide.
        ringPaint.setStrokeWidth(unit * 3);
        radius = LayoutUtils.scaledOffset(unit, 3, 2, radius);
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        canvas.drawArc(bounds, 165f, sweepAngle, false, ringPaint);

        //Battery State Text
        arcPath.reset();
        // The status text runs 10 units inside the progress arc.
        radius = radius - unit * 10;
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // The path starts 3° after the gauge start, so the centered label sits within the gauge's
        // span.
        arcPath.addArc(bounds, 168f, 80.5f);
        canvas.drawTextOnPath(statusText, arcPath, 0.0f, 0.0f, textPaint);

        //Battery Percentage text
        textPaint.setTextSize((unit * 5) / 2.0f);
        arcPath.reset();
        // Net result is one unit inside the progress arc, for the smaller 2.5-unit percent text.
        radius = radius + unit * 9;
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // A 14° path from 245° to 259°, so the centered percent label is centered at 252°, right
        // by the pin at 251.5°.
        arcPath.addArc(bounds, 245f, 14.0f);
        canvas.drawTextOnPath(percentText, arcPath, 0.0f, 0.0f, textPaint);

        //Battery Icon
        int iconX = width / 4;

        // Height 200 gives iconY 180. The icon is a square of side 2·size, e.g. 2 × 26 = 52 px for
        // width 400.
        int iconY = height - (height / 10);

        int size = width / 15;

        // icon stays null until updateBattery has run once.
        if (icon != null) {
            icon.setBounds(iconX - size, iconY - size, iconX + size, iconY + size);

            // save and restore keep the −16° rotation about the icon center from affecting any
            // later drawing.
            canvas.save();
            canvas.rotate(-16.0f, iconX, iconY);

            icon.draw(canvas);

            canvas.restore();
        }
    }
}
