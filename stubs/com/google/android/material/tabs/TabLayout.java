// Stand-in for the Material Components library (TabLayout), which can't be had here.
package com.google.android.material.tabs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import androidx.viewpager.widget.ViewPager;

/** A row of equal tabs, one per page of a ViewPager; a tap on a tab shows its page. */
public class TabLayout extends LinearLayout {
    public final ArrayList<Tab> tabs = new ArrayList<>();

    /** One tab of the bar: it shows the view given to setCustomView. */
    public static class Tab extends FrameLayout {
        public Tab(Context context) {
            super(context);
        }

        /** Shows the view in place of what the tab showed before. */
        public void setCustomView(View view) {
            this.removeAllViews();
            this.addView(view);
        }
    }

    public TabLayout(Context context) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Makes one tab per page of the pager's adapter (set the adapter first); a tap on a tab
     * selects its page.
     */
    public void setupWithViewPager(final ViewPager pager) {
        // The tabs are left empty and never follow the pager. The library's setupWithViewPager
        // also titles them from the adapter's page titles and keeps the selected tab in step with
        // the pager.
        this.removeAllViews();
        this.tabs.clear();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int page = i;
            Tab tab = new Tab(this.getContext());
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pager.setCurrentItem(page);
                }
            });
            this.tabs.add(tab);
            this.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        }
    }

    /** The tab at the index, or null when there is none. */
    public Tab getTab(int index) {
        return index >= 0 && index < this.tabs.size() ? this.tabs.get(index) : null;
    }
}
