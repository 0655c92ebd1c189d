/*
 * Keeps the given array itself, not a copy, so later writes to that array show here.
 */
package themes;

/**
 * One colour set of a theme, bare hex digits: the tiles read its first two colours.
 */
public final class ThemeEntry {
    public final String[] colors;

    public ThemeEntry(String[] colors) {
        this.colors = colors;
    }
}
