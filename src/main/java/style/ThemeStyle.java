package style;
// SKELETON: to be written
import themes.ThemeSet;

public final class ThemeStyle extends ThemeSet {
    public ThemeStyle(int type) {
    }

    public ThemeStyle(int type, Object arg) {
    }
}
