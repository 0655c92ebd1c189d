package style;
// SKELETON: to be written
import themes.ThemeSet;

public final class GradientStyle extends ThemeSet {
    public int angle;
    public int type;
    public int variantIndex;
    public float intensity;
    public boolean enabled;
    public String name;
    public boolean locked;

    public final void addVariant(String[] base, String[][] lines, int count) {
    }
}
