/*
 * Draws a fixed ornament around the view's centre. It has two short arcs, one right and one left
 * of centre, three pairs of horizontal dashes on each side, and two lens shapes per side made of
 * thick arcs. When mirrored is set it also adds four diagonal strokes near the centre. Every
 * measure is a multiple of unit, one sixtieth of the constructor width, so the drawing scales with
 * width. setText replaces colorHex and asks for a redraw only while attached; otherwise the new
 * colour is used on the next draw.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import layout.LayoutUtils;
import paints.PaintUtils;
import styling.TextStyleable;

public final class ArcsWidgetView extends RelativeLayout implements TextStyleable {

    public final int size;
    public final int unit;
    public final int centerX;
    public final int centerY;
    public final int halfUnit;
    public final int doubleUnit;

    public final Paint paint;
    public final RectF arcBounds;

    public String colorHex;

    public float lineStartX;
    public float lineEndX;
    public float lineY;
    public float lineY2;

    public int arcRadius;
    public int leftArcX;
    public int rightArcX;

    public final boolean mirrored;

    public boolean attached = false;

    public ArcsWidgetView(Context context, int width, int height, String colorHex, boolean mirrored) {
        super(context);
        this.colorHex = colorHex;
        this.size = width;
        // Integer division: a width of 600 gives unit 10, halfUnit 5 and doubleUnit 20. centerY
        // alone comes from height.
        this.unit = width / 60;
        this.centerX = width / 2;
        this.centerY = height / 2;
        this.halfUnit = unit / 2;
        this.doubleUnit = unit * 2;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arcBounds = new RectF();

        this.mirrored = mirrored;

    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setTypeface(Typeface newTypeface) {
    }

    @Override
    public final void setText(String value) {
        this.colorHex = value;
        if (attached) invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        PaintUtils.applyColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        // unit / 3 is divided as integers before the cast, so unit 10 gives a 3 px stroke. A unit
        // below 3 gives 0, which Android draws as a one-pixel hairline.
        paint.setStrokeWidth((float) (unit / 3));

        if (mirrored) {
            canvas.drawLine(centerX - halfUnit, centerY - unit * 3, centerX - doubleUnit, centerY - unit, paint);
            canvas.drawLine(centerX + halfUnit, centerY - unit * 3, centerX + doubleUnit, centerY - unit, paint);
            canvas.drawLine(centerX - halfUnit, centerY, centerX - doubleUnit, centerY + doubleUnit, paint);
            canvas.drawLine(centerX + halfUnit, centerY, centerX + doubleUnit, centerY + doubleUnit, paint);
        }

        // With unit 10 the radius is 50 + 2 = 52. Android measures angles clockwise from 3
        // o'clock, so start 341.5 with sweep 37 spans 341.5 to 378.5 degrees, centred on the right
        // horizontal.
        arcRadius = 5 * unit + unit / 4;
        arcBounds.set((float) (centerX - arcRadius), (float) (centerY - arcRadius), (float) (centerX + arcRadius), (float) (centerY + arcRadius));
        canvas.drawArc(arcBounds, 341.5F, 37.0F, false, paint);

        // The radius is one pixel larger here (53 for unit 10), and start 161.5 centres this arc
        // on the left horizontal.
        arcRadius = 5 * unit + unit / 3;
        arcBounds.set((float) (centerX - arcRadius), (float) (centerY - arcRadius), (float) (centerX + arcRadius), (float) (centerY + arcRadius));
        canvas.drawArc(arcBounds, 161.5F, 37.0F, false, paint);

        // Back to the first radius so the right-hand dashes begin just inside that arc: with
        // centerX 300 and unit 10, lineEndX is 300 + 52 - 2 = 350.
        arcRadius = 5 * unit + unit / 4;
        lineStartX = 0;
        lineEndX = centerX + arcRadius - unit / 4;
        lineY = LayoutUtils.subtractScaled(unit, 3, 2, centerY);
        lineY2 = LayoutUtils.scaledOffset(unit, 3, 2, centerY);

        // Each pass draws 5-unit dashes on both rows, lineY and lineY2, then shifts by size/6. For
        // width 600 the left dashes start at 0, 100 and 200, and the right ones at 350, 450 and
        // 550.
        for (int i = 0; i < 3; i++) {
            canvas.drawLine(lineStartX, lineY, lineStartX + 5 * unit, lineY, paint);
            canvas.drawLine(lineStartX, lineY2, lineStartX + 5 * unit, lineY2, paint);
            canvas.drawLine(lineEndX, lineY, lineEndX + 5 * unit, lineY, paint);
            canvas.drawLine(lineEndX, lineY2, lineEndX + 5 * unit, lineY2, paint);
            lineStartX += (size / 6);
            lineEndX += (size / 6);
        }

        paint.setStrokeWidth(unit);

        // For width 600 and unit 10: leftArcX is 75, rightArcX is 300 + 120 + 5 = 425, and
        // arcRadius is 35.
        leftArcX = size / 8;
        rightArcX = (size / 2) + (size / 5) + unit / 2;
        arcRadius = unit / 2 + unit * 3;

        // Each pass draws an upper arc (205 to 335 degrees) and a lower arc (25 to 155) on one
        // circle, which forms a lens. The second pass moves both centres by size/6, to 175 and 525
        // in the example.
        for (int i = 0; i < 2; i++) {
            arcBounds.set(leftArcX - arcRadius, centerY - arcRadius, leftArcX + arcRadius, centerY + arcRadius);
            canvas.drawArc(arcBounds, 205.0F, 130.0F, false, paint);
            canvas.drawArc(arcBounds, 25.0F, 130.0F, false, paint);

            arcBounds.set(rightArcX - arcRadius, centerY - arcRadius, rightArcX + arcRadius, centerY + arcRadius);
            canvas.drawArc(arcBounds, 205.0F, 130.0F, false, paint);
            canvas.drawArc(arcBounds, 25.0F, 130.0F, false, paint);

            leftArcX += (size / 6);
            rightArcX += (size / 6);
        }
    }
}
