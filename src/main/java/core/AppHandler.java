/*
 * Draws an app's hexagon tile and launches its package on tap. onDraw draws the outline through
 * drawOutline, then switches the shared paint to fill and writes the name centred in the tile.
 */
package core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.lw.hitech.uniquelauncher2.Launcher;

import app.home.RingBase;
import common.AppActions;
import paints.PaintUtils;
import themes.ThemeEntry;
import themes.ThemeSet;

/**
 * An app tile, Launcher.getTileSize() square: the hexagon outline in the theme colour and the app's
 * name inside it in the first colour of the theme set's colour set. A tap launches the app. It draws
 * from the tile size, not its own, since TileGridView draws tiles that are never laid out.
 */
public class AppHandler extends RingBase {
    public final ThemeSet themeSet;
    public final String appName;
    public final String packageName;
    public final Paint paint;

    public AppHandler(Context context, ThemeSet themeSet, String appName, String packageName) {
        super((Launcher) context);
        this.themeSet = themeSet;
        this.appName = appName;
        this.packageName = packageName;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // For an unknown package a tap does nothing, because launchPackage returns without
        // starting anything.
        setOnClickListener(view -> AppActions.launchPackage(this.packageName));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Launcher.instance.getTileSize();
        // inset so the stroke stays inside the tile
        drawOutline(canvas, this.paint, new RectF(2, 2, size - 2, size - 2));
        // The paint is shared with the outline, so fill style is set again for the name.
        this.paint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor("#", ((ThemeEntry) this.themeSet.entries.get(this.themeSet.selectedIndex)).colors[0], this.paint);
        this.paint.setTypeface(Launcher.instance.getTypeface());
        this.paint.setTextAlign(Paint.Align.CENTER);
        // An eighth of the tile, smaller when the name is wider than 70% of it.
        this.paint.setTextSize(size / 8);
        float width = this.paint.measureText(this.appName);
        if (width > size * 0.7f) {
            // With a 160 px tile the text starts at 20; a name 140 px wide is over 112, so the
            // size becomes 20 × 112 / 140 = 16 and the name measures about 112.
            this.paint.setTextSize(size / 8 * size * 0.7f / width);
        }
        // ascent is negative, so subtracting half of ascent plus descent puts the middle of the
        // glyphs at the tile's centre.
        canvas.drawText(this.appName, size / 2, size / 2 - (this.paint.ascent() + this.paint.descent()) / 2, this.paint);
    }
}
