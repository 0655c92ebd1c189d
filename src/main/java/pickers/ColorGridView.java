/*
 * Custom view that lays out the theme set's colours as squares once, in the constructor, draws
 * each square in its colour, and reports the colour under the finger when it lifts. Squares and
 * colours share indexes and the grid is fixed at construction, so colours added later are not
 * drawn, and a shorter colour list makes the lookups fail.
 */
package pickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import paints.PaintUtils;
import themes.ThemeSet;

/**
 * The theme set's palette as rounded squares, 7 a row: the gaps are 2% of the width and the
 * squares share the rest. A tap on a square hands its colour (bare hex) to the listener.
 */
public final class ColorGridView extends View {
    public interface OnColorSelectListener {
        void onColorSelected(String color);
    }

    public final ThemeSet themeSet;
    public final Paint paint;
    // the squares, in the order of the palette
    public final ArrayList cells;
    public OnColorSelectListener listener;

    public ColorGridView(Context context, ThemeSet themeSet, int width) {
        super(context);
        this.themeSet = themeSet;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.cells = new ArrayList();
        float spacing = 0.02f * width;
        // Eight gaps per row: one at each side and six between. For width 700, spacing is 14 and
        // each square is (700 - 112) / 7 = 84.
        float cell = (width - 8 * spacing) / 7;
        for (int i = 0; i < themeSet.colors.size(); i++) {
            // Column i % 7 and row i / 7. With the numbers above, index 9 is column 2, row 1: left
            // = 14 + 2 * 98 = 210 and top = 14 + 98 = 112.
            float left = spacing + (i % 7) * (cell + spacing);
            float top = spacing + (i / 7) * (cell + spacing);
            this.cells.add(new RectF(left, top, left + cell, top + cell));
        }
    }

    public final void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < this.cells.size(); i++) {
            RectF cell = (RectF) this.cells.get(i);
            PaintUtils.applyColor("#", (String) this.themeSet.colors.get(i), this.paint);
            // The corner radius is a fifth of the square's width, 16.8 for an 84-wide square.
            canvas.drawRoundRect(cell, cell.width() / 5, cell.width() / 5, this.paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only the lift counts, so a tap is judged where the finger leaves the screen.
        if (event.getAction() == MotionEvent.ACTION_UP && this.listener != null) {
            for (int i = 0; i < this.cells.size(); i++) {
                if (((RectF) this.cells.get(i)).contains(event.getX(), event.getY())) {
                    // The squares do not overlap, so a lift reports at most one colour, and none
                    // over a gap.
                    this.listener.onColorSelected((String) this.themeSet.colors.get(i));
                }
            }
        }
        // Every event is consumed, the down included, which is what lets the matching up reach
        // this view.
        return true;
    }
}
