package settings;
// SKELETON: to be written
import java.util.ArrayList;

import pages.BasePage;

public final class PageHost extends BasePage {
    public final int kind;
    public final ArrayList pages = new ArrayList();

    public PageHost(int kind) {
        this.kind = kind;
    }
}
