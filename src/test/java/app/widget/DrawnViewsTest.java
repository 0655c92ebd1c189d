/*
 * Renders each custom drawn view onto a bitmap and checks single pixels against coordinates worked
 * out from the view's geometry. draw measures and lays out the view at a fixed size on a
 * transparent background. colour compares a pixel's RGB while ignoring alpha, clear requires full
 * transparency, and box finds the bounds of everything drawn. recolours then attaches the view to
 * an activity and calls setText with a cyan hex string. It checks both that a redraw was requested
 * and that the given point now draws cyan. Native graphics mode makes the pixels come from real
 * rendering.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import app.font.GradientShapeView;
import app.home.DialViews;
import app.view.shape.CircleProgressView;
import app.view.shape.HexagonView;
import app.view.shape.ShapeView;
import common.AppState;
import common.PreferenceStore;
import styling.TextStyleable;
import ui.tiles.TabBackgroundView;
import viewfinder.ViewfinderView;

/**
 * Each drawn view, sized as in its comments' worked examples, puts its colour where those comments
 * say and nowhere else, and takes a new colour through setText.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawnViewsTest {
    /**
     * Views take colours as six hex digits with no '#' or alpha; YELLOW is the same colour as an
     * opaque ARGB int.
     */
    static final String HEX = "FFFF00";
    static final int YELLOW = 0xFFFFFF00;
    /**
     * The colour recolours switches to, passed to setText as "00FFFF".
     */
    static final int CYAN = 0xFF00FFFF;

    /**
     * Views that need no activity get the application context; some tests set up a Launcher first
     * and discard it, keeping only what that setup leaves behind.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /** Draws the view at w x h on a clear bitmap, with the transparent background its callers set. */
    static Bitmap draw(View view, int w, int h) {
        // With the background cleared, any pixel left at alpha 0 means the view drew nothing
        // there.
        view.setBackgroundColor(Color.TRANSPARENT);
        // EXACTLY specs ask for w by h, and layout then fixes the bounds at (0, 0) to (w, h), so
        // pixel coordinates match the worked examples.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        // ARGB_8888 keeps the alpha channel that clear and box depend on.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The colour ignoring alpha, so anti-aliased edges of a pure colour still match. */
    static void colour(int expected, Bitmap bitmap, int... xy) {
        // xy must hold x, y pairs.
        for (int i = 0; i < xy.length; i += 2) {
            // OR-ing in 0xFF000000 forces full alpha, so a half-transparent yellow edge pixel
            // equals opaque yellow; the point goes into the failure message.
            assertEquals("(" + xy[i] + "," + xy[i + 1] + ")", Integer.toHexString(expected),
                    Integer.toHexString(bitmap.getPixel(xy[i], xy[i + 1]) | 0xFF000000));
        }
    }

    static void clear(Bitmap bitmap, int... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            // Only alpha is checked, so a pixel counts as clear whatever its colour bits are.
            assertEquals("(" + xy[i] + "," + xy[i + 1] + ")", 0,
                    Color.alpha(bitmap.getPixel(xy[i], xy[i + 1])));
        }
    }

    /** Attached to a window, setText asks for a redraw, which is in the new colour at (x, y). */
    static void recolours(View view, int w, int h, int x, int y) {
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        // Clearing the flag after attaching keeps any invalidation caused by attaching from
        // counting as one made by setText.
        shadowOf(view).clearWasInvalidated();
        ((TextStyleable) view).setText("00FFFF");
        assertTrue(shadowOf(view).wasInvalidated());
        colour(CYAN, draw(view, w, h), x, y);
    }

    @Test
    public void borderViewDrawsRectangleInsetByWidthOver100() {
        // Width 600: inset 6, stroke 1.
        BorderView view = new BorderView(600, 100, context, HEX);
        Bitmap b = draw(view, 600, 100);
        // Points on the inset rectangle's four sides are yellow, while points outside the inset
        // and the centre stay clear, so the rectangle is an outline and not a fill.
        colour(YELLOW, b, 300, 6, 6, 50, 593, 50, 300, 93);
        clear(b, 300, 2, 300, 50, 2, 50, 300, 97);
        recolours(view, 600, 100, 300, 6);
    }

    @Test
    public void temperatureGaugeFillsTheNegativeScaleBelowZero() {
        // Width 400: unitSize 10, centre (330, 330), value band 260..290. -12 °C sweeps 5.2° back
        // from 201°: at radius 265, 199° is filled and 203° (towards the gap) is not.
        PreferenceStore prefs = new PreferenceStore(context);
        prefs.putInt(R.string.pref_key__temperature, -12);
        TemperatureGaugeView view = new TemperatureGaugeView(context, 400, 400, HEX, Typeface.DEFAULT, prefs);
        view.refresh();
        Bitmap b = draw(view, 400, 400);
        // (79, 244) is 251 left of and 86 above the centre: radius 265 at 199 degrees; (86, 226)
        // is 244 left and 104 above: radius 265 at 203 degrees.
        colour(YELLOW, b, 79, 244);
        clear(b, 86, 226);
        // In Fahrenheit -12 °C is 11 °F: a 2.4° sweep on the positive scale from 224°.
        prefs.putString(R.string.pref_key__temperature_unit, "F");
        // Called after the unit preference changes, so the next draw uses Fahrenheit.
        view.onUnitChanged();
        b = draw(view, 400, 400);
        // (143, 143) is 187 left of and above the centre: radius 264 at 225 degrees, inside the
        // 224 to 226.4 sweep; both Celsius points must now be clear.
        colour(YELLOW, b, 143, 143);
        clear(b, 86, 226, 79, 244);
    }

    @Test
    public void zigzagViewDrawsTwoChevronsFromArrowOffsetToHalfWidth() {
        // Width 400: halfWidth 200, arrowOffset 50, stroke 13; tips at x 200 and 137.
        ZigzagView view = new ZigzagView(400, 400, context, HEX);
        Bitmap b = draw(view, 400, 400);
        colour(YELLOW, b, 125, 150, 125, 250, 198, 200, 93, 175, 93, 225, 140, 200);
        // (170, 200) lies between the two tips and (230, 200) beyond the outer one, and the far
        // points are clear too, so only the two chevron strokes are drawn.
        clear(b, 170, 200, 230, 200, 40, 100, 300, 300, 200, 50);
        recolours(view, 400, 400, 125, 150);
    }

    @Test
    public void arcsWidgetViewDrawsArcsBarsAndRingsAndSlantsOnlyWhenMirrored() {
        // Width 600, height 120: unit 10, centre (300, 60); arcs of radius 52 and 53; bars at y 45
        // and 75, the right ones from x 350; rings of radius 35 round x 75, 175, 425, 525.
        Bitmap b = draw(new ArcsWidgetView(context, 600, 120, HEX, false), 600, 120);
        colour(YELLOW, b, 352, 60, 247, 60, 25, 45, 125, 75, 475, 45, 575, 75, 75, 25, 175, 95,
                425, 25, 525, 95);
        clear(b, 425, 45, 40, 60, 300, 60, 287, 40);
        // Only the mirrored view fills (287, 40), which the plain view leaves clear; recolours
        // checks that same point.
        ArcsWidgetView mirrored = new ArcsWidgetView(context, 600, 120, HEX, true);
        colour(YELLOW, draw(mirrored, 600, 120), 287, 40, 312, 40, 290, 67);
        recolours(mirrored, 600, 120, 287, 40);
    }

    @Test
    public void cornerFrameViewDrawsFrameBracketsAndThickerLs() {
        // Width 400: unit 10, frame at 30 (stroke 3), brackets out to 5, Ls to 60 (stroke 6).
        CornerFrameView view = new CornerFrameView(400, 300, context, HEX);
        Bitmap b = draw(view, 400, 300);
        colour(YELLOW, b, 200, 30, 30, 150, 370, 150, 200, 270, 50, 5, 5, 50, 350, 5, 395, 50,
                5, 250, 50, 295, 395, 250, 350, 295, 45, 32, 355, 32, 45, 268, 355, 268);
        // The frame line at 30 with stroke 3 spans 28.5 to 31.5, so (200, 32) just inside it must
        // be clear.
        clear(b, 200, 32, 50, 15, 200, 150, 200, 5, 15, 150);
        recolours(view, 400, 300, 200, 30);
    }

    @Test
    public void dotArcViewDrawsFourArcsOfTheOvalBelowAndTwoDots() {
        // Width 600, height 200: dotRadius 10; oval x -50..650, y -450..150; arcs from 32 degrees,
        // 17 long, 16 apart; dots at (7.5, 10) and (592.5, 10).
        DotArcView view = new DotArcView(600, 200, context, HEX);
        Bitmap b = draw(view, 600, 200);
        // The oval's centre is (300, -150) with radii 350 and 300; (200, 137) gives (100/350)² +
        // (287/300)² ≈ 1, so it lies on the curve, as does (566, 44).
        colour(YELLOW, b, 566, 44, 200, 137, 7, 10, 592, 10);
        // The arcs span 32-49, 65-82, 98-115 and 131-148 degrees, so (300, 148), at the oval's
        // lowest point at 90 degrees, falls in a gap.
        clear(b, 300, 148, 490, 101, 300, 10, 300, 100);
        recolours(view, 600, 200, 566, 44);
    }

    @Test
    public void textPathViewDrawsItsStringAndRefreshRereadsIt() {
        // Note line, 600 by 200: text size 80 on a baseline at y 120 from x 20.
        TextPathView note = new TextPathView(600, 200, 0, context, null);
        Bitmap b = draw(note, 600, 200);
        // The text must start no further left than x 20, with its lowest drawn row within a pixel
        // or so of the baseline at 120; a pixel just above the baseline is white.
        int[] box = box(b);
        assertTrue(box[0] >= 20 && box[1] >= 40 && box[3] >= 117 && box[3] <= 121);
        colour(Color.WHITE, b, box[0] + 2, 118);
        rereads(note, b, 600, 200);
        // A different typeface must change the rendering, so setTypeface takes effect on the next
        // draw.
        note.setTypeface(Typeface.MONOSPACE);
        assertFalse(b.sameAs(draw(note, 600, 200)));
        // Heading, 600 by 300: size 150 on the path at y 100, pushed down to a baseline at y 200.
        TextPathView heading = new TextPathView(600, 300, 1, context, null);
        Bitmap h = draw(heading, 600, 300);
        // A top edge below y 80 shows the text was moved down from the path at y 100.
        assertTrue(box(h)[1] > 80);
        rereads(heading, h, 600, 300);
    }

    /** setText (a colour) leaves the text; with the text gone, refresh reads the string again. */
    static void rereads(TextPathView view, Bitmap first, int w, int h) {
        view.setText(HEX);
        assertTrue(first.sameAs(draw(view, w, h)));
        view.text = "";
        // -1 in box[0] means no pixel had any alpha, so nothing was drawn.
        assertEquals(-1, box(draw(view, w, h))[0]);
        view.refresh();
        assertTrue(first.sameAs(draw(view, w, h)));
    }

    @Test
    public void tintedIconViewTintsItsIconWithinItsVariantsBounds() {
        // Variant 0, 100 by 200: (0, 25, 100, 150); 1, 90 by 120: (15, 30, 75, 90); else, 100 by
        // 200: (0, 50, 100, 150). The icons' own margins are under 8 px.
        DialViews.settingsShown = true;
        DialViews.musicShown = false;
        TintedIconView home = new TintedIconView(100, 200, 0, context, HEX);
        Bitmap b = draw(home, 100, 200);
        // The drawn bounds may sit up to 7 px inside the variant's rectangle, the icons' own
        // margin, but never outside it.
        within(box(b), 0, 25, 100, 150);
        colour(YELLOW, b, 50, 100);
        TintedIconView music = new TintedIconView(90, 120, 1, context, HEX);
        within(box(draw(music, 90, 120)), 15, 30, 75, 90);
        within(box(draw(new TintedIconView(100, 200, 2, context, HEX), 100, 200)), 0, 50, 100, 150);
        recolours(home, 100, 200, 50, 100);
        // The music controls are not shown, so its icon turns white instead.
        music.setText("00FFFF");
        colour(Color.WHITE, draw(music, 90, 120), 45, 60);
    }

    /**
     * r and b are exclusive: the rightmost drawn pixel must be below r and within 7 px of it, and
     * likewise for the bottom.
     */
    static void within(int[] box, int l, int t, int r, int b) {
        assertTrue(Arrays.toString(box), box[0] >= l && box[1] >= t && box[2] < r && box[3] < b
                && box[0] - l < 8 && box[1] - t < 8 && r - box[2] < 8 && b - box[3] < 8);
    }

    @Test
    public void hexagonViewDrawsHexagonOfRadius48PercentOfTheShorterSide() {
        // 200 by 100: centre (100, 50), radius 48, stroke 5; top edge at y 50 - 48 sin 60 = 8.4.
        HexagonView view = new HexagonView(200, 100, context, HEX);
        Bitmap b = draw(view, 200, 100);
        // (148, 50) and (52, 50) are the side vertices at 100 ± 48; (136, 29) is midway between
        // (124, 8.4) and (148, 50), and (64, 71) midway along the opposite slanted edge.
        colour(YELLOW, b, 148, 50, 52, 50, 100, 8, 100, 91, 136, 29, 64, 71);
        clear(b, 100, 50, 155, 50, 45, 50, 100, 3, 100, 97);
        recolours(view, 200, 100, 100, 8);
    }

    @Test
    public void circleProgressViewDrawsBlackDiscInsideColouredRing() {
        // 300 by 300: disc of radius 130 round (150, 150); ring of radius 140 round it, stroke 7.
        CircleProgressView view = new CircleProgressView(300, 300, context, HEX);
        Bitmap b = draw(view, 300, 300);
        colour(YELLOW, b, 150, 10, 10, 150, 290, 150, 150, 290);
        // The centre and (150, 22), 128 from it, lie inside the disc of radius 130 and are opaque
        // black.
        assertEquals(Color.BLACK, b.getPixel(150, 150));
        assertEquals(Color.BLACK, b.getPixel(150, 22));
        // (150, 16), 134 from the centre, falls between the disc's edge at 130 and the ring's
        // stroke at 136.5 to 143.5, so it is clear.
        clear(b, 150, 16, 150, 284, 150, 3, 297, 150, 150, 297, 3, 150);
        recolours(view, 300, 300, 150, 10);
    }

    @Test
    public void shapeViewDrawsRingOrTranslucentDiscInTheSameBounds() {
        // 300 by 300: a circle of radius 140 round (150, 150); mode 0 a ring of stroke 7, mode 1 a
        // 0x80 fill with a full-colour outline of stroke 3.
        ShapeView ring = new ShapeView(300, 300, 0, context, HEX);
        Bitmap b = draw(ring, 300, 300);
        colour(YELLOW, b, 150, 10, 10, 150, 290, 150, 150, 290);
        clear(b, 150, 150, 150, 3, 297, 150, 150, 297);
        ShapeView disc = new ShapeView(300, 300, 1, context, HEX);
        b = draw(disc, 300, 300);
        // The fill reads back as yellow at alpha 0x80, while the outline at radius 140 stays fully
        // opaque.
        assertEquals(0x80FFFF00, b.getPixel(150, 150));
        assertEquals(YELLOW, b.getPixel(150, 10));
        assertEquals(YELLOW, b.getPixel(150, 290));
        clear(b, 150, 3, 297, 150, 150, 297);
        recolours(ring, 300, 300, 150, 10);
        recolours(disc, 300, 300, 150, 10);
    }

    @Test
    public void viewfinderViewDrawsFrameAndCornersOnBlack() {
        // Setting up a Launcher first leaves Launcher.settings in place, which the override check
        // below writes to.
        Robolectric.buildActivity(Launcher.class).setup();
        // Width 400: stroke 10, frame at 15, corners a band from 5 to 15 in, 60 long.
        ViewfinderView view = new ViewfinderView(400, 300, context, HEX);
        Bitmap b = draw(view, 400, 300);
        colour(YELLOW, b, 200, 15, 15, 150, 385, 150, 200, 285, 370, 10, 390, 30, 30, 10, 10, 30,
                30, 290, 10, 270, 370, 290, 390, 270);
        // Pixels away from the frame and corners read opaque black, so the view paints black under
        // its lines; (200, 5) is outside the frame stroke of 10 to 20 and is still black.
        for (int[] p : new int[][]{{200, 150}, {330, 10}, {10, 230}, {70, 290}, {200, 5}}) {
            assertEquals(Color.BLACK, b.getPixel(p[0], p[1]));
        }
        recolours(view, 400, 300, 200, 15);
        // While a background is set, the launcher's override colour wins.
        Launcher.settings.putString(R.string.pref_key__override_color, "FF00FF");
        // Any non-null background works; it is reset in finally so the static state cannot leak
        // into other tests.
        AppState.background = new ColorDrawable();
        try {
            colour(0xFFFF00FF, draw(view, 400, 300), 200, 15);
        } finally {
            AppState.background = null;
        }
    }

    @Test
    public void gradientShapeViewFillsAndOutlinesTheSlantedPanel() {
        Robolectric.buildActivity(Launcher.class).setup();
        // 900 by 100: unit 15, gap 2; corners (30,2), (825,2), (885,70), (870,98), (75,98), (15,30).
        GradientShapeView view = new GradientShapeView(900, 100, context);
        Bitmap b = draw(view, 900, 100);
        // Points on the outline: the top edge, near the right corner, the bottom edge, the left
        // corner and (45, 64), midway along the slant from (15, 30) to (75, 98).
        colour(YELLOW, b, 400, 2, 883, 70, 500, 98, 17, 30, 45, 64);
        // The fill runs from black at the top to the colour at the bottom.
        assertTrue(Color.red(b.getPixel(450, 5)) < 20 && Color.red(b.getPixel(450, 95)) > 100);
        // The bitmap's four corners fall outside the slanted panel and stay clear.
        clear(b, 20, 95, 880, 5, 10, 5, 895, 95);
        recolours(view, 900, 100, 400, 2);
    }

    @Test
    public void tabBackgroundViewTintsBlackTabWithRoundedTopCorners() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // 200 wide: corner radius 18; black under the label at alpha 0x33.
        Bitmap b = draw(new TabBackgroundView(launcher, HEX, 1), 200, 100);
        for (int[] p : new int[][]{{100, 50}, {100, 1}, {7, 7}, {192, 7}, {1, 98}, {198, 98}}) {
            // Every point inside the tab reads the same opaque 0xFF333300, the yellow's channels
            // at 0x33 out of 0xFF.
            assertEquals(0xFF333300, b.getPixel(p[0], p[1]));
        }
        // (1, 1) and (198, 1) lie in the top corners rounded off with radius 18, so they are
        // clear, while the bottom corners at (1, 98) and (198, 98) are filled.
        clear(b, 1, 1, 198, 1);
    }

    @Test
    public void signalArcViewDrawsDashedRingsTicksAndHighlights() {
        Robolectric.buildActivity(Launcher.class).setup();
        // Width 600: unit 10, centre 300, rings of radius 280 and 160 (dashes from 342 degrees,
        // 35 long, 45 apart), highlights at radius 220 over 312..342 and 197..227 (stroke 20).
        SignalArcView view = new SignalArcView(600, 600, context, HEX);
        Bitmap b = draw(view, 600, 600);
        // (580, 300) and (460, 300) are on the rings at 0 degrees, inside the dash from 342 to 17;
        // (484, 180) and (116, 180) are 220 from the centre at about 327 and 213 degrees, on the
        // highlights.
        colour(YELLOW, b, 580, 300, 460, 300, 300, 580, 484, 180, 116, 180);
        // (300, 20) and (300, 140) sit at 270 degrees, in the gap between the dashes over 222..257
        // and 302..337.
        clear(b, 300, 20, 300, 140, 300, 80, 501, 169, 467, 191, 300, 300);
        recolours(view, 600, 600, 580, 300);
    }

    @Test
    public void loadingSpinnerViewDrawsRingsAndTranslucentArcs() {
        Robolectric.buildActivity(Launcher.class).setup();
        // Width 400: unit 10, centre 200; rings of radius 194, 100 and 66; outer arcs at radius
        // 177 over 90..180 and 270..360 at alpha 0xBF.
        LoadingSpinnerView view = new LoadingSpinnerView(context, 400, 400, HEX, false, 200, 200);
        Bitmap b = draw(view, 400, 400);
        // (337, 337) is 137 right of and below the centre: radius 194 at 45 degrees; (300, 200)
        // and (266, 200) are on the 100 and 66 rings.
        colour(YELLOW, b, 337, 337, 300, 200, 266, 200);
        // (75, 325) is at radius 177 and 135 degrees, inside the 90..180 arc, and keeps the arcs'
        // alpha; (325, 325) at 45 degrees lies outside both arcs and is clear.
        assertEquals(0xBFFFFF00, b.getPixel(75, 325));
        clear(b, 200, 200, 233, 200, 325, 325);
        recolours(view, 400, 400, 337, 337);
    }

    /** minX, minY, maxX, maxY of the drawn pixels; all -1 when none. */
    static int[] box(Bitmap b) {
        int[] box = {-1, -1, -1, -1};
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                // Any nonzero alpha counts, so faint anti-aliased edges widen the box.
                if (Color.alpha(b.getPixel(x, y)) > 0) {
                    box[0] = box[0] < 0 ? x : Math.min(box[0], x);
                    // Rows are scanned from the top down, so the first hit fixes minY and the last
                    // hit leaves maxY.
                    box[1] = box[1] < 0 ? y : box[1];
                    box[2] = Math.max(box[2], x);
                    box[3] = y;
                }
            }
        }
        return box;
    }
}
