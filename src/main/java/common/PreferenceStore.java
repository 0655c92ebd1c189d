/*
 * Wraps one SharedPreferences file and turns resource ids into key strings on every read and
 * write. Typed getters return the stored value or the given default, and the named getters fix the
 * defaults for the theme colour, quotes, temperature and four temperature ranges.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.lw.hitech.uniquelauncher2.R;

/**
 * The launcher's settings, keyed by the string resources named pref_key__*. Colours are kept as
 * bare hex digits.
 */
public final class PreferenceStore {
    public final Context context;
    public SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.context = context;
        load();
    }

    /**
     * Re-reads the stored settings.
     */
    public final void load() {
        // The file name is the one PreferenceManager uses for the package's default preferences,
        // so values saved through either are shared.
        this.prefs = this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final String key(int resId) {
        // getString throws when no resource has that id.
        return this.context.getString(resId);
    }

    public final boolean getBoolean(int resId, boolean defaultValue) {
        return this.prefs.getBoolean(key(resId), defaultValue);
    }

    public final String getString(int resId, String defaultValue) {
        return this.prefs.getString(key(resId), defaultValue);
    }

    public final int getInt(int resId, int defaultValue) {
        return this.prefs.getInt(key(resId), defaultValue);
    }

    public final void putBoolean(int resId, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read that follows sees the new value.
        this.prefs.edit().putBoolean(key(resId), value).apply();
    }

    public final void putString(int resId, String value) {
        this.prefs.edit().putString(key(resId), value).apply();
    }

    public final void putInt(int resId, int value) {
        this.prefs.edit().putInt(key(resId), value).apply();
    }

    public final void putColor(int resId, String hex) {
        // Stored as given, so hex should be bare digits with no '#'.
        putString(resId, hex);
    }

    public final String getThemeColor() {
        return getString(R.string.pref_key__theme_color, "FFFF00");
    }

    public final int getQuoteIndex() {
        return getInt(R.string.pref_key__quotes_seq_no, 0);
    }

    public final int getTemperature() {
        // The default of 25 lies in the third default range, 20 to 30.
        return getInt(R.string.pref_key__temperature, 25);
    }

    public final String getTemperatureUnit() {
        return getString(R.string.pref_key__temperature_unit, "C");
    }

    public final String getLastRefreshTime() {
        return getString(R.string.pref_key__last_refresh_time, "");
    }

    /**
     * The defaults split 0 to 40 into four ranges of 10, each ending where the next one starts.
     */
    public final int getRangeOneStart() {
        return getInt(R.string.pref_key__range_one_start, 0);
    }

    public final int getRangeOneEnd() {
        return getInt(R.string.pref_key__range_one_end, 10);
    }

    public final int getRangeTwoStart() {
        return getInt(R.string.pref_key__range_two_start, 10);
    }

    public final int getRangeTwoEnd() {
        return getInt(R.string.pref_key__range_two_end, 20);
    }

    public final int getRangeThreeStart() {
        return getInt(R.string.pref_key__range_three_start, 20);
    }

    public final int getRangeThreeEnd() {
        return getInt(R.string.pref_key__range_three_end, 30);
    }

    public final int getRangeFourStart() {
        return getInt(R.string.pref_key__range_four_start, 30);
    }

    public final int getRangeFourEnd() {
        return getInt(R.string.pref_key__range_four_end, 40);
    }
}
