/*
 * Static flags shared by the dial click listeners; each listener sets its own flag true and clears
 * the other two.
 */
package app.home;

/**
 * Which dial view the home page shows: the music controls, the battery wheel (settings) or the
 * weather panels. Exactly one is true once the home page is built.
 */
public final class DialViews {
    public static boolean musicShown;
    public static boolean settingsShown;
    public static boolean weatherShown;
}
