/*
 * Each call returns a new holder whose prefs is Launcher.settings as it was at construction, so
 * that must be set first.
 */
package common;

import com.lw.hitech.uniquelauncher2.Launcher;

/**
 * Hands the launcher's settings to code that has no launcher at hand.
 */
public final class AppPreferencesHolder {
    public final PreferenceStore prefs = Launcher.settings;

    public static AppPreferencesHolder getInstance() {
        return new AppPreferencesHolder();
    }
}
