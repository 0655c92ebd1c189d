/*
 * Paints a decorative shape in a color given as a string. setText stores that string as the color
 * and redraws only while attached; setTypeface and refresh do nothing. The geometry is fixed in
 * the constructor from width and height, and onDraw sets paint style and color on each pass.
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

/**
 * Draws four short stroked arcs and two corner dots, all in the color held by colorHex.
 */
public final class DotArcView extends RelativeLayout implements TextStyleable {

    /**
     * One sixtieth of the width. It sets the stroke width, the dot size and how far the oval
     * reaches past the view's sides.
     */
    public final int dotRadius;

    public final int width;

    public final int centerX;

    public final Paint paint;

    public final RectF bounds;

    public String colorHex;

    public float arcAngle;

    /**
     * Negative, so the oval's center lies above the view. For width 300 and height 200, top is
     * −150, and the bounds run from y −300 to 0 and from x −25 to 325.
     */
    public final int top;

    /**
     * Equal to centerX, so the oval is as wide as the view plus 5·dotRadius on each side.
     */
    public final int half;

    public boolean attached = false;

    public DotArcView(int width, int height, Context context, String colorHex) {
        super(context);
        this.colorHex = colorHex;
        this.width = width;
        this.dotRadius = width / 60;
        this.centerX = width / 2;
        this.top = -(height * 3) / 4;
        this.half = centerX;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new RectF();
    }

    @Override
    public final void setText(String newText) {
        this.colorHex = newText;
        if (attached) {
            this.invalidate();
        }
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void refresh() {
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

        // The previous pass ended with the paint set to FILL, so stroke style has to be set again
        // before the arcs.
        PaintUtils.applyColor(LayoutUtils.withStyle(paint, Paint.Style.STROKE, "#"), colorHex, paint);
        paint.setStrokeWidth(dotRadius / 2.0f);

        bounds.set(
                centerX - half - dotRadius * 5,
                top - half,
                centerX + half + dotRadius * 5,
                top + half);

        int i;
        // The arcs start at 32°, 65°, 98° and 131°, each 17° long with 16° gaps, ending at 148°.
        // They are symmetric about 90°, the bottom of the oval, which touches y 0.
        arcAngle = 32.0f;
        for (i = 0; i < 4; i++) {
            canvas.drawArc(bounds, arcAngle, 17.0f, false, paint);
            arcAngle += 33.0f;
        }

        paint.setStyle(Paint.Style.FILL);
        // The dots sit in the top corners. For width 300 (dotRadius 5) they are at x 296.25 and
        // 3.75, y 5, with radius 2.5.
        canvas.drawCircle(width - dotRadius * 3 / 4.0f, dotRadius, dotRadius / 2.0f, paint);
        canvas.drawCircle(dotRadius * 3 / 4.0f, dotRadius, dotRadius / 2.0f, paint);
    }
}
