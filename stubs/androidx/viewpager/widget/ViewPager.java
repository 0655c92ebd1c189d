// Stand-in for androidx.viewpager (ViewPager), which can't be had here.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Shows one page of its adapter at a time: the current item's page fills the view. A horizontal
 * fling turns to the next or previous page unless a child claimed the touch (as a dragged SeekBar
 * does) or the page turned the pager itself, as the launcher's pages do through TouchHandler.
 */
public class ViewPager extends FrameLayout {
    public PagerAdapter adapter;
    public int currentItem;
    /** The object the adapter returned for the page shown, or null when none is shown. */
    public Object currentObject;
    public final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    /** Set as the adapter's pagerObserver: a change re-shows the current page. */
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            ViewPager.this.showPage(ViewPager.this.currentItem);
        }
    };

    // the item shown when the touch went down, and whether a child claimed the touch since
    public int downItem;
    public boolean claimed;
    public final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
            // Here pages turn only on a fling, one page at a time and with no animation. The
            // library's ViewPager follows the finger while dragging and scrolls smoothly to the
            // page.
            if (start != null && !ViewPager.this.claimed && ViewPager.this.currentItem == ViewPager.this.downItem
                    && Math.abs(end.getX() - start.getX()) > Math.abs(end.getY() - start.getY())) {
                ViewPager.this.setCurrentItem(ViewPager.this.currentItem + (end.getX() < start.getX() ? 1 : -1));
            }
            return true;
        }
    });

    /**
     * Told when a page is selected. ViewPager turns pages without scrolling, so it never reports
     * scrolling; the two scroll calls are here for implementers that the project writes.
     */
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        void onPageScrolled(float positionOffset, int positionOffsetPixels);
    }

    public ViewPager(Context context) {
        super(context);
    }

    /** Drops the old adapter's page and shows the new adapter's first page. */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.showPage(-1);
            synchronized (this.adapter) {
                this.adapter.pagerObserver = null;
            }
        }
        this.adapter = adapter;
        this.currentItem = 0;
        synchronized (adapter) {
            adapter.pagerObserver = this.observer;
        }
        this.showPage(0);
    }

    public PagerAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Shows the page for the item, kept inside the adapter's pages, and tells the listeners when
     * the item changed.
     */
    public void setCurrentItem(int item) {
        int count = this.adapter.getCount();
        if (item >= count) {
            item = count - 1;
        }
        if (item < 0) {
            item = 0;
        }
        if (item == this.currentItem) {
            return;
        }
        this.currentItem = item;
        this.showPage(item);
        for (OnPageChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downItem = this.currentItem;
            this.claimed = false;
        }
        boolean handled = super.dispatchTouchEvent(event);
        this.detector.onTouchEvent(event);
        return handled;
    }

    /** As the library's does, takes the touches its page leaves, so that their fling pages. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        this.claimed |= disallow;
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    /** Removes the page shown and adds the page for the position; a position outside the pages shows none. */
    public void showPage(int position) {
        if (this.currentObject != null) {
            // Only the page shown exists at any time here, while the library's ViewPager also
            // keeps neighbouring pages (one on each side by default). The library's PagerAdapter
            // also passes the page's position to destroyItem and the container to finishUpdate.
            this.adapter.destroyItem(this, this.currentObject);
            this.currentObject = null;
        }
        if (position >= 0 && position < this.adapter.getCount()) {
            this.currentObject = this.adapter.instantiateItem(this, position);
        }
        this.adapter.finishUpdate();
    }
}
