/*
 * Custom view that draws a temperature dial built from arcs around a centre placed above the view.
 * It draws a base arc, five thick ticks, five dots, and four labels and four temperature ranges
 * bent along arc segments between the ticks. The constructor fixes the geometry from the given
 * width and height. updateTexts pulls labels and range bounds from the preference store and
 * formats them, and onDraw paints everything from those fields. The setters and refresh only
 * invalidate while the view is attached.
 */
package app.widget;

import android.annotation.SuppressLint;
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

import paints.PaintUtils;
import gauge.DialUpdatable;
import common.AppActions;
import common.PreferenceStore;

public final class TemperatureDial extends RelativeLayout implements DialUpdatable {
    public final PreferenceStore weather;
    public Typeface typeface;
    public String colorHex = "";
    public int unit;
    public float arcAngle, touchX;
    public String tempUnit = "";
    public Path textPath;
    public int trackRadius, ringPadding, ringRadius;
    public String rangeOne = "";
    public String rangeTwo = "";
    public String rangeThree = "";
    public String rangeFour = "";
    public String labelOne = "";
    public String labelTwo = "";
    public String labelThree = "";
    public String labelFour = "";
    public TextPaint textPaint;
    public Paint strokePaint;
    public RectF arcBounds;
    public int centerY, centerX;
    public boolean attached = false;

    @SuppressLint("ClickableViewAccessibility")
    public TemperatureDial(Context context, int w, int h, String colorHex, Typeface typeface, PreferenceStore weather) {
        super(context);
        this.typeface = typeface;
        this.weather = weather;

        // With w and h both zero, no geometry, paints or text path are set up here.
        if (w != 0 || h != 0) {
            this.colorHex = colorHex;
            // Every size is measured in units of one sixtieth of the width. Example with w=600,
            // h=400: unit=10, centerX=300, centerY=-(200-70)=-130, trackRadius=295. The circle's
            // centre therefore sits above the view, and only its lower arcs fall inside.
            unit = w / 60;
            centerX = w / 2;
            centerY = -(h / 2 - unit * 7);
            trackRadius = centerX - unit / 2;
            arcBounds = new RectF();
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.WHITE);
            textPaint.setTypeface(this.typeface);
            textPaint.setTextSize(unit * 3);
            textPath = new Path();
        }

        setOnTouchListener(new WidgetTouchListener(this, context, w, h, 3));
    }

    /**
     * Redraws only while attached. Otherwise the new value is picked up on the next onDraw.
     */
    @Override
    public final void setColor(String colorHex) {
        this.colorHex = colorHex;
        if (attached) invalidate();
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (attached) invalidate();
    }

    @Override
    public final void onUnitChanged() {
        labelOne = AppActions.getLabel(1);
        labelTwo = AppActions.getLabel(2);
        labelThree = AppActions.getLabel(3);
        labelFour = AppActions.getLabel(4);
        updateTexts();
        if (attached) invalidate();
    }

    @Override
    public final void refresh() {
        updateTexts();
        if (attached) invalidate();
    }

    /**
     * Reloads the store, then rebuilds the four labels and the four range strings. When the unit
     * is C, compared ignoring case, bounds are shown as stored. Any other unit passes each bound
     * through AppActions.convertTemperature. Example: start 10, end 20 and unit C give "10-20°C".
     */
    public final void updateTexts() {
        weather.load();
        tempUnit = weather.getTemperatureUnit();
        labelOne = AppActions.getLabel(1);
        labelTwo = AppActions.getLabel(2);
        labelThree = AppActions.getLabel(3);
        labelFour = AppActions.getLabel(4);

        int start1 = weather.getRangeOneStart();
        int end1 = weather.getRangeOneEnd();
        int start2 = weather.getRangeTwoStart();
        int end2 = weather.getRangeTwoEnd();
        int start3 = weather.getRangeThreeStart();
        int end3 = weather.getRangeThreeEnd();
        int start4 = weather.getRangeFourStart();
        int end4 = weather.getRangeFourEnd();

        if ("C".equalsIgnoreCase(tempUnit)) {
            rangeOne = start1 + "-" + end1 + "°" + tempUnit;
            rangeTwo = start2 + "-" + end2 + "°" + tempUnit;
            rangeThree = start3 + "-" + end3 + "°" + tempUnit;
            rangeFour = start4 + "-" + end4 + "°" + tempUnit;
        } else {
            rangeOne = AppActions.convertTemperature(start1) + "-" + AppActions.convertTemperature(end1) + "°" + tempUnit;
            rangeTwo = AppActions.convertTemperature(start2) + "-" + AppActions.convertTemperature(end2) + "°" + tempUnit;
            rangeThree = AppActions.convertTemperature(start3) + "-" + AppActions.convertTemperature(end3) + "°" + tempUnit;
            rangeFour = AppActions.convertTemperature(start4) + "-" + AppActions.convertTemperature(end4) + "°" + tempUnit;
        }
    }

    /**
     * Marks the view attached, which enables invalidate in the setters. It then posts
     * WidgetUpdateTask(this, 22) to run 350 ms later on the calling thread's looper.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        Handler handler = new Handler();
        handler.postDelayed(new WidgetUpdateTask(this, 22), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flag is cleared first, so setter calls made from now on no longer invalidate this
        // view.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        strokePaint.setStyle(Paint.Style.STROKE);
        // The colour is reapplied on every draw, so setColor only needs to invalidate.
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, strokePaint);

        // Base Ring
        strokePaint.setStrokeWidth(unit / 2);
        // Every ring radius here derives from three quarters of trackRadius. ringPadding widens
        // each bounding box horizontally only, so the arcs are ellipses wider than they are tall.
        // With unit=10 and trackRadius=295, ringRadius=221 and ringPadding=25.
        ringRadius = trackRadius * 3 / 4;
        ringPadding = unit * 5 / 2;

        arcBounds.set(centerX - trackRadius - ringPadding, centerY - trackRadius, centerX + trackRadius + ringPadding, centerY + trackRadius);
        // The sweep runs clockwise from 22.5° to 158.2°, measured from the +x axis, so the arc
        // lies below the centre.
        canvas.drawArc(arcBounds, 22.5f, 135.7f, false, strokePaint);

        // Tick marks
        ringRadius += unit * 2;
        // Ticks sit two units outside the base ring. Each is a 0.8° arc with a 12-unit stroke, so
        // it shows as a short radial bar. The starting angles are 22°, 56°, 90°, 124° and 158°.
        strokePaint.setStrokeWidth(unit * 12);
        arcBounds.set(centerX - ringRadius - ringPadding, centerY - ringRadius, centerX + ringRadius + ringPadding, centerY + ringRadius);

        arcAngle = 22f;
        for (int i = 0; i < 5; i++) {
            canvas.drawArc(arcBounds, arcAngle, 0.8f, false, strokePaint);
            arcAngle += 34f;
        }

        // Dots
        ringRadius = trackRadius * 3 / 4 - unit * 4;
        // Dots sit four units inside the base ring. Their x offset uses ringRadius plus
        // ringPadding and their y offset uses ringRadius alone, matching the elliptical boxes. The
        // angles are 21.5°, 56°, 90.5°, 125° and 159.5°.
        strokePaint.setStyle(Paint.Style.FILL);
        arcAngle = 21.5f;
        for (int i = 0; i < 5; i++) {
            canvas.drawCircle(centerX + (ringRadius + ringPadding) * (float) Math.cos(Math.toRadians(arcAngle)),
                    (float) ringRadius * (float) Math.sin(Math.toRadians(arcAngle)) + centerY, unit / 2, strokePaint);
            arcAngle += 34.5;
        }

        // Add Text to Path
        textPaint.setTypeface(typeface);

        // Labels run on a ring one unit outside the base ring. Each path is a 34° arc with a
        // negative sweep, for example from 158° back to 124°, so text runs left to right along the
        // bottom. Each segment fills the gap between two neighbouring ticks, with labelOne at the
        // left end and labelFour at the right.
        ringRadius = trackRadius * 3 / 4 + unit;
        arcBounds.set(centerX - ringRadius - ringPadding, centerY - ringRadius, centerX + ringRadius + ringPadding, centerY + ringRadius);

        textPath.reset();
        textPath.addArc(arcBounds, 158f, -34f);
        canvas.drawTextOnPath(labelOne, textPath, 0, 0, textPaint);

        textPath.reset();
        textPath.addArc(arcBounds, 124f, -34f);
        canvas.drawTextOnPath(labelTwo, textPath, 0, 0, textPaint);

        textPath.reset();
        textPath.addArc(arcBounds, 90f, -34f);
        canvas.drawTextOnPath(labelThree, textPath, 0, 0, textPaint);

        textPath.reset();
        textPath.addArc(arcBounds, 56f, -34f);
        canvas.drawTextOnPath(labelFour, textPath, 0, 0, textPaint);

        // Curved Temperature Range
        ringRadius = trackRadius * 3 / 4 + unit * 6;
        // Ranges reuse the same four segments, placed on a ring five units further out than the
        // labels.
        arcBounds.set(centerX - ringRadius - ringPadding, centerY - ringRadius, centerX + ringRadius + ringPadding, centerY + ringRadius);

        textPath.reset();
        textPath.addArc(arcBounds, 158f, -34f);
        canvas.drawTextOnPath(rangeOne, textPath, 0, 0, textPaint);

        textPath.reset();
        textPath.addArc(arcBounds, 124f, -34f);
        canvas.drawTextOnPath(rangeTwo, textPath, 0, 0, textPaint);

        textPath.reset();
        textPath.addArc(arcBounds, 90f, -34f);
        canvas.drawTextOnPath(rangeThree, textPath, 0, 0, textPaint);

        textPath.reset();
        textPath.addArc(arcBounds, 56f, -34f);
        canvas.drawTextOnPath(rangeFour, textPath, 0, 0, textPaint);

    }
}
