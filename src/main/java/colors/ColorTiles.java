package colors;
// SKELETON: to be written
import java.util.ArrayList;

public final class ColorTiles {
    public static final ArrayList pages = new ArrayList();
}
