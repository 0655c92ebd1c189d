/*
 * Draws a stroked hexagon sized from params.iconSize and coloured from params.iconColor,
 * rebuilding its Path on every draw. After the outline it calls drawContent, drawOverlay and
 * drawDecoration in that order, so each paints over what came before.
 */
package app.view.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import paints.PaintUtils;
import shapes.BaseShapeView;
import layout.LayoutUtils;
import core.IconLayoutParams;

public final class PolygonView extends BaseShapeView {

    public final int strokeWidth;
    public final int sides;
    public final float radius;
    public final float centerY;
    public final float centerX;

    public PolygonView(Context context, IconLayoutParams params) {
        super(context);
        layoutParams = params;
        setupShape();
        // For iconSize 100: stroke 2, centre (50, 50) and radius 48.
        strokeWidth = params.iconSize / 40;
        sides = 6;
        centerX = params.iconSize / 2f;
        centerY = params.iconSize / 2f;
        radius = 0.48f * params.iconSize;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.paint;
        paint.setStrokeWidth(strokeWidth);
        // The colour is applied again at each draw from layoutParams.iconColor, so a change there
        // shows at the next redraw.
        PaintUtils.applyColor(LayoutUtils.withStyle(paint, Paint.Style.STROKE, "#"), layoutParams.iconColor, paint);
        int sides = this.sides;
        double angle = 2 * Math.PI / sides;
        Path path = this.path;
        // Reset drops the last draw's outline; without it every draw would add one more hexagon to
        // the same path.
        path.reset();
        double r = radius, x = centerX, y = centerY;
        path.moveTo((float) LayoutUtils.polarX(0.0, r, x),
                (float) LayoutUtils.polarY(0.0, r, y));
        for (int i = 1; i < sides; i++) {
            double i_angle = i * angle;
            path.lineTo((float) LayoutUtils.polarX(i_angle, r, x),
                    (float) LayoutUtils.polarY(i_angle, r, y));
        }
        path.close();
        canvas.drawPath(path, paint);
        drawContent(canvas);
        drawOverlay(canvas);
        drawDecoration(canvas);
    }
}
