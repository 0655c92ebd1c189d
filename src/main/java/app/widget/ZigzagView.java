/*
 * Paints a fixed line figure in a color given as a string. setText stores that string as the color
 * and redraws only while attached; setTypeface and refresh do nothing. The constructor derives
 * every length from width and height. onDraw rebuilds the shared path on each pass and hands parts
 * of it to CanvasUtils helpers.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import drawing.CanvasUtils;
import paints.PaintUtils;
import styling.TextStyleable;

/**
 * Draws two stroked polylines in the color held by colorHex. The geometry is fixed at construction.
 */
public final class ZigzagView extends RelativeLayout implements TextStyleable {

    public final int halfHeight;
    public final int halfWidth;

    /**
     * One thirtieth of the width: 8 for width 240.
     */
    public final int strokeWidth;
    /**
     * A quarter of halfWidth: 30 for width 240.
     */
    public final int arrowOffset;
    public final Paint paint;
    public final Path path;

    public String colorHex;

    public boolean attached = false;

    public ZigzagView(int width, int height, Context context, String colorHex) {
        super(context);
        this.colorHex = colorHex;
        this.strokeWidth = width / 30;

        halfWidth = width / 2;
        halfHeight = height / 2;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Style and width are set only once, since onDraw changes only the color.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        path = new Path();
        arrowOffset = halfWidth / 4;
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

        // colorHex is appended after "#" to form the color.
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, paint);

        // The path is reused, so it has to be cleared, or each draw would add to the shapes from
        // the one before.
        path.reset();
        CanvasUtils.moveToOffset(halfHeight, 2.0f, halfHeight, path, arrowOffset);
        // The middle point of the first line is the view's center.
        path.lineTo(halfWidth, halfHeight);
        CanvasUtils.lineToOffset(halfHeight, 2.0f, halfHeight, path, arrowOffset);
        canvas.drawPath(path, paint);

        path.reset();
        // For width 240 and height 200, the second line starts at (30, 75), a quarter of
        // halfHeight above the center.
        path.moveTo(arrowOffset, halfHeight - halfHeight / 4.0f);
        // It runs to (82, 100), one stroke width short of halfWidth − arrowOffset.
        path.lineTo(halfWidth - arrowOffset - strokeWidth, halfHeight);
        CanvasUtils.lineToOffset(halfHeight, 4.0f, halfHeight, path, arrowOffset);
        canvas.drawPath(path, paint);
    }
}
