package settings;
// SKELETON: to be written
import pages.BasePage;

public final class ListPageFactory extends BasePage {
    public final int kind;

    public ListPageFactory(int kind) {
        this.kind = kind;
    }
}
