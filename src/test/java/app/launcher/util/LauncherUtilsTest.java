/*
 * Exercises LauncherUtils' small helpers in a single test under native graphics: stream copying,
 * size growth, typeface weight adjustment, animator combining, theme attribute lookups, the
 * scale-in animation and the resource package lookup. Each block builds its own inputs and checks
 * the helper's result against a worked value, so the blocks can be read and changed separately.
 * Only the theme, animation and package blocks share the Activity context created partway through.
 */
package app.launcher.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
// font weights are real only in native graphics
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherUtilsTest {
    @Test
    public void helpersDoWhatTheirCommentsState() throws IOException {
        // copyStream: the count past one buffer; streams closed only when asked, even on a failure
        byte[] data = new byte[3000];
        Arrays.fill(data, (byte) 7);
        // Slot 0 records whether the input stream was closed and slot 1 whether the failing output
        // was; arrays let the anonymous classes set these flags.
        boolean[] closed = new boolean[2];
        InputStream in = new ByteArrayInputStream(data) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(3000, LauncherUtils.copyStream(in, out, false));
        assertArrayEquals(data, out.toByteArray());
        assertFalse(closed[0]);
        // Every write throws, so the copy fails on its first write; because closing was requested,
        // the stream must still be closed before the IOException reaches the caller.
        OutputStream failing = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException();
            }

            @Override
            public void close() {
                closed[1] = true;
            }
        };
        try {
            LauncherUtils.copyStream(new ByteArrayInputStream(data), failing, true);
            fail();
        } catch (IOException e) {
            assertTrue(closed[1]);
        }

        // Worked values: 2 grows to 3 and 12 to 17; 1 << 30 saturates at Integer.MAX_VALUE instead
        // of wrapping negative, and a negative size comes back unchanged.
        assertEquals(3, LauncherUtils.enlargeSize(2));
        assertEquals(17, LauncherUtils.enlargeSize(12));
        assertEquals(Integer.MAX_VALUE, LauncherUtils.enlargeSize(1 << 30));
        assertEquals(-5, LauncherUtils.enlargeSize(-5));

        // An adjustment of 300 lifts the default weight 400 to 700, while 900 stops at 1000, the
        // largest weight Typeface allows, instead of reaching 1200.
        Configuration config = new Configuration();
        config.fontWeightAdjustment = 300;
        assertEquals(700, LauncherUtils.adjustTypefaceWeight(config, Typeface.DEFAULT).getWeight());
        assertEquals(1000, LauncherUtils.adjustTypefaceWeight(config, Typeface.create(Typeface.DEFAULT, 900, false)).getWeight());
        assertNull(LauncherUtils.adjustTypefaceWeight(config, null));
        // Integer.MAX_VALUE is Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED; with no adjustment
        // set, the helper returns null, just as it does for a null typeface.
        config.fontWeightAdjustment = Integer.MAX_VALUE;
        assertNull(LauncherUtils.adjustTypefaceWeight(config, Typeface.DEFAULT));

        // The first animator starts 100 ms late and runs 300 ms, so it ends at 400; the second
        // ends at 250.
        ValueAnimator first = ValueAnimator.ofInt(0, 1).setDuration(300);
        first.setStartDelay(100);
        ArrayList<Animator> animators = new ArrayList<>(Arrays.asList(first, ValueAnimator.ofInt(0, 1).setDuration(250)));
        AnimatorSet set = new AnimatorSet();
        LauncherUtils.playAnimatorsTogether(set, animators);
        // Two animators give three children, so the helper adds one animator of its own to the
        // set; the first animator's duration becomes 400, its old delay plus duration.
        assertEquals(3, set.getChildAnimations().size());
        assertEquals(400, animators.get(0).getDuration());

        Context context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // windowNoTitle is set in the activity's theme, so it overrides the false default;
        // colorBackground, a colour rather than a boolean, must still give true when true is the
        // default.
        assertTrue(LauncherUtils.getThemeBoolean(context, android.R.attr.windowNoTitle, false));
        assertTrue(LauncherUtils.getThemeBoolean(context, android.R.attr.colorBackground, true));
        // layout_width has no value in a theme, so the lookup returns null; requireThemeAttr then
        // throws a message starting with the caller's name and the attribute's resource name.
        assertSame(null, LauncherUtils.resolveThemeAttr(context, android.R.attr.layout_width));
        try {
            LauncherUtils.requireThemeAttr(context, "Chip", android.R.attr.layout_width);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Chip requires a value for the android:attr/layout_width attribute"));
        }

        // the layout grows from nothing about the pivot (60, 20): halfway, (0, 0) is at (30, 10)
        RelativeLayout layout = new RelativeLayout(context);
        // Only the pivot is passed in; the 200 ms duration and fill-after checked below come from
        // the helper itself.
        LauncherUtils.startScaleAnimation(layout, 60, 20);
        Animation animation = layout.getAnimation();
        assertTrue(animation instanceof ScaleAnimation && animation.getFillAfter());
        assertEquals(200, animation.getDuration());
        // With a start time of 0, sampling at 100 ms is half of the 200 ms run, where the scale is
        // 0.5; about (60, 20), point (0, 0) maps to (60 - 30, 20 - 10).
        animation.initialize(100, 100, 100, 100);
        animation.setStartTime(0);
        Transformation t = new Transformation();
        animation.getTransformation(100, t);
        float[] point = {0, 0};
        t.getMatrix().mapPoints(point);
        assertArrayEquals(new float[]{30, 10}, point, 0.01f);

        // The resources are looked up under the application's own package name, not the android
        // framework's.
        assertEquals("com.lw.hitech.uniquelauncher2", LauncherUtils.getResourcePackage(context));
    }
}
