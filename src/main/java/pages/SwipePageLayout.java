/*
 * RelativeLayout that passes each touch event to a shared listener after its children have seen
 * it, unless a child asked during the down event to stop interception. The two overrides share
 * down and claimed: dispatchTouchEvent opens a window around the down, and
 * requestDisallowInterceptTouchEvent records a claim only inside it.
 */
package pages;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A page of a page's pager: every touch on it, its children's too, also goes to the page's swipe
 * listener, so a fling anywhere turns the page while taps still reach the children; a touch a child
 * claims as it goes down (a SeekBar's drag) stays the child's alone. mode is 1 at every call.
 */
public final class SwipePageLayout extends RelativeLayout {
    public final View.OnTouchListener listener;

    /**
     * mode is not kept.
     */
    public SwipePageLayout(Context context, View.OnTouchListener listener, int mode) {
        super(context);
        this.listener = listener;
    }

    // down is set while the children take the touch going down; a claim then (the padding bar's
    // drag) keeps the whole touch from the listener
    public boolean down, claimed;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        this.down = event.getActionMasked() == MotionEvent.ACTION_DOWN;
        // A new down clears the last gesture's claim; all other events keep it.
        this.claimed &= !this.down;
        boolean handled = super.dispatchTouchEvent(event);
        // Closes the window, so a later disallow in the same gesture does not stop the forwarding.
        this.down = false;
        if (!this.claimed) {
            this.listener.onTouch(this, event);
        }
        // The listener's return value is ignored; the result only says whether a child handled the
        // event.
        return handled;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallow) {
        this.claimed |= disallow && this.down;
        super.requestDisallowInterceptTouchEvent(disallow);
    }
}
