/*
 * Static fields, so each value lasts as long as the process and every page reads the same one.
 */
package common;

import android.graphics.drawable.Drawable;

import java.util.List;

import quotes.Quote;

/**
 * State shared across the launcher's pages.
 */
public final class AppState {
    public static List<Quote> quotes;
    public static List notes;
    // A settings change waits here until it is applied.
    public static boolean pendingChange;
    public static Drawable background;
}
