// Stand-in for androidx.viewpager (ViewPager.OnPageChangeListener), which can't be had here.
package t1;

/**
 * Told by PagerView when a page is selected. PagerView has no touch paging, so it never reports
 * scrolling; the two scroll calls are here for implementers that the project writes.
 */
public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(float positionOffset, int positionOffsetPixels);
}
