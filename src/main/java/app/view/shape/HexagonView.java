/*
 * Builds a hexagon Path once in the constructor from the given size, and strokes it at each draw
 * in the colour held in label. The outline is fixed at construction, so a later size change does
 * not reshape it. When width and height are both zero, label is still set but path and paint are
 * never created, so onDraw needs a non-zero size.
 */
package app.view.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import paints.PaintUtils;
import styling.TextStyleable;
import layout.LayoutUtils;

/**
 * Draws a stroked regular hexagon. label is used as the color hex, and setText replaces it and
 * redraws.
 */
public final class HexagonView extends RelativeLayout implements TextStyleable {
    public String label;
    public Paint paint;
    public Path path;

    @Override
    public final void refresh() {
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void setText(String str) {
        label = str;
        invalidate();
    }

    public HexagonView(int wight, int height, Context context, String icon) {
        super(context);
        this.label = icon;
        if (wight != 0 || height != 0) {
            this.path = new Path();
            // Stroke is a fortieth of the width and the radius 48% of the smaller side: 200 by 100
            // gives stroke 5 and radius 48.
            int strokeWidth = wight / 40;
            float centerX = wight / 2.0f;
            float centerY = height / 2.0f;
            float radius = wight > height ? height * 0.48f : wight * 0.48f;
            // Six equal steps of pi/3 radians: the vertex at angle 0 comes first, the loop adds
            // five more, and close draws the sixth edge.
            double step = (Math.PI * 2.0d) / 6.0d;
            this.path.reset();
            // outline of a regular hexagon around the view's center
            this.path.moveTo((float) LayoutUtils.polarX(0.0, radius, centerX),
                    (float) LayoutUtils.polarY(0.0, radius, centerY));
            for (int t = 1; t < 6; t++) {
                double angle = t * step;
                this.path.lineTo((float) LayoutUtils.polarX(angle, radius, centerX),
                        (float) LayoutUtils.polarY(angle, radius, centerY));
            }
            this.path.close();
            Paint paint = new Paint(1);
            this.paint = paint;
            paint.setStrokeWidth(strokeWidth);
            this.paint.setStyle(Paint.Style.STROKE);
            // The colour is set once here; onDraw applies label again, so a later setText takes
            // effect.
            PaintUtils.applyColor("#", icon, this.paint);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint2 = this.paint;
        PaintUtils.applyColor(new StringBuilder("#"), this.label, paint2);
        canvas.drawPath(this.path, this.paint);
    }
}
