/*
 * Draws a rounded panel holding a grid of app tiles, with four columns and a caller-given number
 * of rows, inside a width-by-height area. The constructor computes one rectangle per cell in
 * row-major order, then refreshTiles builds one tile view per cell from the items list. onDraw
 * pairs cells and tile views by index and scales each view from the launcher's tile size down to
 * the cell size.
 */
package ui.tiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.lw.hitech.uniquelauncher2.Launcher;

import java.util.ArrayList;
import java.util.List;

import app.launcher.util.LauncherUtils;
import paints.PaintUtils;
import themes.ThemeEntry;
import themes.ThemeSet;

public final class TileGridView extends View {
  public final Paint paint;
  public final float cellOffset;
  public final Context context;
  public final float cellScale;
  public final RectF bounds;
  public final ArrayList cells;
  public final ArrayList tileViews;
  public final List items;
  public ThemeSet theme;

  public final int rows;
  public final int columns;

  public TileGridView(Context context, int width, int height, ArrayList items, ThemeSet theme, int inputRows) {
    super(context);
    this.items = items;
    this.theme = theme;
    this.rows = inputRows;
    this.columns = 4;
    setWillNotDraw(false);
    this.context = context;
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paint = this.paint;
    paint.setStrokeWidth(2.0f);
    paint.setStyle(Paint.Style.FILL);
    // This red is replaced in onDraw, which sets color and style before every shape; only the 2.0
    // stroke width carries over to the outline.
    paint.setColor(Color.RED);
    this.cells = new ArrayList();
    this.bounds = new RectF(0.0f, 0.0f, width, height);
    // The grid takes 85% of the width and is centred, with gaps of 5% of that. For width 1000:
    // gridWidth 850, indent 75, gap 42.5, tile (850 - 5*42.5)/4 = 159.375, and tiles are square.
    int gridWidth = width * 85 / 100;
    int indentx = (width - gridWidth) / 2;
    float tilesSpace = 0.05f * gridWidth;
    float tileWidth = (gridWidth - (this.columns + 1) * tilesSpace) / this.columns;
    float tileHeight = tileWidth;
    // With 2 rows and the figures above, the height is 2*159.375 + 3*42.5 = 446.25, truncated to
    // 446, and the grid is centred vertically using that value.
    int gridHeight = (int) (this.rows * tileHeight + (this.rows + 1) * tilesSpace);
    int indenty = (height - gridHeight) / 2;
    float top = indenty + tilesSpace;
    for (int row = 0; row < this.rows; ++row) {
      float left = indentx + tilesSpace;
      for (int column = 0; column < this.columns; ++column) {
        cells.add(new RectF(
                left,
                top,
                left + tileWidth,
                top + tileHeight
        ));
        left = left + tileWidth + tilesSpace;
      }
      top = top + tileHeight + tilesSpace;
    }
    // Tile views are drawn at the launcher's tile size and shrunk to fit a cell. For tile size 200
    // and tileWidth 159.375, the scale is 0.796875 and the offset is (200 - 159.375)/2 = 20.3125,
    // half the size lost by scaling.
    this.cellScale = (tileWidth / Launcher.instance.getTileSize());
    this.cellOffset = (Launcher.instance.getTileSize() - Launcher.instance.getTileSize() * cellScale) / 2.0f;
    this.tileViews = new ArrayList();
    refreshTiles();
  }

  public final void refreshTiles() {
    tileViews.clear();
    float x0 = bounds.left;
    float y0 = bounds.top;
    float x1 = bounds.right;
    float y1 = bounds.bottom;
    // The gradient is built from the theme colors but not applied anywhere.
    Shader shader = new LinearGradient(x0, y0, x1, y1,
            new int[] {
                    PaintUtils.parseColor(new StringBuilder("#"), ((ThemeEntry) theme.entries.get(theme.selectedIndex)).colors[0]),
                    PaintUtils.parseColor(new StringBuilder("#"), ((ThemeEntry) theme.entries.get(theme.selectedIndex)).colors[1])
            },

            new float[] {0.0f, 1.0f},
            Shader.TileMode.CLAMP);
    int pos = 0;

    // items must hold at least rows*columns entries, or get throws IndexOutOfBoundsException;
    // extra entries are ignored. Index pos here matches the cell index in cells.
    while (pos < rows * columns) {
      tileViews.add(LauncherUtils.createAppHandler((String) items.get(pos), context, theme));
      ++pos;
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor("#000000"));
    canvas.drawRoundRect(bounds, bounds.width() * 0.07f, bounds.width() * 0.07f, paint);
      // The black fill under a 0x33-alpha theme tint gives a dark shade of the theme color. The
      // third pass then strokes the same rounded rectangle in the full theme color.
      paint.setColor(Color.parseColor("#33" + Launcher.instance.getThemeColor()));
      paint.setStyle(Paint.Style.FILL);
      canvas.drawRoundRect(bounds, bounds.width() * 0.07f, bounds.width() * 0.07f, paint);

    paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
    paint.setStyle(Paint.Style.STROKE);
    canvas.drawRoundRect(bounds, bounds.width() * 0.07f, bounds.width() * 0.07f, paint);
    for (int pos = 0; pos < cells.size(); ++pos) {
      canvas.save();
      // Each tile is scaled about its cell's centre and then shifted to the cell's corner less
      // cellOffset; save and restore keep these transforms from piling up across cells.
      canvas.scale(cellScale, cellScale, ((RectF) cells.get(pos)).centerX(), ((RectF) cells.get(pos)).centerY());
      canvas.translate(((RectF) cells.get(pos)).left - cellOffset,
              ((RectF) cells.get(pos)).top - cellOffset);
      ((View) tileViews.get(pos)).draw(canvas);
      canvas.restore();
    }
  }
}
