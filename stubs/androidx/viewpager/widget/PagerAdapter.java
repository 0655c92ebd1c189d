// Stand-in for androidx.viewpager (PagerAdapter), which can't be had here.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies ViewPager's pages: instantiateItem() adds the page for a position to the container and
 * returns its object, destroyItem() takes that object's page away again.
 */
public abstract class PagerAdapter {
    /** The observer of the pager showing this adapter (null when none): it re-shows the current page. */
    public DataSetObserver pagerObserver;
    /** Any other observers of this adapter's data. */
    public final DataSetObservable observable = new DataSetObservable();

    /** The number of pages. */
    public abstract int getCount();

    /** Whether the view is the page of the object instantiateItem() returned. */
    public abstract boolean isViewFromObject(View view, Object object);

    /** Called after the pager has finished adding and removing pages. */
    public abstract void finishUpdate();

    /** Adds the page for the position to the container and returns its object. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page of the object from the container. */
    public abstract void destroyItem(ViewGroup container, Object object);
}
