/*
 * Draws a temperature dial made of two 35° arcs (170° to 205° and 224° to 259°), with ticks, eight
 * scale labels, a circle holding the rotated reading, and a half-transparent arc showing the
 * value. updateData, called from refresh and onUnitChanged, reads the temperature and unit from
 * the PreferenceStore and fills the labels and sweepAngle that onDraw uses. setColor, setTypeface,
 * refresh and onUnitChanged invalidate only while attached. Every size is a multiple of unitSize,
 * which is width/40.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import common.AppActions;
import common.PreferenceStore;
import gauge.DialUpdatable;
import paints.PaintUtils;
import layout.LayoutUtils;

public final class TemperatureGaugeView extends RelativeLayout implements DialUpdatable {
    public static final int DEFAULT_VALUE = 0;
    public final PreferenceStore dataSource;
    public final int centerX;
    public final int centerY;
    public int width;
    public int height;
    public int radius;
    public final int unitSize;
    public float tempValue;
    public int temperature;
    public int needleY;
    public String colorHex = "";
    public String tempLabel = "";
    public String unit = "";
    public String tickLabel1 = "", tickLabel2 = "", tickLabel3 = "", tickLabel4 = "";
    public String tickLabel5 = "", tickLabel6 = "", tickLabel7 = "", tickLabel8 = "";
    public Typeface typeface;
    public float sweepAngle;
    public float touchX;
    public final RectF arcBounds;
    public final Paint strokePaint;
    public final Path textPath;
    public final TextPaint labelPaint;
    public boolean attached = false;

    public TemperatureGaugeView(Context context, int width, int height, String colorHex, Typeface typeface, PreferenceStore dataSource) {
        super(context);
        this.typeface = typeface;
        this.dataSource = dataSource;
        this.arcBounds = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, used by both strokePaint and labelPaint.
        this.strokePaint = new Paint(1);
        this.textPath = new Path();
        this.labelPaint = new TextPaint(1);

        // These are computed from the constructor arguments before the zero check: width 400 gives
        // unitSize 10 and centerX 30 + 300 = 330.
        this.unitSize = width / 40;
        this.centerX = unitSize * 3 + width * 3 / 4;
        this.centerY = LayoutUtils.scaledOffset(height, 3, 4, unitSize * 3);

        setOnTouchListener(new WidgetTouchListener(this, context, width, height, 2));

        // When both sizes are 0, width, height and colorHex keep their defaults (0, 0 and "") and
        // the given color is not stored.
        if (width == 0 && height == 0) return;
        this.width = width;
        this.height = height;
        this.colorHex = colorHex;
    }

    @Override
    public void setColor(String color) {
        this.colorHex = color;
        if (attached) invalidate();
    }

    @Override
    public void setTypeface(Typeface font) {
        this.typeface = font;
        if (attached) invalidate();
    }

    @Override
    public void refresh() {
        updateData();
        if (attached) invalidate();
    }

    @Override
    public void onUnitChanged() {
        updateData();
        if (attached) invalidate();
    }

    public final void updateData() {
        temperature = dataSource.getTemperature();
        unit = dataSource.getTemperatureUnit();

        // Any unit other than "C" (ignoring case) takes the second branch. That branch shows
        // convertTemperature(temperature) and uses a scale of ±40 to ±160 instead of ±20 to ±80.
        if ("C".equalsIgnoreCase(unit)) {
            tempLabel = "" + temperature + "°" + unit;
            tickLabel1 = "20"; tickLabel2 = "40"; tickLabel3 = "60"; tickLabel4 = "80";
            tickLabel5 = "-80"; tickLabel6 = "-60"; tickLabel7 = "-40"; tickLabel8 = "-20";
        } else {
            tempLabel = "" + AppActions.convertTemperature(temperature) + "°" + unit;
            tickLabel1 = "40"; tickLabel2 = "80"; tickLabel3 = "120"; tickLabel4 = "160";
            tickLabel5 = "-160"; tickLabel6 = "-120"; tickLabel7 = "-80"; tickLabel8 = "-40";
        }

        // Round-trips the int through a String, so tempValue equals temperature as a float.
        tempValue = Float.parseFloat("" + temperature);
        if ("C".equalsIgnoreCase(unit)) {
            // In Celsius, 40 gives 40/80*34.5 = 17.25°. In the other branch, a converted value of
            // 80 gives 80/160*35 = 17.5°. Readings below zero give a negative sweep.
            sweepAngle = tempValue / 80.0f * 34.5f;
        } else {
            sweepAngle = AppActions.convertTemperature((int) tempValue) / 160.0f * 35.0f;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        new Handler().postDelayed(new WidgetUpdateTask(this, 20), 350L);
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the outer arcs and needle circle
        Paint p = strokePaint;
        PaintUtils.applyColor(new StringBuilder("#"), this.colorHex, p);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(unitSize / 2);
        // The radius is recomputed from width on every draw, so the reduction applied before the
        // value arc does not build up across redraws.
        radius = LayoutUtils.scaleAndSubtract(this.width, 3, 4, unitSize);

        arcBounds.set(centerX - this.radius, centerY - this.radius, centerX + this.radius, centerY + this.radius);
        // Canvas angles run clockwise from the 3 o'clock direction, so the arcs cover 170° to 205°
        // and 224° to 259.5°, with a gap between 205° and 224°.
        canvas.drawArc(arcBounds, 170.0f, 35.0f, false, strokePaint);
        canvas.drawArc(arcBounds, 224.0f, 35.5f, false, strokePaint);

        // With height 300 and unitSize 10: 100 + 40 - 5 = 135.
        needleY = this.height / 3 + (unitSize * 4) - (unitSize / 2);
        // The circle is centered at width/4 - unitSize/4, for example 100 - 2 = 98 when width is
        // 400 and unitSize is 10. Its radius is a sixth of the outer radius, taken before the
        // later reduction.
        canvas.drawCircle((width / 4) - (unitSize / 4), needleY, radius / 6, strokePaint);

        // Draw temp label on a rotated path
        TextPaint tp = labelPaint;
        tp.setColor(Color.WHITE);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setStyle(Paint.Style.FILL);
        tp.setTextSize(unitSize * 3);
        tp.setTypeface(typeface);

        Path tp2 = textPath;
        tp2.reset();
        // The path is the circle's horizontal diameter at needleY. It is rotated 56°
        // counter-clockwise about the circle's center, and the label is centered on it and shifted
        // 1.5 units down.
        tp2.moveTo((width / 4) - (unitSize / 4) - (radius / 6), needleY);
        tp2.lineTo((width / 4) - (unitSize / 4) + (radius / 6), needleY);
        canvas.save();
        canvas.rotate(-56.0f, (width / 4) - (unitSize / 4), needleY);
        canvas.drawTextOnPath(tempLabel, tp2, 0, unitSize * 3 / 2, tp);
        // restore undoes the rotation, so the ticks and labels drawn next use the unrotated
        // canvas.
        canvas.restore();

        // Draw the ticks
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(unitSize / 2);
        PaintUtils.applyColor(new StringBuilder("#"), this.colorHex, p);

        // 1.75 and all its sums up to 35 are exact in binary floating point, so the loop runs 21
        // times (0 to 35) and the == tests below do match 8.75, 17.5, 26.25 and 35.
        for (float angle = 0; angle <= 35; angle += 1.75f) {
            // Each tick is a 0.5° arc with a wide stroke, which draws as a short radial bar. The
            // stroke is centered on the arc's radius, so the quarter ticks (radius - 2u, width 4u)
            // span radius - 4u to radius. The middle tick (radius - 3u, width 6u) spans radius -
            // 6u to radius. The minor ticks (radius - u, width 2u) span radius - 2u to radius. All
            // ticks therefore share their outer edge at radius.
            if (angle == 8.75f || angle == 26.25f) {
                arcBounds.set(centerX - (radius - unitSize * 2), centerY - (this.radius - unitSize * 2),
                        centerX + (radius - unitSize * 2), centerY + (radius - unitSize * 2));
                p.setStrokeWidth(unitSize * 4);
                canvas.drawArc(arcBounds, angle + 170.0f, 0.5f, false, p);
                canvas.drawArc(arcBounds, angle + 224.0f, 0.5f, false, p);
            } else if (angle == 17.5f) {
                arcBounds.set(centerX - (this.radius - unitSize * 3), centerY - (this.radius - unitSize * 3),
                        centerX + (radius - unitSize * 3), centerY + (radius - unitSize * 3));
                p.setStrokeWidth(unitSize * 6);
                canvas.drawArc(arcBounds, angle + 170.0f, 0.5f, false, p);
                canvas.drawArc(arcBounds, angle + 224.0f, 0.5f, false, p);
            }

            // The heavier end ticks appear only at the outer ends of the dial: angle 0 marks 170°
            // on the left arc and angle 35 marks 259° on the upper arc. The inner ends at 205° and
            // 224° get no tick.
            if (angle == 0.0f) {
                int endTickRadius = LayoutUtils.scaledOffset(this.radius, 3, 4, unitSize * 4);
                arcBounds.set(centerX - endTickRadius, centerY - endTickRadius, centerX + endTickRadius, centerY + endTickRadius);
                p.setStrokeWidth(this.radius / 4);
                canvas.drawArc(arcBounds, angle + 170.0f, 0.5f, false, p);
            }
            if (angle == 35.0f) {
                int endTickRadius = LayoutUtils.scaledOffset(this.radius, 3, 4, unitSize * 4);
                arcBounds.set(centerX - endTickRadius, centerY - endTickRadius, centerX + endTickRadius, centerY + endTickRadius);
                p.setStrokeWidth(this.radius / 4);
                canvas.drawArc(arcBounds, angle + 224.0f, 0.5f, false, p);
            } else if (angle != 0.0f) {
                arcBounds.set(centerX - (this.radius - unitSize), centerY - (this.radius - unitSize),
                        centerX + (this.radius - unitSize), centerY + (this.radius - unitSize));
                p.setStrokeWidth(unitSize * 2);
                canvas.drawArc(arcBounds, angle + 170.0f, 0.5f, false, p);
                canvas.drawArc(arcBounds, angle + 224.0f, 0.5f, false, p);
            }
        }

        // Draw tick labels on arcs
        tp.setColor(Color.WHITE);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setStyle(Paint.Style.FILL);
        tp.setTextSize(unitSize * 2);
        tp.setTypeface(typeface);
        // Each label is drawn on its own 10° slice of the outer circle. A vOffset of -unitSize
        // lifts the baseline one unit off the arc, away from the center.
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // Labels 1 to 4 go on the 224° arc and labels 5 to 8 on the 170° arc. Read clockwise, the
        // scale runs from -80 up to -20, across the gap, then from 20 to 80 (doubled for the other
        // unit). Both branches use the same positions, so only the text set by updateData differs.
        if ("C".equalsIgnoreCase(unit)) {
            tp2.reset();
            tp2.addArc(arcBounds, 228.0f, 10.0f);
            canvas.drawTextOnPath(tickLabel1, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 236.5f, 10.0f);
            canvas.drawTextOnPath(tickLabel2, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 245.5f, 10.0f);
            canvas.drawTextOnPath(tickLabel3, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 254.0f, 10.0f);
            canvas.drawTextOnPath(tickLabel4, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 165.0f, 10.0f);
            canvas.drawTextOnPath(tickLabel5, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 174.0f, 10.0f);
            canvas.drawTextOnPath(tickLabel6, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 182.5f, 10.0f);
            canvas.drawTextOnPath(tickLabel7, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 191.0f, 10.0f);
            canvas.drawTextOnPath(tickLabel8, tp2, 0, -unitSize, tp);
        } else {
            tp2.reset();
            tp2.addArc(arcBounds, 228.0f, 10.0f);
            canvas.drawTextOnPath(tickLabel1, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 236.5f, 10.0f);
            canvas.drawTextOnPath(tickLabel2, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 245.5f, 10.0f);
            canvas.drawTextOnPath(tickLabel3, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 254.0f, 10.0f);
            canvas.drawTextOnPath(tickLabel4, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 165.0f, 10.0f);
            canvas.drawTextOnPath(tickLabel5, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 174.0f, 10.0f);
            canvas.drawTextOnPath(tickLabel6, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 182.5f, 10.0f);
            canvas.drawTextOnPath(tickLabel7, tp2, 0, -unitSize, tp);
            tp2.reset(); tp2.addArc(arcBounds, 191.0f, 10.0f);
            canvas.drawTextOnPath(tickLabel8, tp2, 0, -unitSize, tp);
        }

        // Draw the temperature value arc
        p.setColor(Color.parseColor(LayoutUtils.withStyle(p, Paint.Style.STROKE, "#80").append(colorHex).toString()));
        p.setStrokeWidth(unitSize * 3);
        // A 3u stroke centered at radius - 1.5u spans radius - 3u to radius, inside the ticks. The
        // field keeps this smaller value only until the next onDraw.
        radius = this.radius - unitSize * 3 / 2;
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        PaintUtils.applyColor(new StringBuilder("#80"), this.colorHex, p);

        // Past either end of the scale the value arc is clamped to a full 35°. The sign of the
        // sweep, in the shown unit, picks which arc is filled.
        if ((Math.abs(temperature) > 80.0f && "C".equalsIgnoreCase(unit)) || (Math.abs(AppActions.convertTemperature(temperature)) > 160.0f && "F".equalsIgnoreCase(unit))) {
            if (sweepAngle > 0.0f) {
                canvas.drawArc(arcBounds, 224.0f, 35.0f, false, p);
            } else {
                // Negative sweeps start at 201° and run counter-clockwise along the left arc. For
                // example, -20°C gives -8.625°, which fills 201° back to 192.375°.
                canvas.drawArc(arcBounds, 201.0f, -35.0f, false, p);
            }
        } else if (sweepAngle > 0.0f) {
            // For example, 40°C fills 224° to 241.25°. A sweep of exactly 0 falls to the last
            // branch and draws nothing visible.
            canvas.drawArc(arcBounds, 224.0f, sweepAngle, false, p);
        } else {
            canvas.drawArc(arcBounds, 201.0f, sweepAngle, false, p);
        }
    }
}
