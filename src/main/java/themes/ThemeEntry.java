package themes;
// SKELETON: to be written
public final class ThemeEntry {
    public final String[] colors;

    public ThemeEntry(String[] colors) {
        this.colors = colors;
    }
}
