/*
 * BasePage subclass whose createView returns a scrolling list of font rows instead of rootLayout.
 * Each row takes its label from R.array.font_labels at the same index as fonts and is drawn in its
 * own font. A tap saves that font name under the launcher or app font key, then reloads and
 * refreshes the launcher.
 */
package settings;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import common.AppActions;
import pages.BasePage;
import state.ConsumeClickListener;

/**
 * The font list, a page of PageHost: each row shows a font's name in that font, and a tap stores
 * the font as the launcher's (kind 0) or the pages' content font (any other kind).
 */
public final class ListPageFactory extends BasePage {
    // Launcher.loadTypeface reads a name under "fonts/" as an asset and any other as a system family.
    public static final String[] fonts = {"fonts/Alata-Regular.ttf", "sans-serif", "serif", "monospace"};
    /**
     * 0 picks the launcher font key; every other value picks the app font key.
     */
    public final int kind;

    public ListPageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public View createView() {
        // The page sits in PageHost's pager, under the host's title bar, so it has none of its own.
        RelativeLayout page = new RelativeLayout(this.launcher);
        page.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        page.setBackgroundColor(Color.parseColor("#" + this.backgroundColor));
        // Gives the page background its own click handler, so taps on it stop at the page.
        page.setOnClickListener(new ConsumeClickListener());
        ScrollView scroll = new ScrollView(this.launcher);
        scroll.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        page.addView(scroll);
        LinearLayout list = new LinearLayout(this.launcher);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
        // labels needs at least fonts.length entries, or labels[i] throws
        // ArrayIndexOutOfBoundsException.
        String[] labels = this.launcher.getResources().getStringArray(R.array.font_labels);
        for (int i = 0; i < fonts.length; i++) {
            // A final local per pass, so each row's listener keeps its own font.
            final String font = fonts[i];
            TextView row = new TextView(this.launcher);
            // Each row is a twelfth of the screen tall, 200 px on a 2400 px screen, the same
            // height as BasePage's title bar.
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.screenHeight / 12));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(this.padding * 2, 0, this.padding * 2, 0);
            row.setText(labels[i]);
            // Each row loads its own typeface, so its label is drawn in the font it names.
            AppActions.styleText(row, 18, this.fontSizeLevel, this.textColor, this.launcher.loadTypeface(font), 0);
            row.setOnClickListener(view -> chooseFont(font));
            list.addView(row);
        }
        return page;
    }

    public final void chooseFont(String font) {
        // Stores the font string itself, such as "serif" or the asset path.
        this.prefs.putString(this.kind == 0 ? R.string.pref_key__launcher_font : R.string.pref_key__app_font, font);
        // Both launcher calls run on every tap, even when the font is already the stored one.
        Launcher.instance.reloadLayout();
        Launcher.instance.refreshViews();
    }
}
