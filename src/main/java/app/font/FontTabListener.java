/*
 * Keeps a two-tab TabLayout in step with a ViewPager. On every page selection it notifies the
 * adapter's observers, then builds new custom views for tabs 0 and 1, each holding a white-tinted
 * icon. After that it tints the selected tab's icon with the host's secondaryColor and sets the
 * host title. The scroll callbacks do nothing.
 */
package app.font;

import android.database.DataSetObserver;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lw.hitech.uniquelauncher2.R;

import java.util.Objects;

import com.google.android.material.tabs.TabLayout;

import paints.PaintUtils;

import settings.PageHost;
import ui.tiles.TabBackgroundView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class FontTabListener implements ViewPager.OnPageChangeListener {
    public final PageHost host;
    public final ViewPager pager;
    public final TabLayout tabs;

    public FontTabListener(PageHost host, ViewPager pager, TabLayout tabs) {
        this.host = host;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // With no adapter, notification is skipped, but the tabs are still rebuilt below.
        if (this.pager.getAdapter() != null) {
            PagerAdapter adapter = this.pager.getAdapter();
            // notify the pager's observer first, then all registered observers
            synchronized (adapter) {
                DataSetObserver observer = adapter.pagerObserver;
                if (observer != null) {
                    observer.onChanged();
                }
            }
            adapter.observable.notifyChanged();
        }
        PageHost mHost = this.host;
        // New tab views are created on every selection and replace the previous custom views; none
        // are reused.
        TabBackgroundView typeTabLayout = new TabBackgroundView(mHost.launcher, mHost.secondaryColor, 1);
        typeTabLayout.setBackgroundColor(0);
        // requireNonNull throws NullPointerException if tab 0 is missing, so the TabLayout must
        // already hold at least two tabs.
        Objects.requireNonNull(tabs.getTab(0)).setCustomView(typeTabLayout);
        ImageView icType = new ImageView(mHost.launcher);
        icType.setImageResource(R.drawable.ic_font_type);
        // Each icon is screenWidth wide and one eighth of the screen high; with a 2000 px screen
        // that is 250 px.
        icType.setLayoutParams(new LinearLayout.LayoutParams(mHost.screenWidth, mHost.screenHeight/8));
        typeTabLayout.addView(icType);

        TabBackgroundView fontSizeTabLayout = new TabBackgroundView(mHost.launcher, mHost.secondaryColor, 1);
        fontSizeTabLayout.setBackgroundColor(0);
        Objects.requireNonNull(tabs.getTab(1)).setCustomView(fontSizeTabLayout);
        ImageView icfontSize = new ImageView(mHost.launcher);
        icfontSize.setImageResource(R.drawable.ic_font_size);
        icfontSize.setLayoutParams(new LinearLayout.LayoutParams(mHost.screenWidth, mHost.screenHeight/8));
        fontSizeTabLayout.addView(icfontSize);
        // Both icons are reset to white first, so only the selected one keeps the highlight. A
        // position other than 0 or 1 leaves both white and leaves the title unchanged.
        icType.setColorFilter(Color.parseColor("#ffffff"));
        icfontSize.setColorFilter(Color.parseColor("#ffffff"));
        switch (position){
            case 0:
                PaintUtils.setColorFilter(new StringBuilder("#"), mHost.secondaryColor, icType);
                mHost.setTitle(mHost.launcher.getResources().getString(R.string.font_type));
                break;
            case 1:
                PaintUtils.setColorFilter(new StringBuilder("#"), mHost.secondaryColor, icfontSize);
                mHost.setTitle(mHost.launcher.getResources().getString(R.string.font_size));
                break;
        }
    }

    @Override
    public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {
    }
}
