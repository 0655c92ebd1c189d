/*
 * A home-page shortcut view whose subclasses draw the outline with the shared paint and path. This
 * base sizes and places the view from layoutParams in setupShape, and adds the app icon, a folder
 * dot and a label through drawContent, drawOverlay and drawDecoration. layoutParams must be set
 * before setupShape or any draw method, because they read it without a null check. configuredApp
 * may be null: then the draw methods draw nothing and a tap does nothing. setConfiguredApp
 * invalidates, so the new app is drawn on the next pass.
 */
package shapes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import common.AppActions;
import core.IconLayoutParams;
import model.AppInfo;

/**
 * A shortcut on the home page: the configured app's icon inside a shape that subclasses draw. A
 * tap launches the app.
 */
public abstract class BaseShapeView extends RelativeLayout {
    /**
     * Shared by the subclass outline and the folder dot. drawOverlay puts its style back
     * afterwards, so the outline keeps its stroke style.
     */
    public final Paint paint;
    public final Path path;
    public IconLayoutParams layoutParams;
    public AppInfo configuredApp;

    public BaseShapeView(Context context) {
        super(context);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        // A tap on a view with no configured app does nothing.
        setOnClickListener(view -> {
            if (this.configuredApp != null) {
                AppActions.launchPackage(this.configuredApp.packageName);
            }
        });
    }

    public final AppInfo getConfiguredApp() {
        return this.configuredApp;
    }

    public final void setConfiguredApp(AppInfo app) {
        this.configuredApp = app;
        invalidate();
    }

    /**
     * The folder of the configured app, or a new one named after its id.
     */
    public final String getFolderId() {
        // Needs configuredApp to be non-null. For example, id 7 with no folderId gives "FOLDER_7".
        return this.configuredApp.folderId != null ? this.configuredApp.folderId : "FOLDER_" + this.configuredApp.id;
    }

    /**
     * Sizes and places the view from layoutParams; the outline takes the theme colour when asked to.
     */
    public final void setupShape() {
        IconLayoutParams params = this.layoutParams;
        // A ViewGroup skips its own onDraw unless this is cleared, and subclasses draw the shape
        // there.
        setWillNotDraw(false);
        // For example, iconSize 200, widthPercent 120 and heightPercent 100 give a 240 by 200 px
        // view. Integer division truncates any fraction.
        setLayoutParams(new RelativeLayout.LayoutParams(params.iconSize * params.widthPercent / 100, params.iconSize * params.heightPercent / 100));
        setX(params.x);
        setY(params.y);
        // Recomputed on every call, so a change to useThemeColor, themeColor or textColor shows at
        // the next setupShape.
        params.iconColor = params.useThemeColor ? params.themeColor : params.textColor;
        this.paint.setStyle(Paint.Style.STROKE);
        // Cleared so the subclass builds its outline afresh instead of adding to the previous one.
        this.path.reset();
    }

    /**
     * The app's icon, iconWidthPercent by iconHeightPercent of the shape less the stored icon
     * padding (a percent of the shape) on each side, centred.
     */
    public final void drawContent(Canvas canvas) {
        if (this.configuredApp == null) {
            return;
        }
        Drawable icon;
        try {
            // If the package is no longer installed, the lookup throws and nothing is drawn.
            icon = getContext().getPackageManager().getApplicationIcon(this.configuredApp.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        int size = this.layoutParams.iconSize;
        // For example, iconSize 200 with a stored padding of 10 gives 20 px on each side.
        int padding = size * Launcher.settings.getInt(R.string.pref_key__icon_padding, 0) / 100;
        int w = size * this.layoutParams.iconWidthPercent / 100 - padding * 2;
        int h = size * this.layoutParams.iconHeightPercent / 100 - padding * 2;
        // Tracing size 200, iconWidthPercent 80 and padding 20: w is 160 - 40 = 120, so the icon
        // runs from 40 to 160. It is centred in an iconSize square at the view's top left, not in
        // the percent-scaled view.
        icon.setBounds((size - w) / 2, (size - h) / 2, (size + w) / 2, (size + h) / 2);
        icon.draw(canvas);
    }

    /**
     * A folder shortcut gets a dot at its top right.
     */
    public final void drawOverlay(Canvas canvas) {
        // A shortcut counts as a folder only when folderApps holds at least one app.
        if (this.configuredApp == null || this.configuredApp.folderApps == null || this.configuredApp.folderApps.isEmpty()) {
            return;
        }
        Paint.Style style = this.paint.getStyle();
        this.paint.setStyle(Paint.Style.FILL);
        int size = this.layoutParams.iconSize;
        // For size 200 the dot is centred at (160, 40) with radius 20.
        canvas.drawCircle(size * 0.8f, size * 0.2f, size / 10f, this.paint);
        this.paint.setStyle(style);
    }

    /**
     * The app's name under the icon, when labels are on.
     */
    public final void drawDecoration(Canvas canvas) {
        if (this.configuredApp == null || !this.layoutParams.showLabel) {
            return;
        }
        // A separate paint, so the shared paint's style and colour stay as the outline needs them.
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        // textColor is stored as bare hex digits. A value Color.parseColor cannot read throws
        // IllegalArgumentException here.
        text.setColor(Color.parseColor("#" + this.layoutParams.textColor));
        text.setTextAlign(Paint.Align.CENTER);
        // For example, textSize 40 and textPercent 100 give 40 * 100 / 100 / 4 = 10 px.
        text.setTextSize(this.layoutParams.textSize * this.layoutParams.textPercent / 100f / 4);
        if (this.layoutParams.useTypeface) {
            text.setTypeface(this.layoutParams.typeface);
        }
        int size = this.layoutParams.iconSize;
        // The baseline is raised by the descent, so letters that hang below it stay inside the
        // iconSize square. The text is centred horizontally at size / 2.
        canvas.drawText(this.configuredApp.appName, size / 2f, size - text.descent(), text);
    }
}
