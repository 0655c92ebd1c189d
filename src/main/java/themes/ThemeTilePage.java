/*
 * Builds the tile screen. createView records this page in shown, refills items with the default
 * apps, and rebuilds selectedItems from the stored keys before adding a full-size pager below
 * topPadding. The tile list edits selectedItems in place, and nothing is stored until Apply joins
 * the list back into one comma-separated string.
 */
package themes;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.hitech.uniquelauncher2.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.launcher.util.LauncherUtils;
import app.pager.MultiPageAdapter;
import common.AppActions;
import pages.BasePage;
import androidx.viewpager.widget.ViewPager;

/**
 * The tile page: under the title bar a pager of two pages, the list of tile apps to pick from and
 * a preview of the picked tiles with an Apply row that stores them. Tiles are known by their
 * createAppHandler keys.
 */
public final class ThemeTilePage extends BasePage {
    // The page built last: its tile list redraws its preview through it.
    public static ThemeTilePage shown;
    public ArrayList items = new ArrayList();
    public ArrayList selectedItems = new ArrayList();
    public ThemeSet colors;
    public final ArrayList pages = new ArrayList();
    public LinearLayout container;
    public View preview;

    @Override
    public View createView() {
        // shown is static, so the page built last wins, and TileAdapter redraws that page's
        // preview.
        shown = this;
        // Cleared first so a rebuilt page does not collect duplicate apps.
        this.items.clear();
        LauncherUtils.addDefaultApps(this.items);
        // the stored keys, comma separated; the first eight apps until a choice is applied
        String stored = this.prefs.getString(R.string.pref_key__tile_apps, null);
        this.selectedItems.clear();
        if (stored == null) {
            // Needs at least eight default apps, or subList throws IndexOutOfBoundsException.
            // addAll copies the elements out of the sublist view.
            this.selectedItems.addAll(this.items.subList(0, 8));
        } else if (!stored.isEmpty()) {
            this.selectedItems.addAll(Arrays.asList(stored.split(",")));
        }
        this.colors = LauncherUtils.createStyleForType(0);
        ViewPager pager = new ViewPager(this.launcher);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = this.topPadding;
        pager.setLayoutParams(params);
        pager.setAdapter(new MultiPageAdapter(this, 0));
        this.rootLayout.addView(pager);
        return this.rootLayout;
    }

    /**
     * The row under the preview: Apply stores the picked keys.
     */
    public View createOptionsView() {
        LinearLayout row = new LinearLayout(this.launcher);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER);
        TextView apply = new TextView(this.launcher);
        apply.setPadding(this.padding, this.padding, this.padding, this.padding);
        apply.setText(R.string.apply);
        AppActions.styleText(apply, 18, this.fontSizeLevel, this.secondaryColor, this.font, 1);
        // The keys are joined when Apply is tapped, so changes made after the page was built are
        // saved. An empty selection stores "", which the next createView reads as no tiles.
        apply.setOnClickListener(view -> this.prefs.putString(R.string.pref_key__tile_apps, TextUtils.join(",", this.selectedItems)));
        row.addView(apply);
        return row;
    }
}
