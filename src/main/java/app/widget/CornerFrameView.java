/*
 * Draws a decorative frame. It has an open rectangle inset from the edges, a stepped bracket
 * outside each corner and a thicker L over each corner of the rectangle. All measures are
 * multiples of unit, one fortieth of width, and are fixed at construction. Only colorHex changes
 * later, through setText, which invalidates only while attached. One Path serves every shape and
 * is reset after each canvas.drawPath call, so segments already drawn are not stroked again.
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

public final class CornerFrameView extends RelativeLayout implements TextStyleable {

    public final int unit;
    public final int inset;
    public final int farInset;
    public final int midInset;
    public final int halfUnit;

    public final Paint paint;
    public final Path path;

    public final int width;
    public final int height;

    public String colorHex;

    public boolean attached = false;

    public CornerFrameView(int width, int height, Context context, String colorHex) {
        super(context);
        this.colorHex = colorHex;
        this.width = width;
        this.height = height;

        // For width 400, unit is 10 and halfUnit is 5.
        this.unit = width / 40;
        this.halfUnit = unit / 2;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();

        // For unit 10: inset is 30, midInset 60 and farInset 90. The frame lies at inset, each
        // bracket reaches out to halfUnit from the edge, and its arms reach farInset along it.
        this.inset = unit * 3;
        this.farInset = unit * 9;
        this.midInset = unit * 6;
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
        // Integer division before the cast, so unit 10 gives a 3 px stroke.
        paint.setStrokeWidth((float) (unit / 3));
        // frame
        path.moveTo((float) inset, (float) inset);
        path.lineTo((float) (width - inset), (float) inset);
        path.lineTo((float) (width - inset), (float) (height - inset));
        path.lineTo((float) inset, (float) (height - inset));
        CanvasUtils.drawPathOutline(path, canvas, path, paint);
        // top right
        path.moveTo((float) (width - farInset), (float) inset);
        path.lineTo((float) (width - farInset), (float) halfUnit);
        path.lineTo((float) (width - halfUnit), (float) halfUnit);
        path.lineTo((float) (width - halfUnit), (float) farInset);
        path.lineTo((float) (width - inset), (float) farInset);
        // top left
        path.moveTo((float) farInset, (float) inset);
        path.lineTo((float) farInset, (float) halfUnit);
        path.lineTo((float) halfUnit, (float) halfUnit);
        path.lineTo((float) halfUnit, (float) farInset);
        path.lineTo((float) inset, (float) farInset);
        canvas.drawPath(path, paint);
        path.reset();

        // bottom left
        path.moveTo((float) farInset, (float) (height - inset));
        path.lineTo((float) farInset, (float) (height - halfUnit));
        path.lineTo((float) halfUnit, (float) (height - halfUnit));
        path.lineTo((float) halfUnit, (float) (height - farInset));
        path.lineTo((float) inset, (float) (height - farInset));
        canvas.drawPath(path, paint);
        path.reset();

        // bottom right
        path.moveTo((float) (width - farInset), (float) (height - inset));
        path.lineTo((float) (width - farInset), (float) (height - halfUnit));
        path.lineTo((float) (width - halfUnit), (float) (height - halfUnit));
        path.lineTo((float) (width - halfUnit), (float) (height - farInset));
        path.lineTo((float) (width - inset), (float) (height - farInset));
        canvas.drawPath(path, paint);
        path.reset();

        // inner line sets
        paint.setStrokeWidth((float) (3 * unit / 5));
        // Each L lies over a frame corner and reaches 3 units along each side. For width 400 this
        // one runs (340, 30) to (370, 30) to (370, 60).
        path.moveTo((float) (width - midInset), (float) inset);
        path.lineTo((float) (width - inset), (float) inset);
        path.lineTo((float) (width - inset), (float) midInset);
        canvas.drawPath(path, paint);
        path.reset();

        path.moveTo((float) midInset, (float) inset);
        path.lineTo((float) inset, (float) inset);
        path.lineTo((float) inset, (float) midInset);
        canvas.drawPath(path, paint);
        path.reset();

        path.moveTo((float) midInset, (float) (height - inset));
        path.lineTo((float) inset, (float) (height - inset));
        path.lineTo((float) inset, (float) (height - midInset));
        canvas.drawPath(path, paint);
        path.reset();

        path.moveTo((float) (width - midInset), (float) (height - inset));
        path.lineTo((float) (width - inset), (float) (height - inset));
        path.lineTo((float) (width - inset), (float) (height - midInset));
        canvas.drawPath(path, paint);
        path.reset();
    }
}
