// Stand-in for androidx.viewpager (ViewPager), which can't be had here.
package t1;

import android.content.Context;
import android.database.DataSetObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Shows one page of its adapter at a time: the current item's page fills the view. It does not
 * page by touch; the project moves between pages with setCurrentItem.
 */
public class PagerView extends FrameLayout {
    public PagerAdapter adapter;
    public int currentItem;
    /** The object the adapter returned for the page shown, or null when none is shown. */
    public Object currentObject;
    public final ArrayList<PageChangeListener> listeners = new ArrayList<>();
    /** Set as the adapter's pagerObserver: a change re-shows the current page. */
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            PagerView.this.showPage(PagerView.this.currentItem);
        }
    };

    public PagerView(Context context) {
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
        int count = this.adapter.b();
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
        for (PageChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void addOnPageChangeListener(PageChangeListener listener) {
        this.listeners.add(listener);
    }

    /** Removes the page shown and adds the page for the position; a position outside the pages shows none. */
    public void showPage(int position) {
        if (this.currentObject != null) {
            this.adapter.a(this, this.currentObject);
            this.currentObject = null;
        }
        if (position >= 0 && position < this.adapter.b()) {
            this.currentObject = this.adapter.d(this, position);
        }
        this.adapter.c();
    }
}
