/*
 * Static helpers that add one point to a caller's Path, or draw a path and optionally clear it.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Path steps shared by the framed views.
 */
public abstract class CanvasUtils {

    /**
     * Only adds a straight line. With strokeWidth 4, divisor 2 and height 50, the point is (x,
     * 48).
     */
    public static void drawCornerArc(float strokeWidth, int divisor, float height, Path path, float x) {
        path.lineTo(x, height - strokeWidth / divisor);
    }

    /**
     * Pairs with lineToOffset to give a vertical span centred on centerY: height 40, divisor 2 and
     * centerY 100 give y 80 here and y 120 there.
     */
    public static void moveToOffset(int height, float divisor, int centerY, Path path, int x) {
        path.moveTo(x, centerY - height / divisor);
    }

    public static void lineToOffset(int height, float divisor, int centerY, Path path, int x) {
        path.lineTo(x, centerY + height / divisor);
    }

    /**
     * Closes path, draws outline and then resets outline, so the same path can serve for both.
     */
    public static void drawPathOutline(Path path, Canvas canvas, Path outline, Paint paint) {
        path.close();
        canvas.drawPath(outline, paint);
        outline.reset();
    }

    /**
     * Passing false keeps the path so it can be drawn again.
     */
    public static void drawPath(Canvas canvas, Path path, Paint paint, boolean reset) {
        canvas.drawPath(path, paint);
        if (reset) {
            path.reset();
        }
    }
}
