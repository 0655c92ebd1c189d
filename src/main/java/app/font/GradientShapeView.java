/*
 * Draws a six-sided banner shape, filled with a vertical gradient and outlined in a theme colour,
 * as a background that the font-size rows use as containers. The constructor fixes the shape size
 * and derives two step sizes from it: unit is width/60 and gap is height/40. onDraw renders the
 * shape into a bitmap on the first draw and reuses that bitmap until setText supplies a new
 * colour, which rebuilds the gradient and clears the cache. The attached flag, kept by the window
 * callbacks, decides whether a colour change redraws at once. The typeface and refresh callbacks
 * have no effect.
 */
package app.font;

import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.Launcher;

import layout.LayoutUtils;
import paints.PaintUtils;
import styling.TextStyleable;
import drawing.CanvasUtils;

public final class GradientShapeView extends RelativeLayout implements TextStyleable {
    public Bitmap cachedBitmap;
    public final Paint fillPaint;
    public final int gap;
    public LinearGradient gradient;
    public String colorHex;
    public final Path path;
    public final Paint bitmapPaint;
    public final int unit;
    public boolean attached = false;
    public final int shapeWidth;
    public final int shapeHeight;

    public GradientShapeView(int width, int height, Context context) {
        super(context);
        // colorHex holds a hex colour without '#'; it is combined with "#" or "#80" when parsed.
        this.colorHex = Launcher.settings.getThemeColor();
        this.shapeWidth = width;
        this.shapeHeight = height;
        // Integer division: a 960 px width gives unit 16, and widths under 60 give 0, which
        // collapses the shape.
        this.unit = width / 60;
        this.path = new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.fillPaint = new Paint(1);
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Vertical gradient from opaque black at the top to colorHex at alpha 0x80 at the
        // bottom; MIRROR reflects it beyond the height.
        this.gradient = new LinearGradient(0.0f, 0.0f, 0.0f, height, Color.parseColor("#000000"), PaintUtils.parseColor(new StringBuilder("#80"), this.colorHex), Shader.TileMode.MIRROR);
        // With height 100, gap is 2, so gap*15 is 30.
        this.gap = height / 40;
    }

    /**
     * Renders the shape into a new bitmap the size of the laid-out view, with the path in
     * constructor-size coordinates. Called only from onDraw, after layout; createBitmap throws if
     * the width or height is zero.
     */
    private Bitmap getBitmapImg() {
        Bitmap mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        this.fillPaint.setDither(true);
        this.fillPaint.setShader(this.gradient);
        // Sets FILL style and the colorHex colour, while the gradient shader set above supplies
        // the fill.
        PaintUtils.applyColor(LayoutUtils.withStyle(this.fillPaint, Paint.Style.FILL, "#"), this.colorHex, this.fillPaint);
        this.path.reset();
        // For 960×100 (unit 16, gap 2), the outline runs through (32,2), (880,2), (944,70),
        // (928,98), (80,98) and (16,30), giving slanted corners at the top right and bottom left.
        this.path.moveTo(this.unit * 2, this.gap);
        this.path.lineTo(this.shapeWidth - (this.unit * 5), this.gap);
        this.path.lineTo(this.shapeWidth - this.unit, this.shapeHeight - (this.gap * 15));
        this.path.lineTo(this.shapeWidth - (this.unit * 2), this.shapeHeight - this.gap);
        this.path.lineTo(this.unit * 5, this.shapeHeight - this.gap);
        this.path.lineTo(this.unit, this.gap * 15);
        this.path.close();
        mCanvas.drawPath(this.path, this.fillPaint);
        // reset drops the gradient shader so the outline is drawn in solid colorHex.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        PaintUtils.applyColor(new StringBuilder("#"), this.colorHex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        // A thin outline a quarter unit wide, 4 px when unit is 16.
        this.fillPaint.setStrokeWidth(this.unit / 4.0f);
        mCanvas.drawPath(this.path, this.fillPaint);
        // Strokes the left edge again with a full-unit width, 16 px, along (32,2), (16,30) and
        // (80,98) to thicken that side.
        this.fillPaint.setStrokeWidth(this.unit);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        this.path.moveTo(this.unit * 2, this.gap);
        this.path.lineTo(this.unit, this.gap * 15);
        this.path.lineTo(this.unit * 5, this.shapeHeight - this.gap);
        CanvasUtils.drawPath(mCanvas, this.path, this.fillPaint, true);
        return mBitmap;
    }

    @Override
    public final void setText(String color) {
        // Expects a hex colour without '#'; the "#80" prefix gives the gradient's lower end
        // 0x80/0xFF, about 50% opacity.
        this.colorHex = color;
        this.gradient = new LinearGradient(0.0f, 0.0f, 0.0f, this.shapeHeight, Color.parseColor("#000000"), Color.parseColor("#80" + color), Shader.TileMode.MIRROR);
        // Clearing the cache makes the next onDraw rebuild the bitmap with the new gradient.
        this.cachedBitmap = null;
        // When detached, no invalidate is issued; the cleared cache is rebuilt on the first draw
        // after the view is attached.
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void setTypeface(Typeface tf) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set after the superclass call and cleared before it on detach, so setText invalidates
        // only while the view is attached to a window.
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is built once and reused while it is non-null; a size change after the first
        // draw does not rebuild it.
        if (this.cachedBitmap == null) {
            this.cachedBitmap = getBitmapImg();
        }
        // Draws the cached bitmap at the view's origin with an anti-aliased paint.
        canvas.drawBitmap(this.cachedBitmap, 0.0f, 0.0f, this.bitmapPaint);
    }
}
