/*
 * Sizes a ring and disc once in the constructor from the given width and height, then paints them
 * at each draw, reading the colour from text every time. When width and height are both zero, the
 * constructor sets nothing: text stays empty and paint and arcBounds stay null, so onDraw needs a
 * non-zero size.
 */
package app.view.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import paints.PaintUtils;
import styling.TextStyleable;

/**
 * Draws a black filled disc with a colored ring around it. text holds the ring color hex, and
 * setText replaces it.
 */
public final class CircleProgressView extends RelativeLayout implements TextStyleable {
    public int centerX,
            centerY,
            innerRadius,
            radius,
            strokeWidth;
    public RectF arcBounds;
    public Paint paint;
    public String text = "";

    public CircleProgressView(int wight, int height, Context context, String str) {
        super(context);
        if (wight != 0 || height != 0) {
            this.text = str;
            // Stroke is a thirtieth of the width: 300 by 300 gives stroke 10, centre (150, 150),
            // radius 140 and innerRadius 120.
            int stroke = wight / 30;
            this.strokeWidth = stroke;
            this.centerX = wight / 2;
            this.centerY = height / 2;
            // The smaller half sets the radius so the ring fits both ways; with equal sides the
            // height's half is used.
            if (wight < height) {
                this.radius = this.centerX - stroke;
            } else {
                this.radius = this.centerY - stroke;
            }
            // Paint(1) is Paint.ANTI_ALIAS_FLAG, smoothing the disc's and ring's edges.
            this.paint = new Paint(1);
            this.arcBounds = new RectF();
            this.innerRadius = this.radius - (stroke * 2);
        }
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void setText(String str) {
        text = str;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setColor(Color.BLACK);
        this.paint.setStyle(Paint.Style.FILL);
        // The disc's radius is centerX less twice the stroke, 130 for 300 by 300, so it stays
        // inside the ring drawn at radius 140.
        canvas.drawCircle((float) this.centerX, (float) this.centerY, (float) (this.centerX - (this.strokeWidth * 2)), this.paint);
        Paint paint2 = this.paint;
        // The colour is read from text at every draw, which is why setText only needs to
        // invalidate.
        PaintUtils.applyColor(new StringBuilder("#"), this.text, paint2);
        this.paint.setStyle(Paint.Style.STROKE);
        // The ring's width is three quarters of strokeWidth in integer maths: 10 gives 7.
        this.paint.setStrokeWidth((float) ((this.strokeWidth * 3) / 4));
        RectF rectF = this.arcBounds;
        int cx = this.centerX;
        int inner = this.innerRadius;
        int stroke = this.strokeWidth;
        // The ring is centred on the disc at the outer radius: for 300 by 300, the bounds are left
        // 10, top 10, right 290 and bottom 290. A 360 degree sweep closes the ring.
        rectF.set(((float) ((cx - inner) - (stroke * 2))), (float) ((this.centerY - inner) - (stroke * 2)), ((float) (cx + inner + (stroke * 2))), (float) (this.centerY + this.innerRadius + (stroke * 2)));
        canvas.drawArc(this.arcBounds, 0.0f, 360.0f, false, this.paint);
    }
}
