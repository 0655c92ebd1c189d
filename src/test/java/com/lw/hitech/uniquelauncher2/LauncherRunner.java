/*
 * A runnable test boots the Launcher with eight sample apps and an 80% battery, renders the whole
 * window to a PNG and prints the home page's state. The file also provides installApp, the helper
 * the other tests use to fake an installed app.
 */
package com.lw.hitech.uniquelauncher2;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import model.AppInfo;

/**
 * The host's part of the start command (see README): runs the Launcher on a 1080x1920 screen with
 * a few apps installed, writes target/launcher.png and prints what the home page shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRunner {
    @Test
    public void run() throws Exception {
        for (String name : new String[]{"Camera", "Clock", "Contacts", "Gallery", "Mail", "Maps", "Music", "Phone"}) {
            installApp("com.example." + name.toLowerCase(), name);
        }
        BatteryManager battery = RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class);
        // Set before the Launcher is built, so the battery widget starts at 80%.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = launcher.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, and the black fill gives transparent
        // areas a background in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist; try-with-resources
        // closes the file even when compress throws.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + launcher.screenWidth + "x" + launcher.screenHeight + ", page " + launcher.viewPager.getCurrentItem() + " of " + launcher.pages.size());
        System.out.println("Clock: " + Launcher.viewRegistry.clockView.hourText + ":" + Launcher.viewRegistry.clockView.minuteText + Launcher.viewRegistry.clockView.amPmText);
        System.out.println("Week strip: " + Launcher.viewRegistry.dotArcView.todayName + " " + Launcher.viewRegistry.dotArcView.dayOfMonthText + " " + Launcher.viewRegistry.dotArcView.yearText);
        System.out.println("Battery: " + Launcher.viewRegistry.batteryView.percentText + " " + Launcher.viewRegistry.batteryView.statusText);
        for (AppInfo app : launcher.appList) {
            System.out.println("Shortcut " + app.id + ": " + app.appName);
        }
        System.out.println("All-apps panel: " + launcher.slidingPanel.getPanelState());
        System.out.println("Screenshot: target/launcher.png");
    }

    /**
     * Registers packageName.Main as a launchable activity with ACTION_MAIN and CATEGORY_LAUNCHER
     * in Robolectric's package manager, and sets label as the app's nonLocalizedLabel so loading
     * the label returns it.
     */
    public static void installApp(String packageName, String label) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        // addActivityIfNotPresent stops a repeated call for the same package from adding a second
        // activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
        // The package info of the package added above is changed in place, setting its application
        // label.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(packageName).applicationInfo.nonLocalizedLabel = label;
    }
}
