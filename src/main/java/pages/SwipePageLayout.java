package pages;
// SKELETON: to be written
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public final class SwipePageLayout extends RelativeLayout {
    public SwipePageLayout(Context context, View.OnTouchListener listener, int mode) {
        super(context);
    }
}
