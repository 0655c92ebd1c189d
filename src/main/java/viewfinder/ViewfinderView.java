/*
 * Draws a black view with a thin inset rectangular frame and four thicker filled corner brackets,
 * all in one colour. The colour comes from colorHex, which setText replaces and redraws, and
 * onDraw switches to the launcher's override colour while a background is set. Size is fixed at
 * construction: stroke width is one fortieth of the width, and the inset and corner length derive
 * from it. One Path object is reused for each shape and reset after each draw so shapes do not
 * pile up.
 */
package viewfinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.Launcher;

import styling.TextStyleable;
import drawing.CanvasUtils;
import paints.PaintUtils;

import common.AppState;

/**
 * A viewfinder composed of four corners - drawn in the passed colour
 */
public final class ViewfinderView extends RelativeLayout implements TextStyleable
{
  public Paint   paint;
  public Path    path;
  public float   width;
  public float   height;
  /**
   * Set once as width / 40; for a 400-wide view this is 10.
   */
  public float   strokeWidth;
  /**
   * Recomputed in each draw as 1.5 times strokeWidth; 15 for a 400-wide view.
   */
  public float   strokeInset;
  /**
   * Recomputed in each draw as four times strokeInset; 60 for a 400-wide view.
   */
  public float   cornerLength;
  public String  colorHex = ""; //$NON-NLS-1$

  public ViewfinderView (final int width, final int height,
                         final Context context,
                         final String colorHex)
  {
    super (context);
    // With both sizes zero nothing is set up, so paint and path stay null.
    if (width != 0 || height != 0)
    {
      this.width = width;
      this.height = height;
      this.colorHex = colorHex;
      this.strokeWidth = this.width / 40;
      this.paint = new Paint (Paint.ANTI_ALIAS_FLAG);
      this.path = new Path ();
    }
  }

  @Override
  public void setText (final String text)
  {
    // The text slot carries the frame colour, not text, and invalidate makes the next draw use it.
    this.colorHex = text;
    invalidate ();
  }

  @Override
  public void setTypeface (final Typeface typeface)
  {
    // no action required
  }

  @Override
  public void refresh ()
  {
    // no action required
  }

  @Override
  public void onDraw (final Canvas canvas)
  {
    super.onDraw (canvas);

    // Black out the background
    canvas.drawColor (0xFF000000);

    // While a background is set, take the launcher's colour when it has one
    if (AppState.background != null && Launcher.instance.getOverrideColor () != null)
    {
      // The override replaces colorHex itself, so it stays in effect after the background is cleared.
      this.colorHex = Launcher.instance.getOverrideColor ();
    }

    // colorHex holds a colour value without the leading '#'.
    PaintUtils.applyColor (new StringBuilder ("#"), this.colorHex, this.paint); //$NON-NLS-1$
    this.paint.setStyle (Paint.Style.STROKE);
    // The frame line is a third of strokeWidth, about 3.3 pixels for a 400-wide view, so it stays
    // thinner than the corner brackets.
    this.paint.setStrokeWidth (this.strokeWidth / 3);
    this.strokeInset = 3 * this.strokeWidth / 2;
    // Draw a frame border inset from the edges
    this.path.moveTo (this.strokeInset, this.strokeInset);
    this.path.lineTo (this.width - this.strokeInset, this.strokeInset);
    this.path.lineTo (this.width - this.strokeInset, this.height
        - this.strokeInset);
    this.path.lineTo (this.strokeInset, this.height - this.strokeInset);
    this.path.close ();
    canvas.drawPath (this.path, this.paint);
    this.path.reset ();

    this.paint.setStyle (Paint.Style.FILL);
    // Draw the top right corner
    this.cornerLength = 4 * this.strokeInset;
    // Each corner is a filled L-shaped polygon strokeWidth thick; for width 400 the top right one
    // spans x 340 to 395 and y 5 to 60, hugging the frame's corner.
    this.path.moveTo (this.width - this.cornerLength, this.strokeInset);
    this.path.lineTo (this.width - this.cornerLength, this.strokeWidth / 2);
    this.path.lineTo (this.width - this.strokeWidth / 2, this.strokeWidth / 2);
    this.path.lineTo (this.width - this.strokeWidth / 2, this.cornerLength);
    this.path.lineTo (this.width - this.strokeInset, this.cornerLength);
    this.path.lineTo (this.width - this.strokeInset, this.strokeInset);
    this.path.close ();
    canvas.drawPath (this.path, this.paint);
    this.path.reset ();
    // Draw the top left corner
    this.path.moveTo (this.cornerLength, this.strokeInset);
    this.path.lineTo (this.cornerLength, this.strokeWidth / 2);
    this.path.lineTo (this.strokeWidth / 2, this.strokeWidth / 2);
    this.path.lineTo (this.strokeWidth / 2, this.cornerLength);
    this.path.lineTo (this.strokeInset, this.cornerLength);
    this.path.lineTo (this.strokeInset, this.strokeInset);
    this.path.close ();
    canvas.drawPath (this.path, this.paint);
    this.path.reset ();
    // Draw the bottom left corner
    this.path.moveTo (this.cornerLength, this.height - this.strokeInset);
    CanvasUtils.drawCornerArc (this.strokeWidth, 2, this.height, this.path,
                               this.cornerLength);
    CanvasUtils.drawCornerArc (this.strokeWidth, 2, this.height, this.path,
                               this.strokeWidth / 2);
    this.path.lineTo (this.strokeWidth / 2, this.height - this.cornerLength);
    this.path.lineTo (this.strokeInset, this.height - this.cornerLength);
    this.path.lineTo (this.strokeInset, this.height - this.strokeInset);
    this.path.close ();
    canvas.drawPath (this.path, this.paint);
    this.path.reset ();
    // Draw the bottom right corner
    this.path.moveTo (this.width - this.cornerLength, this.height
        - this.strokeInset);
    CanvasUtils.drawCornerArc (this.strokeWidth, 2, this.height, this.path,
                               this.width - this.cornerLength);
    CanvasUtils.drawCornerArc (this.strokeWidth, 2, this.height, this.path,
                               this.width - this.strokeWidth / 2);
    this.path.lineTo (this.width - this.strokeWidth / 2, this.height
        - this.cornerLength);
    this.path.lineTo (this.width - this.strokeInset, this.height
        - this.cornerLength);
    this.path.lineTo (this.width - this.strokeInset, this.height
        - this.strokeInset);
    this.path.close ();
    canvas.drawPath (this.path, this.paint);
    this.path.reset ();
  }
}
