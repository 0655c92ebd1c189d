/*
 * Base for full-screen settings pages. build runs initValues, which copies the launcher's sizes,
 * colours, font and settings into fields and makes rootLayout with its title bar. build then calls
 * createView, which subclasses override, and tags the result with the page. Subclasses read the
 * copied fields inside createView, so initValues must run first, and build keeps that order.
 */
package pages;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import common.AppActions;
import common.PreferenceStore;

/**
 * A page laid over the launcher: the values every page reads, and a root layout with a title bar
 * (back button and title) at its top. Colours are bare hex digits.
 */
public abstract class BasePage {
    public Launcher launcher;
    /**
     * These copies are taken once per build; a page built earlier keeps the values it read then.
     */
    public int screenWidth;
    public int screenHeight;
    public int padding;
    public int margin;
    public String backgroundColor;
    public String textColor;
    // the theme colour
    public String secondaryColor;
    public String dividerColor;
    public Typeface font;
    /**
     * Passed to AppActions.styleText with each text's base size.
     */
    public int fontSizeLevel;
    public PreferenceStore prefs;
    public RelativeLayout rootLayout;
    public TextView backButton;
    public TextView titleView;
    public int topPadding;
    public String title;
    public String subtitle;
    public String hint;
    public String summary;
    public String tag;
    public boolean visible;

    /**
     * Must run before createView and before setTitle, which uses titleView.
     */
    public void initValues() {
        this.launcher = Launcher.instance;
        this.screenWidth = this.launcher.screenWidth;
        this.screenHeight = this.launcher.screenHeight;
        this.padding = this.launcher.basePadding;
        // Twice the launcher's border size, e.g. 8 for a border of 4.
        this.margin = this.launcher.borderSize * 2;
        // Fixed black, held as digits without '#', like the launcher's colours, so it is prefixed
        // when parsed.
        this.backgroundColor = "000000";
        this.textColor = this.launcher.textColor;
        this.secondaryColor = this.launcher.getThemeColor();
        this.dividerColor = "808080";
        this.font = this.launcher.getAppTypeface();
        this.fontSizeLevel = this.launcher.getFontSizeType();
        this.prefs = Launcher.settings;

        this.rootLayout = new RelativeLayout(this.launcher);
        this.rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.rootLayout.setBackgroundColor(Color.parseColor("#" + this.backgroundColor));
        // Clickable, so touches on empty parts of the page stop here and do not reach views
        // beneath it.
        this.rootLayout.setClickable(true);
        // A twelfth of the screen height, e.g. 200 px on a 2400 px screen.
        this.topPadding = this.screenHeight / 12;
        RelativeLayout titleBar = new RelativeLayout(this.launcher);
        titleBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.topPadding));
        this.backButton = new TextView(this.launcher);
        // MATCH_PARENT height with vertical centring makes the back button's tap area as tall as
        // the bar.
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.backButton.setLayoutParams(backParams);
        this.backButton.setGravity(Gravity.CENTER_VERTICAL);
        this.backButton.setPadding(this.padding, 0, this.padding, 0);
        this.backButton.setText(this.launcher.getString(R.string.back));
        // Back is styled in the theme colour at base size 16; the title below uses the text colour
        // at 20 and passes 1 where this passes 0.
        AppActions.styleText(this.backButton, 16, this.fontSizeLevel, this.secondaryColor, this.font, 0);
        // The back button does what the system back does.
        this.backButton.setOnClickListener(view -> this.launcher.onBackPressed());
        titleBar.addView(this.backButton);
        this.titleView = new TextView(this.launcher);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Centred across the whole bar, whatever the back button's width.
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.titleView.setLayoutParams(titleParams);
        this.titleView.setGravity(Gravity.CENTER_VERTICAL);
        AppActions.styleText(this.titleView, 20, this.fontSizeLevel, this.textColor, this.font, 1);
        titleBar.addView(this.titleView);
        this.rootLayout.addView(titleBar);
    }

    /**
     * Shows the title; the title bar comes to the front, over content added after it.
     */
    public final void setTitle(String title) {
        // Kept in a field as well as shown.
        this.title = title;
        this.titleView.setText(title);
        ((View) this.titleView.getParent()).bringToFront();
    }

    /**
     * The page's view; it carries this page as its tag, so back reaches the page.
     */
    public final View build() {
        // Runs on every build, so each build makes a new rootLayout and title bar.
        initValues();
        // A subclass may return another view, as ListPageFactory does; the title bar is then not
        // part of what is shown.
        View view = createView();
        view.setTag(this);
        return view;
    }

    public View createView() {
        return this.rootLayout;
    }

    /**
     * Re-reads the settings and restyles the launcher's views with them.
     */
    public final void applyChanges() {
        this.prefs.load();
        this.launcher.refreshViews();
    }
}
