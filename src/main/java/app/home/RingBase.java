/*
 * Abstract view that strokes a regular hexagon inside a given rectangle in the launcher's theme
 * color.
 */
package app.home;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.lw.hitech.uniquelauncher2.Launcher;

import shapes.PolygonPath;

public abstract class RingBase extends View {
  public final int sides;
  public float radius;
  public final PolygonPath shape;
  public float ratio;

  public RingBase(Launcher launcher) {
    super(launcher);
    this.ratio = 0.4f;
    this.sides = 6;
    this.shape = new PolygonPath();
  }

  public final void drawOutline(Canvas canvas, Paint paint, RectF bounds) {
    // The radius is half the bounds width, so a 200-wide rectangle gives radius 100 about its
    // centre; the rectangle's height does not affect the size.
    radius = bounds.width() / 2.0f;
    float px = bounds.centerX();
    float py = bounds.centerY();
    PolygonPath polygonPath = shape;
    polygonPath.build(px, py, radius, sides);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(3.0f);
    paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
    canvas.drawPath(polygonPath.path, paint);
  }
}
