/*
 * Draws a ring gauge and can rotate the whole view endlessly. The gauge has three concentric
 * circles, two heavy translucent quarter arcs, two thin inner arcs and a pair of short diagonal
 * strokes. The rotation is built once in the constructor. onAttachedToWindow starts it only when
 * spinning is true and otherwise clears any animation. Sizes come from width: unit is one fortieth
 * and the centre is half the width on both axes. setText replaces colorHex and redraws only while
 * attached.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import app.pager.TouchHandler;
import paints.PaintUtils;
import spinning.Spinnable;
import styling.TextStyleable;

public final class LoadingSpinnerView extends RelativeLayout implements TextStyleable, Spinnable {

    public static final int DEFAULT_VALUE = 0;

    public final int size;
    public final int height;
    public final int unit;
    public final int centerCoord;
    public final int radius;

    public final RectF arcBounds;
    public final Paint paint;

    public final RotateAnimation spinAnimation;

    public String colorHex;

    public boolean attached = false;
    public boolean spinning;

    public LoadingSpinnerView(Context context, int width, int height, String colorHex, boolean animate, float pivotX, float pivotY) {
        super(context);
        this.colorHex = colorHex;

        this.size = width;
        this.height = height;

        this.unit = width / 40;
        // Shifting right by one halves the width. radius equals centerCoord, so for width 400 both
        // are 200.
        this.centerCoord = width >> 1;
        this.radius = this.centerCoord;
        this.arcBounds = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.spinning = animate;

        // The pivot values are absolute pixels within the view. A repeat count of -1 is
        // Animation.INFINITE, and the linear interpolator gives each 10 s turn a constant speed.
        this.spinAnimation = new RotateAnimation(0.0F, 360.0F, pivotX, pivotY);
        this.spinAnimation.setInterpolator(new LinearInterpolator());
        this.spinAnimation.setRepeatCount(-1);
        this.spinAnimation.setDuration(10000);
        this.setOnTouchListener(new TouchHandler(this, context, 2));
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
        if (spinning) {
            if (spinAnimation != null) {
                startAnimation(spinAnimation);
            }
        } else {
            clearAnimation();
        }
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
        paint.setStrokeWidth((float) (unit / 2));

        // For width 400 the radii are 200 - 6 = 194, 100 and 66, all by integer division.
        canvas.drawCircle((float) centerCoord, (float) centerCoord, (float) (centerCoord - radius / 30), paint);
        canvas.drawCircle((float) centerCoord, (float) centerCoord, (float) (radius / 2), paint);
        canvas.drawCircle((float) centerCoord, (float) centerCoord, (float) (radius / 3), paint);

        // outer arcs
        paint.setColor(Color.parseColor("#BF" + colorHex));
        paint.setStrokeWidth((float) (unit * 3));
        // The bounds are inset by 2u + u/3 on every side, 23 px for unit 10. The 30 px stroke
        // therefore reaches only 8 px from the edge.
        arcBounds.set((float) (unit * 2 + unit / 3), (float) (unit * 2 + unit / 3), (float) (size - (unit * 2 + unit / 3)), (float) (size - (unit * 2 + unit / 3)));
        // Angles run clockwise from 3 o'clock: 90 to 180 is the lower-left quarter and 270 to 360
        // the upper-right.
        canvas.drawArc(arcBounds, 90.0F, 90.0F, false, paint);
        canvas.drawArc(arcBounds, 270.0F, 90.0F, false, paint);

        // inner arcs
        paint.setColor(Color.parseColor("#" + colorHex));
        paint.setStrokeWidth((float) (unit / 2));
        arcBounds.set((float) (size / 6), (float) (size / 6), (float) (size - size / 6), (float) (size - size / 6));
        // Negative sweeps draw counter-clockwise, from 76 back to 16 and from 256 back to 196.
        // This gives two opposite 60-degree arcs on a circle inset by size/6.
        canvas.drawArc(arcBounds, 76.0F, -60.0F, false, paint);
        canvas.drawArc(arcBounds, 256.0F, -60.0F, false, paint);

        // decorative line sets
        canvas.drawLine((float) (centerCoord - unit * 7 / 2), (float) (height / 6 + unit / 3), (float) (centerCoord - unit * 5 / 2), (float) (height / 4 + unit / 4), paint);
        canvas.drawLine((float) (centerCoord + unit * 7 / 2), (float) (height - height / 6 - unit / 3), (float) (centerCoord + unit * 5 / 2), (float) (height - height / 4 - unit / 4), paint);
    }
}
