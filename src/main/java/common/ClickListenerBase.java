/*
 * Feeds every touch on the view to a GestureDetector built over this object, and maps its
 * callbacks to hooks that do nothing by default. Subclasses override only the hooks they need; the
 * gesture methods themselves are final.
 */
package common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns the touches on a view into the launcher's gestures: fling down, left, right, double tap and
 * fling up are gestures 1 to 5 (onPanelClose, onPanelSettings, onPanelDetails, onPanelRefresh,
 * onPanelOpen), and a long press binds. Every event also reaches onTouch(MotionEvent).
 */
public abstract class ClickListenerBase extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public ClickListenerBase(Context context) {
        this.detector = new GestureDetector(context, this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The raw event reaches the hook before the detector, so the hook sees it before any
        // gesture callback it triggers.
        onTouch(event);
        this.detector.onTouchEvent(event);
        // Consumes every event, so the view receives the whole gesture.
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (start == null) {
            // Without a start event no direction can be worked out.
            return false;
        }
        float dx = end.getX() - start.getX();
        float dy = end.getY() - start.getY();
        // Direction follows the larger distance, and a tie counts as horizontal: dx -120 with dy
        // 40 is a left fling and calls onPanelSettings.
        if (Math.abs(dy) > Math.abs(dx)) {
            if (dy > 0) {
                onPanelClose();
            } else {
                onPanelOpen();
            }
        } else if (dx < 0) {
            onPanelSettings();
        } else {
            onPanelDetails();
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        onPanelRefresh();
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        onBind();
    }

    public void onTouch(MotionEvent event) {
    }

    public void onPanelClose() {
    }

    public void onPanelSettings() {
    }

    public void onPanelDetails() {
    }

    public void onPanelRefresh() {
    }

    public void onPanelOpen() {
    }

    public void onBind() {
    }
}
