/*
 * Builds the theme screen. createView computes the grid width and loads the type 0 palette, with
 * the stored icon padding, into themeConfig. It then fills rootLayout with one full-size pager
 * below topPadding, filled by a MultiPageAdapter. pageListener is made before the adapter and
 * captures this pager, so its flings turn the pager built in the same call.
 */
package themes;

import android.view.View;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.R;

import app.launcher.util.LauncherUtils;
import app.pager.MultiPageAdapter;
import common.ClickListenerBase;
import pages.BasePage;
import androidx.viewpager.widget.ViewPager;

/**
 * The theme page: under the title bar a pager of two pages, the colour grid (a colour becomes the
 * theme colour) and the icon padding bar. A fling left or right on a page turns to the other.
 */
public final class ThemePage extends BasePage {
    // the colour grid's width, 90% of the screen
    public int gridWidth;
    // the default theme's palette, with the stored icon padding
    public ThemeSet themeConfig;
    public View.OnTouchListener pageListener;

    @Override
    public View createView() {
        // For a 1080 px wide screen this is 972.
        this.gridWidth = this.screenWidth * 90 / 100;
        this.themeConfig = LauncherUtils.createStyleForType(0);
        this.themeConfig.iconPadding = this.prefs.getInt(R.string.pref_key__icon_padding, 0);
        ViewPager pager = new ViewPager(this.launcher);
        // ViewPager clamps an index past either end, so a fling at the first or last page leaves
        // it where it is.
        this.pageListener = new ClickListenerBase(this.launcher) {
            @Override
            public void onPanelSettings() {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }

            @Override
            public void onPanelDetails() {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        };
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = this.topPadding;
        pager.setLayoutParams(params);
        pager.setAdapter(new MultiPageAdapter(this, 0));
        this.rootLayout.addView(pager);
        return this.rootLayout;
    }
}
