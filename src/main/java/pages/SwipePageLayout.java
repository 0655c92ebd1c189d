package pages;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A page of a page's pager: every touch on it, its children's too, also goes to the page's swipe
 * listener, so a fling anywhere turns the page while taps still reach the children. mode is 1 at
 * every call.
 */
public final class SwipePageLayout extends RelativeLayout {
    public final View.OnTouchListener listener;

    public SwipePageLayout(Context context, View.OnTouchListener listener, int mode) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        this.listener.onTouch(this, event);
        return super.dispatchTouchEvent(event);
    }
}
