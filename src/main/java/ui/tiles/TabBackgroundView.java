package ui.tiles;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.Launcher;

import paints.PaintUtils;

/**
 * Tab background with rounded top corners and a square bottom. It is filled black and then tinted
 * with colorHex, which is read as a hex color.
 */
public final class TabBackgroundView extends RelativeLayout {
  public final String colorHex;
  public final Paint paint;
  public final int mode;
  public int viewWidth;
  public int viewHeight;
  public final Path path;
  public float cornerRadius;

  public TabBackgroundView(Launcher launcher, String colorHex, int mode) {
    super(launcher);
    this.mode = mode;
    this.colorHex = colorHex;
    // Mode 1 reads colorHex as a color, and the other modes use fixed grey. onDraw sets its own
    // colors on every draw, so this color is replaced on the first draw.
    if (mode != 1) {
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.paint.setColor(Color.parseColor("#262626"));
      this.paint.setStyle(Paint.Style.FILL);
      this.path = new Path();
      setWillNotDraw(false);
      return;
    }
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    PaintUtils.applyColor("#", this.colorHex, this.paint);
    this.paint.setStyle(Paint.Style.FILL);
    this.path = new Path();
    setWillNotDraw(false);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    switch (this.mode) {
      default:
        super.onDraw(canvas);
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
        // The corner radius is 9% of the width, so 18 for a 200-wide tab. The path is rebuilt on
        // every draw, so it follows size changes.
        this.cornerRadius = ((float) getWidth()) * 0.09f;
        this.path.reset();
        this.path.moveTo(this.cornerRadius, 0f);
        this.path.lineTo(((float) this.viewWidth) - this.cornerRadius, 0f);
        // quadTo with the corner point as control rounds the top-right corner. The bottom corners
        // are plain line joins.
        this.path.quadTo(this.viewWidth, 0f, this.viewWidth, this.cornerRadius);
        this.path.lineTo((float) this.viewWidth, (float) this.viewHeight);
        this.path.lineTo(0f, (float) this.viewHeight);
        this.path.lineTo(0f, this.cornerRadius);
        this.path.quadTo(0f, 0f, this.cornerRadius, 0f);
        // Opaque black base, then colorHex at 0x33 alpha. colorHex must be hex digits with
        // no "#".
        this.paint.setColor(-16777216);
        canvas.drawPath(this.path, this.paint);
        PaintUtils.applyColor("#33", this.colorHex, this.paint);
        canvas.drawPath(this.path, this.paint);
        return;
      // Draws exactly the same thing as the default branch.
      case 0:
        super.onDraw(canvas);
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
        this.cornerRadius = ((float) getWidth()) * 0.09f;
        this.path.reset();
        this.path.moveTo(this.cornerRadius, 0f);
        this.path.lineTo(((float) this.viewWidth) - this.cornerRadius, 0f);
        this.path.quadTo(this.viewWidth, 0f, this.viewWidth, this.cornerRadius);
        this.path.lineTo((float) this.viewWidth, (float) this.viewHeight);
        this.path.lineTo(0f, (float) this.viewHeight);
        this.path.lineTo(0f, this.cornerRadius);
        this.path.quadTo(0f, 0f, this.cornerRadius, 0f);
        this.paint.setColor(-16777216);
        canvas.drawPath(this.path, this.paint);
        PaintUtils.applyColor("#33", this.colorHex, this.paint);
        canvas.drawPath(this.path, this.paint);
        return;
    }
  }
}
