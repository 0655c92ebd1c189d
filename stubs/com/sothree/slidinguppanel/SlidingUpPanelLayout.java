// Stand-in for the AndroidSlidingUpPanel library (com.sothree.slidinguppanel), which can't be had here.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The first child fills the view; the second is the panel, as large as the view, of which only
 * the top panelHeight pixels show at the bottom while COLLAPSED and all of it while EXPANDED.
 * The panel moves through setPanelState, and from EXPANDED to COLLAPSED on a fling down on it:
 * there is no dragging. The expanded panel keeps every touch from the content beneath it.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    /** Told of each move of the panel; synchronize on the list to change it. */
    public final List<PanelSlideListener> panelSlideListeners = new ArrayList<>();
    public int panelHeight;
    public PanelState panelState = PanelState.COLLAPSED;
    public final GestureDetector flingDetector;

    /** Where the panel stands. */
    public enum PanelState {
        /**
         * This stub has only two states, while the library's PanelState also has ANCHORED, HIDDEN
         * and DRAGGING.
         */
        EXPANDED,
        COLLAPSED
    }

    public interface PanelSlideListener {
        /** slideOffset is 0 when collapsed and 1 when expanded. */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        // The attrs go only to the superclass, while the library also reads the panel height and
        // other settings from the layout attributes.
        super(context, attrs);
        this.flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (velocityY > Math.abs(velocityX)) {
                    SlidingUpPanelLayout.this.setPanelState(PanelState.COLLAPSED);
                }
                return true;
            }
        });
    }

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        this.requestLayout();
    }

    /** The panel draws no shadow: the project only sets it to 0. */
    public void setShadowHeight(int shadowHeight) {
    }

    public PanelState getPanelState() {
        return this.panelState;
    }

    /** Moves the panel to the state and tells the listeners its new offset and state. */
    public void setPanelState(PanelState state) {
        PanelState previous = this.panelState;
        if (state == previous) {
            return;
        }
        this.panelState = state;
        this.requestLayout();
        View panel = this.getChildCount() > 1 ? this.getChildAt(1) : null;
        // The panel jumps straight to its place, with one onPanelSlide call. The library animates
        // the slide, reports many offsets on the way and passes through DRAGGING.
        float offset = state == PanelState.EXPANDED ? 1.0f : 0.0f;
        List<PanelSlideListener> listeners;
        synchronized (this.panelSlideListeners) {
            listeners = new ArrayList<>(this.panelSlideListeners);
        }
        for (PanelSlideListener listener : listeners) {
            listener.onPanelSlide(panel, offset);
        }
        for (PanelSlideListener listener : listeners) {
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    /** The panel's top: the view's height less panelHeight while collapsed, 0 while expanded. */
    public int panelTop(int height) {
        return this.panelState == PanelState.EXPANDED ? 0 : height - this.panelHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < this.getChildCount(); i++) {
            this.getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (this.getChildCount() > 0) {
            this.getChildAt(0).layout(0, 0, width, height);
        }
        if (this.getChildCount() > 1) {
            int panelTop = this.panelTop(height);
            this.getChildAt(1).layout(0, panelTop, width, panelTop + height);
        }
    }

    /** While expanded, the panel takes every touch and a fling down on it collapses it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this.panelState != PanelState.EXPANDED) {
            return super.dispatchTouchEvent(event);
        }
        this.getChildAt(1).dispatchTouchEvent(event);
        this.flingDetector.onTouchEvent(event);
        return true;
    }
}
