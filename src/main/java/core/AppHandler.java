package core;
// SKELETON: to be written
import android.content.Context;

import com.lw.hitech.uniquelauncher2.Launcher;

import app.home.RingBase;
import themes.ThemeSet;

public class AppHandler extends RingBase {
    public final ThemeSet themeSet;
    public final String appName;
    public final String packageName;

    public AppHandler(Context context, ThemeSet themeSet, String appName, String packageName) {
        super((Launcher) context);
        this.themeSet = themeSet;
        this.appName = appName;
        this.packageName = packageName;
    }
}
