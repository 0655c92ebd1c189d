/*
 * Static helpers the launcher's pages share: showing pages over Launcher.instance.content, styling
 * text and backgrounds, launching apps by package, and keeping shape views in step with the stored
 * apps. Most read Launcher.instance or Launcher.settings, so the launcher must exist and its
 * settings must be loaded first. Colours go in as bare hex digits and get a '#' put in front,
 * except in createLoadingView.
 */
package common;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import java.util.List;
import java.util.Locale;

import app.settings.dialog.SettingsRowFactory;
import app.view.shape.PolygonView;
import core.IconLayoutParams;
import data.AppConstants;
import model.AppInfo;
import model.LaunchableApp;
import shapes.BaseShapeView;

/**
 * The launcher's shared actions. Pages are shown by post, which stages a page, and commit, which
 * lays it over the launcher's content; Launcher.popPage takes the top one away.
 */
public abstract class AppActions {
    /**
     * Holds at most one page between post and commit; a second post before a commit replaces the
     * first.
     */
    public static View stagedPage;

    public static void post(View page, String tag) {
        stagedPage = page;
    }

    public static void commit() {
        // A commit with nothing staged does nothing.
        if (stagedPage != null) {
            Launcher.instance.content.addView(stagedPage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Cleared so that a repeat commit doesn't add the same view again, which would fail
            // because the view already has a parent.
            stagedPage = null;
        }
    }

    /**
     * Level 0 is small (base - 2 sp), 2 medium (base) and any other level large (base + 2 sp).
     */
    public static void styleText(TextView view, int baseSp, int level, String colorHex, Typeface typeface, int style) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, level == 0 ? baseSp - 2 : level == 2 ? baseSp : baseSp + 2);
        view.setTextColor(Color.parseColor("#" + colorHex));
        view.setTypeface(typeface, style);
    }

    /**
     * Integer arithmetic truncates toward zero: 25 gives 77, and -1 gives -9 / 5 = -1, then 31.
     */
    public static int convertTemperature(int celsius) {
        return celsius * 9 / 5 + 32;
    }

    public static String getLabel(int range) {
        int[] labels = {R.string.cold, R.string.cool, R.string.warm, R.string.hot};
        // range 1 gives cold and 4 gives hot; any other value falls outside the array.
        return Launcher.instance.getString(labels[range - 1]);
    }

    /**
     * Starts the package's launch activity; an empty or unknown package does nothing.
     */
    public static void launchPackage(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return;
        }
        // Null when the package isn't installed or has no launch activity.
        Intent intent = Launcher.instance.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Launcher.instance.startActivity(intent);
        }
    }

    public static void launchApp(LaunchableApp app, Object options) {
        launchPackage(app.packageName);
    }

    /**
     * Both colours are bare hex digits; strokePx and radius are in pixels.
     */
    public static void setRoundedBackground(View view, String fillHex, String strokeHex, int strokePx, int radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#" + fillHex));
        background.setStroke(strokePx, Color.parseColor("#" + strokeHex));
        background.setCornerRadius(radius);
        view.setBackground(background);
    }

    /**
     * A full-size layer with the text in its middle, shown while work is under way. The colours
     * come with their '#'.
     */
    public static RelativeLayout createLoadingView(int width, int spacing, String text, String backgroundHex, String textHex) {
        RelativeLayout layer = new RelativeLayout(Launcher.instance);
        layer.setLayoutParams(new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT));
        layer.setBackgroundColor(Color.parseColor(backgroundHex));
        // A clickable layer takes the taps, so the views beneath it get none while it shows.
        layer.setClickable(true);
        TextView label = new TextView(Launcher.instance);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        label.setLayoutParams(params);
        label.setPadding(spacing, spacing, spacing, spacing);
        label.setGravity(Gravity.CENTER);
        label.setText(text);
        label.setTextColor(Color.parseColor(textHex));
        layer.addView(label);
        return layer;
    }

    /**
     * The dial's settings icon: the list of the settings screens.
     */
    public static void performAction() {
        // Posts and commits in one step, so the settings list lies over whatever the launcher
        // shows.
        post(new SettingsRowFactory().build(), "SETTINGS");
        commit();
    }

    /**
     * Reloads the shortcuts from the database and shows them in the shapes on screen.
     */
    public static void refresh() {
        // The list must be reloaded before refreshShapes runs, because that method looks the apps
        // up in it.
        Launcher.instance.appList = AppConstants.instance.loadApps();
        refreshShapes(Launcher.instance.content);
    }

    public static void refreshShapes(View view) {
        // A shape is checked before ViewGroup, so its children, if any, are never visited; other
        // groups are walked depth first.
        if (view instanceof BaseShapeView) {
            BaseShapeView shape = (BaseShapeView) view;
            if (shape.getConfiguredApp() != null) {
                // The shape gets the reloaded app with the same id, or null when that id is no
                // longer stored.
                shape.setConfiguredApp(findApp(Launcher.instance.appList, shape.getConfiguredApp().id));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                refreshShapes(group.getChildAt(i));
            }
        }
    }

    /**
     * Saves the shape's app, as a folder ("FOLDER") when it holds folder apps, and redraws it.
     */
    public static void updateShape(BaseShapeView shape) {
        // The shape must have an app set; a null app fails on the next line.
        AppInfo app = shape.getConfiguredApp();
        boolean folder = app.folderApps != null && !app.folderApps.isEmpty();
        // Only the type changes in the copy; an app without folder apps is saved as it is.
        AppConstants.instance.saveApp(folder ? new AppInfo(app.id, app.appName, app.packageName, app.activityName, "FOLDER", app.folderId, app.folderApps) : app, shape.getFolderId());
        shape.invalidate();
    }

    /**
     * A linear scan that returns the first element with the id, so duplicates resolve to the
     * earliest; every element must be an AppInfo.
     */
    public static AppInfo findApp(List apps, int id) {
        for (Object app : apps) {
            if (((AppInfo) app).id == id) {
                return (AppInfo) app;
            }
        }
        return null;
    }

    public static boolean hasApp(int id, List apps) {
        return findApp(apps, id) != null;
    }

    public static PolygonView createAppView(List apps, int id, IconLayoutParams params, int kind) {
        PolygonView view = new PolygonView(Launcher.instance, params);
        view.setConfiguredApp(findApp(apps, id));
        return view;
    }

    /**
     * True until the user has stored a value.
     */
    public static boolean isCustomKeyboardEnabled() {
        return Launcher.settings.getBoolean(R.string.pref_key__custom_keyboard, true);
    }

    /**
     * The window's bottom system inset, 0 when there is none.
     */
    public static int getBottomInset() {
        WindowInsets insets = Launcher.instance.getWindow().getDecorView().getRootWindowInsets();
        // Insets are null while the decor view isn't attached to a window.
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }

    /**
     * At density 2.0, 8 dp is 16 px; fractions round to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Launcher.instance.getResources().getDisplayMetrics()));
    }

    public static void resetState() {
        AppState.pendingChange = false;
    }

    public static void refreshState() {
        Launcher.settings.load();
    }

    /**
     * Shows the launcher's resources in the stored language.
     */
    public static void reloadResources() {
        Resources resources = Launcher.instance.getResources();
        // Edits a copy so the resources' own configuration object isn't changed directly; the
        // language code defaults to en.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(new Locale(Launcher.settings.getString(R.string.pref_key__language_code, "en")));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
