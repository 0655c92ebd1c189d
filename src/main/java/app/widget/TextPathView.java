/*
 * Draws one localized label along a straight path. The constructor fixes the path, the paint and
 * the first text from variant. Variant 1 gives a centered heading at a third of the height; any
 * other value gives a line that starts near the left edge at 60% of the height. refresh reloads
 * the label and setTypeface swaps the font, and both redraw only while attached; onDraw sets size
 * and typeface from the height on each pass. The constructor tests variant against 1, while the
 * other methods test it against 0 and treat every other value alike.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.R;

import styling.TextStyleable;

public final class TextPathView extends RelativeLayout implements TextStyleable {

    public final int variant;
    public String text = "";
    public boolean attached = false;
    public final Context context;
    public final TextPaint textPaint;
    public final Path path;
    public Typeface typeface;
    /**
     * The view height, from which onDraw derives the text size.
     */
    public final int size;

    public TextPathView(int width, int height, int variant, Context context, Typeface typeface) {
        super(context);
        this.variant = variant;
        this.context = context;
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        path = new Path();
        this.typeface = typeface;
        size = height;
        // Path and text are fixed here. Only the text is re-read later, in refresh; the path
        // never changes.
        if (variant != 1) {
            // note line: drawn along a horizontal line at 60% of the height
            int strokeWidth = width / 60;
            textPaint.setColor(Color.WHITE);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setStrokeWidth(strokeWidth);
            text = context.getResources().getString(R.string.addnote);
            // Height 100 puts the line at y 60.
            float lineY = height * 60 / 100.0f;
            // Text is left-aligned by default, so it begins 2·strokeWidth in from the left: 10 px
            // for width 300.
            path.moveTo(strokeWidth * 2, lineY);
            path.lineTo(width, lineY);
            // Ending here keeps the heading setup below for variant 1 only.
            return;
        }
        text = context.getResources().getString(R.string.today_quotes);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(width / 40);
        // CENTER alignment centers the text along the path, which here means in the middle of the
        // width.
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Integer division happens before conversion: height 100 gives 33.
        float lineY = height / 3;
        path.moveTo(0.0f, lineY);
        path.lineTo(width, lineY);
    }

    @Override
    public final void setText(String newText) {
    }

    @Override
    public final void setTypeface(Typeface newTypeface) {
        // Both branches store the font and redraw the same way.
        switch (variant) {
            case 0:
                typeface = newTypeface;
                if (attached) {
                    invalidate();
                }
                break;
            default:
                typeface = newTypeface;
                if (attached) {
                    invalidate();
                }
                break;
        }
    }

    @Override
    public final void refresh() {
        // Variant 0 reloads the note label, and every other value reloads the quote heading, so
        // the text follows the current resource strings.
        switch (variant) {
            case 0:
                text = context.getResources().getString(R.string.addnote);
                if (attached) {
                    invalidate();
                }
                break;
            default:
                text = context.getResources().getString(R.string.today_quotes);
                if (attached) {
                    invalidate();
                }
                break;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        switch (variant) {
            case 0:
                super.onAttachedToWindow();
                attached = true;
                break;
            default:
                super.onAttachedToWindow();
                attached = true;
                break;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        switch (variant) {
            case 0:
                attached = false;
                super.onDetachedFromWindow();
                break;
            default:
                attached = false;
                super.onDetachedFromWindow();
                break;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (variant) {
            case 0:
                super.onDraw(canvas);
                // The text is 40% of the height: 40 for height 100.
                textPaint.setTextSize(size * 40 / 100.0f);
                textPaint.setTypeface(typeface);
                canvas.drawTextOnPath(text, path, 0.0f, 0.0f, textPaint);
                break;
            default:
                super.onDraw(canvas);
                // Integer halving: height 101 gives 50.
                textPaint.setTextSize(size / 2);
                textPaint.setTypeface(typeface);
                // A vertical offset of size/3 pushes the baseline below the path. With height 100
                // the path is at 33 and the baseline at 66.
                canvas.drawTextOnPath(text, path, 0.0f, size / 3, textPaint);
                break;
        }
    }
}
