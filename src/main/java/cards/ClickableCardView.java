package cards;
// SKELETON: to be written
import android.content.Context;
import android.widget.LinearLayout;

public final class ClickableCardView extends LinearLayout {
    public ClickableCardView(int width, int height, int mode, Context context, String colorHex) {
        super(context);
    }
}
