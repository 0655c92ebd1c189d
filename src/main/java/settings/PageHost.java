/*
 * Builds the font settings screen: a TabLayout sits below topPadding, an eighth of the screen
 * tall, and a ViewPager fills the rest from just under the tabs. kind picks which MultiPageAdapter
 * constructor fills the pager. The tabs are bound to the pager, and a FontTabListener follows
 * later page changes. That listener is also called once by hand for page 0, before both views go
 * into rootLayout, which createView returns.
 */
package settings;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.font.FontTabListener;
import app.pager.MultiPageAdapter;
import com.google.android.material.tabs.TabLayout;
import pages.BasePage;
import androidx.viewpager.widget.ViewPager;

/**
 * The font settings: under the title bar a strip of two tabs (font type, font size) and a pager
 * with their pages. Kind 0 pages set the launcher's font, any other kind the pages' content font.
 */
public final class PageHost extends BasePage {
    /**
     * Read only in createView. 0 uses MultiPageAdapter(this), and any other value uses
     * MultiPageAdapter(this, 0).
     */
    public final int kind;
    // the pager's pages, filled by MultiPageAdapter
    public final ArrayList pages = new ArrayList();

    public PageHost(int kind) {
        this.kind = kind;
    }

    @Override
    public View createView() {
        // The tabs are as tall as FontTabListener's icons: an eighth of the screen height.
        TabLayout tabs = new TabLayout(this.launcher);
        RelativeLayout.LayoutParams tabParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.screenHeight / 8);
        tabParams.topMargin = this.topPadding;
        tabs.setLayoutParams(tabParams);
        ViewPager pager = new ViewPager(this.launcher);
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The pager starts where the tabs end. For example, topPadding 60 and screenHeight 2400
        // put the tabs at 60 to 360 and the pager from 360 down, so the two never overlap.
        pagerParams.topMargin = this.topPadding + this.screenHeight / 8;
        pager.setLayoutParams(pagerParams);
        pager.setAdapter(this.kind == 0 ? new MultiPageAdapter(this) : new MultiPageAdapter(this, 0));
        // Runs after setAdapter, so the tabs can be filled from the adapter's pages at once.
        tabs.setupWithViewPager(pager);
        FontTabListener listener = new FontTabListener(this, pager, tabs);
        pager.addOnPageChangeListener(listener);
        // The pager tells only of later changes: this fills the tabs and the title for page 0.
        listener.onPageSelected(0);
        this.rootLayout.addView(tabs);
        this.rootLayout.addView(pager);
        return this.rootLayout;
    }
}
