/*
 * Draws a segmented dial: two rings of five 35-degree segments, short heavy ticks at both ends of
 * each segment, and two thin highlight arcs in the open upper sector. All geometry is fixed from
 * width and height in the constructor. Only colorHex changes later, via setText, which invalidates
 * only while attached. arcBounds and arcAngle are reused as scratch for every arc.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.pager.TouchHandler;
import layout.LayoutUtils;
import paints.PaintUtils;
import styling.TextStyleable;

public final class SignalArcView extends RelativeLayout implements TextStyleable {

    public static final int DEFAULT_VALUE = 0;

    public final int unit;
    public final int centerX;
    public final int centerY;
    public final int radius;

    public final RectF arcBounds;
    public final Paint paint;

    public String colorHex;

    public float arcAngle;
    public int arcRadius;

    public boolean attached = false;

    public SignalArcView(int width, int height, Context context, String colorHex) {
        super(context);
        this.colorHex = colorHex;
        // For width 600 and height 400: unit is 10, the centre is (300, 200) and the radius below
        // is 280.
        this.unit = width / 60;
        this.centerX = width / 2;
        this.centerY = height / 2;
        // Radius based on width with margin offset
        this.radius = this.centerX - unit * 2;

        this.arcBounds = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.setOnTouchListener(new TouchHandler(this, context, 3));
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
        PaintUtils.applyColor(LayoutUtils.withStyle(paint, Paint.Style.STROKE, "#"), colorHex, paint);

        paint.setStrokeWidth((float) (unit / 2));
        arcBounds.set(
                (float) (centerX - radius),
                (float) (centerY - radius),
                (float) (centerX + radius),
                (float) (centerY + radius)
        );
        // Starting at 342 and stepping by 45 gives starts of 342, 27, 72, 117 and 162, with angles
        // wrapping at 360. Each 35-degree sweep leaves a 10-degree gap, and the last segment ends
        // at 197. The ring therefore spans from 342 clockwise through the bottom to 197.
        arcAngle = 342.0F;

        // Arc 1 (outer)
        for (int i = 0; i < 5; i++) {
            canvas.drawArc(arcBounds, arcAngle, 35.0F, false, paint);
            arcAngle += 45.0F;
        }

        // Arc 2 (inner)
        int innerRadius = radius / 2 + 2 * unit;
        arcBounds.set(
                (float) (centerX - innerRadius),
                (float) (centerY - innerRadius),
                (float) (centerX + innerRadius),
                (float) (centerY + innerRadius)
        );
        arcAngle = 342.0F;
        for (int i = 0; i < 5; i++) {
            canvas.drawArc(arcBounds, arcAngle, 35.0F, false, paint);
            arcAngle += 45.0F;
        }

        // Tick marks (thick stroke)
        arcRadius = LayoutUtils.scaledOffset(radius, 3, 4, unit);
        // The 13-unit stroke (130 px for unit 10) with a 0.8-degree sweep draws short, thick
        // radial blocks rather than visible arcs. They sit on the circle whose radius
        // LayoutUtils.scaledOffset returns.
        paint.setStrokeWidth((float) (unit * 13));
        arcBounds.set(
                (float) (centerX - arcRadius),
                (float) (centerY - arcRadius),
                (float) (centerX + arcRadius),
                (float) (centerY + arcRadius)
        );

        // These ticks fall at the start of each segment.
        arcAngle = 342.0F;
        for (int i = 0; i < 5; i++) {
            canvas.drawArc(arcBounds, arcAngle, 0.8F, false, paint);
            arcAngle += 45.0F;
        }

        // 16.5 + 45k gives 16.5, 61.5, 106.5, 151.5 and 196.5. Each is just before a segment's end
        // (17, 62, 107, 152, 197), so both ends of every segment are marked.
        arcAngle = 16.5F;
        for (int i = 0; i < 5; i++) {
            canvas.drawArc(arcBounds, arcAngle, 0.8F, false, paint);
            arcAngle += 45.0F;
        }

        // Highlight arc (Right side)
        paint.setStrokeWidth((float) (unit * 2));
        // Both highlights lie in the open upper sector, 342 back to 312 on the right and 197 to
        // 227 on the left. These are roughly mirror images about the vertical axis.
        canvas.drawArc(arcBounds, 342.0F, -30.0F, false, paint);
        // Highlight arc (Left side)
        canvas.drawArc(arcBounds, 197.0F, 30.0F, false, paint);
    }
}
