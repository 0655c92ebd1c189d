/*
 * Holds colorHex and redraws the outline with it. setText swaps the colour and calls invalidate
 * only between onAttachedToWindow and onDetachedFromWindow.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import paints.PaintUtils;
import styling.TextStyleable;

/**
 * Draws a single rectangle outline inset from the edges, in the colour held by colorHex.
 */
public final class BorderView extends RelativeLayout implements TextStyleable {

    public final Paint paint;
    public final int height;
    public final int inset;

    public String colorHex;
    public final int width;

    public boolean attached;

    public BorderView(int width, int height, Context context, String colorHex) {
        super(context);
        this.colorHex = "";
        this.attached = false;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(1.0F);

        this.colorHex = colorHex;
        this.height = height;
        // One hundredth of width, so width 600 leaves a 6 px margin on each side.
        this.inset = width / 100;
        this.width = width;

        this.paint.setStyle(Paint.Style.STROKE);
        // This replaces the 1 px width set above. inset / 6 is integer division, so any width
        // under 600 gives 0, which Android strokes as a hairline; width 600 gives 1.
        this.paint.setStrokeWidth(inset / 6);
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
        if (attached) this.invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, paint);
        // The bottom and right edges also use inset, and inset comes from width, so the margin is
        // equal on all four sides.
        canvas.drawRect((float) inset, (float) inset, (float) (width - inset), (float) (height - inset), paint);
    }
}
