/*
 * Draws a rectangular outline with a stroke Paint over whatever LinearLayout draws. The outline is
 * sized from the width and height passed in, not from layout.
 */
package cards;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.LinearLayout;

import paints.PaintUtils;

/**
 * A card outlined in its colour (bare hex digits). The outline is drawn over the background, so
 * callers may give the card any background colour.
 */
public final class ClickableCardView extends LinearLayout {
    public final Paint paint;
    public final int cardWidth;
    public final int cardHeight;
    public final int inset;
    public final String colorHex;

    public ClickableCardView(int width, int height, int mode, Context context, String colorHex) {
        super(context);
        this.cardWidth = width;
        this.cardHeight = height;
        this.colorHex = colorHex;
        // The stroke is a hundredth of the width, at least 2 px; 972 gives 9. It is drawn half a
        // stroke in from the edges so all of it shows.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        // A width of 150 gives a 2 px stroke and an inset of 1.
        this.paint.setStrokeWidth(Math.max(2, width / 100));
        this.inset = Math.max(2, width / 100) / 2;
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, this.paint);
        // LinearLayout skips onDraw by default; clearing that flag lets the outline draw.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super.onDraw runs first so the outline lies on top. The rectangle uses cardWidth and
        // cardHeight, so a card laid out at another size keeps an outline of the given size.
        canvas.drawRect(this.inset, this.inset, this.cardWidth - this.inset, this.cardHeight - this.inset, this.paint);
    }
}
