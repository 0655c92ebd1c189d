package themes;
// SKELETON: to be written
import java.util.ArrayList;

public class ThemeSet {
    public ArrayList entries = new ArrayList();
    public int selectedIndex;
    public ArrayList colors = new ArrayList();
    public int iconPadding;
}
