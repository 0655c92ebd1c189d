/*
 * Draws a circle in the colour held as hex in text. Mode 0 strokes a ring; any other mode fills a
 * translucent disc, then strokes a thin outline on the same bounds. initBounds fixes the geometry
 * once from the given width and height, and onDraw reads text again at each draw, so setText only
 * stores the value and invalidates. mode is final and set before initBounds runs, since initBounds
 * switches on it.
 */
package app.view.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import paints.PaintUtils;
import styling.TextStyleable;

public final class ShapeView extends RelativeLayout
        implements TextStyleable {
    public final int mode;
    public RectF arcBounds;
    public int centerX,
            centerY,
            innerRadius,
            strokeWidth;
    public Paint paint;
    public String text = "";

    @Override
    public final void refresh() {
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }

    /**
     * Both cases store and redraw, so mode makes no difference here.
     */
    @Override
    public final void setText(String s) {
        switch (mode) {
            case 0:
                text = s;
                invalidate();
                break;
            default:
                text = s;
                invalidate();
                break;
        }
    }

    public ShapeView(int wight, int height, int mode, Context context, String str) {
        super(context);
        this.mode = mode;
        if (mode != 1) {
            this.text = "";
        }
        initBounds(wight, height, str);
    }

    /**
     * Both branches set the same geometry: 300 by 300 gives stroke 10, centre (150, 150), outer
     * radius 140 and innerRadius 120. When width and height are both zero, paint and arcBounds
     * stay null, so onDraw needs a non-zero size.
     */
    public final void initBounds(int wight, int height, String str) {
        switch (mode) {
            case 0:
                if (wight != 0 || height != 0) {

                    this.text = str;
                    int stroke = wight / 30;
                    this.strokeWidth = stroke;
                    this.centerX = wight / 2;
                    this.centerY = height / 2;
                    int cx = this.centerX;
                    int cy = this.centerY;
                    // The outer radius is the smaller half less one stroke; with equal halves the
                    // height's half is used.
                    int outer = cx < cy ? cx - stroke : cy - stroke;
                    // Paint(1) is Paint.ANTI_ALIAS_FLAG.
                    this.paint = new Paint(1);
                    this.arcBounds = new RectF();
                    this.innerRadius = outer - (this.strokeWidth * 2);
                }
                return;
            default:
                if (wight != 0 || height != 0) {

                    this.text = str;
                    int stroke = wight / 30;
                    this.strokeWidth = stroke;
                    this.centerX = wight / 2;
                    this.centerY = height / 2;
                    int cx = this.centerX;
                    int cy = this.centerY;
                    int outer = cx < cy ? cx - stroke : cy - stroke;
                    this.paint = new Paint(1);
                    this.arcBounds = new RectF();
                    this.innerRadius = outer - (this.strokeWidth * 2);
                }
                return;
        }
    }

    // mode 0 draws an outlined ring; any other mode a translucent filled circle with a thin outline
    @Override
    public final void onDraw(Canvas canvas) {
        // Both modes draw a circle of the outer radius round the centre: for 300 by 300, the bounds
        // left 10, top 10, right 290 and bottom 290.
        switch (mode) {
            case 0: {
                super.onDraw(canvas);
                Paint paint2 = this.paint;
                PaintUtils.applyColor(new StringBuilder("#"), this.text, paint2);
                this.paint.setStyle(Paint.Style.STROKE);
                // Three quarters of strokeWidth in integer maths: 10 gives 7.
                this.paint.setStrokeWidth((float) ((this.strokeWidth * 3) / 4));
                RectF rectF = this.arcBounds;
                int cx = this.centerX;
                int inner = this.innerRadius;
                int stroke = this.strokeWidth;
                rectF.set(((float) ((cx - inner) - (stroke * 2))), (float) ((this.centerY - inner) - (stroke * 2)), ((float) (cx + inner + (stroke * 2))), (float) (this.centerY + this.innerRadius + (stroke * 2)));
                canvas.drawArc(this.arcBounds, 0.0f, 360.0f, false, this.paint);
                return;
            }
            default: {
                super.onDraw(canvas);
                // reset also clears anti-aliasing and any earlier stroke settings, so
                // anti-aliasing has to be turned back on right after.
                this.paint.reset();
                this.paint.setAntiAlias(true);
                Paint paint3 = this.paint;
                // The translucent fill is drawn first; the opaque outline is stroked over the same
                // bounds afterwards.
                PaintUtils.applyColor(new StringBuilder("#80"), this.text, paint3);
                this.paint.setStyle(Paint.Style.FILL);
                RectF rectF2 = this.arcBounds;
                int cx = this.centerX;
                int inner = this.innerRadius;
                int stroke = this.strokeWidth;
                rectF2.set(((float) ((cx - inner) - (stroke * 2))), (float) ((this.centerY - inner) - (stroke * 2)), ((float) (cx + inner + (stroke * 2))), (float) (this.centerY + this.innerRadius + (stroke * 2)));
                canvas.drawArc(this.arcBounds, 0.0f, 360.0f, false, this.paint);
                Paint paint4 = this.paint;
                PaintUtils.applyColor(new StringBuilder("#"), this.text, paint4);
                this.paint.setStyle(Paint.Style.STROKE);
                // The outline is a third of strokeWidth, divided before the cast: 10 gives 3.
                this.paint.setStrokeWidth((float) (strokeWidth / 3));
                canvas.drawArc(this.arcBounds, 0.0f, 360.0f, false, this.paint);
                return;
            }
        }
    }

}
