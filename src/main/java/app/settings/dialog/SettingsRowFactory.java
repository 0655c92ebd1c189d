/*
 * Builds the settings list and the screens behind it. createView fills a ScrollView with one
 * tappable text row per label; a tap builds the matching screen through createScreen, posts it
 * with AppActions under SETTINGS and commits. createScreen maps the row index to a screen, and any
 * index it has no case for gets the language list from createLanguageView. createIconRow and
 * createTextRow build a centred square box inside a cell of the given size. Back resets the shared
 * state and returns false; close does nothing and returns false.
 */
package app.settings.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import java.util.ArrayList;

import language.LanguageAdapter;
import language.LanguageBackHandler;
import model.LanguageItem;
import pages.BasePage;
import settings.PageHost;
import themes.ThemePage;
import themes.ThemeTilePage;
import widgets.ColorBox;
import common.AppActions;
import core.BackHandler;

public final class SettingsRowFactory extends BasePage implements BackHandler {
    /**
     * Sets the inherited title, subtitle, hint and summary to empty strings; tag and visible keep
     * whatever BasePage gives them.
     */
    public SettingsRowFactory() {
        title = "";
        subtitle = "";
        hint = "";
        summary = "";
    }

    /**
     * The settings list: one row per screen (launcher font, content font, theme colour, tiles,
     * language); a tap on a row posts its screen over the list.
     */
    @Override
    public View createView() {
        ScrollView scroll = new ScrollView(this.launcher);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The scroll view starts topPadding below the top of rootLayout.
        params.topMargin = this.topPadding;
        scroll.setLayoutParams(params);
        LinearLayout list = new LinearLayout(this.launcher);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        int[] labels = {R.string.launcher_font, R.string.content_font, R.string.theme_colour, R.string.tiles, R.string.language};
        // A label's position is its screen index, so this order must match the cases in
        // createScreen.
        for (int i = 0; i < labels.length; i++) {
            // Copies the loop index into an effectively final local, which Java requires before
            // the lambda can capture it.
            int screen = i;
            // The label's box is square, 80% of the row's height: half the screen's width makes it
            // wide enough for a word.
            createTextRow(list, this.launcher.getString(labels[i]), this.screenWidth, this.screenWidth / 2).setOnClickListener(view -> {
                // A fresh screen is built on every tap, then posted under the SETTINGS key and
                // committed.
                AppActions.post(createScreen(screen), "SETTINGS");
                AppActions.commit();
            });
        }
        this.rootLayout.addView(scroll);
        return this.rootLayout;
    }

    /**
     * Maps a row index to its screen: 0 and 1 build a PageHost with that index, 2 a ThemePage, 3 a
     * ThemeTilePage, and any other value, 4 or a negative one alike, the language list.
     */
    public View createScreen(int screen) {
        switch (screen) {
            case 0:
                return new PageHost(0).build();
            case 1:
                return new PageHost(1).build();
            case 2:
                return new ThemePage().build();
            case 3:
                return new ThemeTilePage().build();
            default:
                return createLanguageView();
        }
    }

    /**
     * The language list under a title bar: a tap on a language stores it and reloads the launcher
     * in it. Back goes through LanguageBackHandler.
     */
    public View createLanguageView() {
        String[] names = this.launcher.getResources().getStringArray(R.array.language_names);
        // names and codes are paired by index; if codes has fewer entries than names, the loop
        // throws ArrayIndexOutOfBoundsException.
        String[] codes = this.launcher.getResources().getStringArray(R.array.language_codes);
        ArrayList<LanguageItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            items.add(new LanguageItem(names[i], codes[i]));
        }
        // A separate anonymous BasePage supplies its own rootLayout and topPadding, so the
        // language screen never reuses this page's root; initValues is called before either is
        // read.
        BasePage page = new BasePage() {
        };
        page.initValues();
        RecyclerView list = new RecyclerView(this.launcher, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = page.topPadding;
        list.setLayoutParams(params);
        list.setAdapter(new LanguageAdapter(this.launcher, this.launcher, this.screenWidth, this.secondaryColor, this.fontSizeLevel, items, this.prefs, this.font, 0));
        page.rootLayout.addView(list);
        // The back handler travels as the root view's tag rather than being set on this page.
        page.rootLayout.setTag(new LanguageBackHandler());
        return page.rootLayout;
    }

    @Override
    public final boolean handleBack() {
        AppActions.resetState();
        return false;
    }

    @Override
    public final boolean handleClose() {
        return false;
    }

    /**
     * Like createTextRow, but the box holds a tinted icon: for height 200 the box and icon are
     * both 160 square, the icon inset by 3.5 times padding.
     */
    public final LinearLayout createIconRow(LinearLayout parent, Drawable icon, int wight, int height) {
        int p = (padding * 7) / 2;
        LinearLayout item = new LinearLayout(Launcher.instance);
        item.setLayoutParams(new LinearLayout.LayoutParams(wight, height));
        // Gravity 17 is Gravity.CENTER, CENTER_HORIZONTAL 1 plus CENTER_VERTICAL 16, and colour 0
        // is fully transparent.
        item.setGravity(17);
        item.setBackgroundColor(0);
        item.setOrientation(LinearLayout.VERTICAL);
        parent.addView(item);
        int s = (height * 80) / 100;
        ColorBox back = new ColorBox(Launcher.instance, s, s, 0);
        back.setLayoutParams(new LinearLayout.LayoutParams(s, s));
        back.setGravity(17);
        back.setBackgroundColor(Color.TRANSPARENT);
        back.setOrientation(LinearLayout.VERTICAL);
        back.setPadding(padding, padding, padding, padding);
        item.addView(back);
        ImageView icon2 = new ImageView(Launcher.instance);
        icon2.setLayoutParams(new LinearLayout.LayoutParams(s, s));
        icon2.setPadding(p, p, p, p);
        icon2.setImageDrawable(icon);
        // textColor must be bare hex digits; Color.parseColor throws on a malformed value.
        icon2.setColorFilter(Color.parseColor("#" + textColor));
        back.addView(icon2);
        return item;
    }

    /**
     * Returns the outer cell, already attached to linearLayout, so createView can put the click
     * listener on the whole row; for a 1080-wide screen a row is 1080 by 540 and its box 432
     * square.
     */
    public final LinearLayout createTextRow(LinearLayout linearLayout, String str, int w, int h) {
        LinearLayout ll = new LinearLayout(Launcher.instance);
        ll.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        ll.setGravity(17);
        ll.setBackgroundColor(0);
        ll.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(ll);
        int boxSize = (h * 80) / 100;
        ColorBox colorBox = new ColorBox(Launcher.instance, boxSize, boxSize, 0);
        colorBox.setLayoutParams(new LinearLayout.LayoutParams(boxSize, boxSize));
        colorBox.setGravity(17);
        colorBox.setBackgroundColor(0);
        colorBox.setOrientation(LinearLayout.VERTICAL);
        colorBox.setPadding(padding, padding, padding, padding);
        ll.addView(colorBox);
        TextView button = new TextView(Launcher.instance);
        // The label fills the box inside its padding, so a long label wraps instead of being cut.
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        button.setText(str);
        button.setGravity(17);
        AppActions.styleText(button, 20, fontSizeLevel, textColor, font, 0);
        colorBox.addView(button);
        return ll;
    }
}
