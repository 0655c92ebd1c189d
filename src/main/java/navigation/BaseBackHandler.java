package navigation;
// SKELETON: to be written
public abstract class BaseBackHandler {
    public BaseBackHandler(int kind) {
    }

    public final void goBack() {
    }
}
