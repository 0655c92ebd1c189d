// Stand-in for the AndroidSlidingUpPanel library (com.sothree.slidinguppanel), which can't be had here.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import d8.c_2;

/**
 * The first child fills the view; the second is the panel, as large as the view, of which only
 * the top panelHeight pixels show at the bottom while COLLAPSED and all of it while EXPANDED.
 * The panel moves only through setPanelState: there is no dragging.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    /** Told of each move of the panel; synchronize on the list to change it. */
    public final List<PanelSlideListener> H = new ArrayList<>();
    public int panelHeight;
    public int shadowHeight;
    public c_2 panelState = c_2.COLLAPSED;
    /** Drawn above the panel's top edge, shadowHeight tall. */
    public final GradientDrawable shadow = new GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0x40000000, 0x00000000});

    public interface PanelSlideListener {
        /** slideOffset is 0 when collapsed and 1 when expanded. */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, c_2 previousState, c_2 newState);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        this.requestLayout();
    }

    public void setShadowHeight(int shadowHeight) {
        this.shadowHeight = shadowHeight;
        this.invalidate();
    }

    public c_2 getPanelState() {
        return this.panelState;
    }

    /** Moves the panel to the state and tells the listeners its new offset and state. */
    public void setPanelState(c_2 state) {
        c_2 previous = this.panelState;
        if (state == previous) {
            return;
        }
        this.panelState = state;
        this.requestLayout();
        View panel = this.getChildCount() > 1 ? this.getChildAt(1) : null;
        float offset = state == c_2.EXPANDED ? 1.0f : 0.0f;
        List<PanelSlideListener> listeners;
        synchronized (this.H) {
            listeners = new ArrayList<>(this.H);
        }
        for (PanelSlideListener listener : listeners) {
            listener.onPanelSlide(panel, offset);
        }
        for (PanelSlideListener listener : listeners) {
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    /** The panel's top: the view's height less panelHeight while collapsed, 0 while expanded. */
    private int panelTop(int height) {
        return this.panelState == c_2.EXPANDED ? 0 : height - this.panelHeight;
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

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.shadowHeight > 0 && this.getChildCount() > 1) {
            int panelTop = this.getChildAt(1).getTop();
            this.shadow.setBounds(0, panelTop - this.shadowHeight, this.getWidth(), panelTop);
            this.shadow.draw(canvas);
        }
    }
}
