/*
 * The launcher activity. onCreate reads screen metrics, settings and stored data, builds the view
 * registries, the home layout and the pager, and then registers the time and battery receivers
 * that refresh the widget views. Static fields make the activity, its settings and its registries
 * reachable from any class, and other code reads them through Launcher.instance, so onCreate must
 * have run first. popPage and the back key close pages posted over the pager. refreshViews carries
 * settings changes into the views.
 */
package com.lw.hitech.uniquelauncher2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;


import com.lw.hitech.uniquelauncher2.customkeyboard.CustomKeyboardView1;
import com.lw.hitech.uniquelauncher2.customkeyboard.CustomKeyboardView2;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.home.HomeLayoutBuilder;
import app.launcher.util.LauncherUtils;
import app.music.MusicPlayerView;
import app.pager.MultiPageAdapter;
import applist.AppListHolder;
import common.AppActions;
import common.AppState;
import common.PreferenceStore;
import common.ValueHolder;
import core.BackHandler;
import data.AppConstants;
import gauge.DialUpdatable;
import model.AppInfo;
import notes.NotesView;
import quotes.Quote;
import quotes.QuotesView;
import styling.TextStyleable;
import androidx.viewpager.widget.ViewPager;
import weather.WeatherPanelBuilder;

/**
 * The home screen. Its pages (quotes, home with the dock, notes) sit in a pager; pages posted by
 * AppActions lie over the pager in content, the newest on top.
 */
public class Launcher extends Activity {
    /**
     * Set at the start of onCreate and never cleared, so it names the most recently created
     * launcher.
     */
    public static Launcher instance;
    public static PreferenceStore settings;
    // the home page's views
    public static ViewRegistry viewRegistry;
    // the quote and note pages' views
    public static ViewRegistry themeViews;
    /**
     * Static and keyed by font name, so every launcher instance shares it and a font is loaded
     * only once.
     */
    public static final Map<String, Typeface> typefaces = new HashMap<>();

    public int screenWidth;
    public int screenHeight;
    public int borderSize;
    public int basePadding;
    public int dockHeight;
    public String textColor;
    public FrameLayout content;
    public ViewPager viewPager;
    public SlidingUpPanelLayout slidingPanel;
    public RelativeLayout allAppsLayout;
    public AppListHolder appListHolder;
    public HomeLayoutBuilder homeLayout;
    public final ArrayList pages = new ArrayList();
    public int lastPageIndex;
    public List<AppInfo> appList;
    public View appSettingsView;
    public WeatherPanelBuilder weatherPanel;

    public final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_TIME_TICK arrives each minute. Each view's data is refreshed before it is
            // invalidated, so the redraw shows the new values. viewRegistry must already hold both
            // views.
            viewRegistry.clockView.updateTime();
            viewRegistry.clockView.invalidate();
            viewRegistry.dotArcView.refreshDate();
            viewRegistry.dotArcView.invalidate();
        }
    };

    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state at once
            // as well as every later change.
            viewRegistry.batteryView.updateBattery();
            viewRegistry.batteryView.invalidate();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, since objects built below may reach the launcher through
        // instance.
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        // On a 1080 × 2160 screen: border 10, padding 30 and dock 240 px. Integer division rounds
        // down.
        this.borderSize = this.screenWidth / 108;
        this.basePadding = this.screenWidth / 36;
        this.dockHeight = this.screenHeight / 9;
        this.textColor = "FFFFFF";
        settings = new PreferenceStore(this);
        // The settings store must exist before this check, which is why it is made first.
        if (settings.getBoolean(R.string.pref_key__is_language_changed, false)) {
            AppActions.reloadResources();
        }
        // Called for its effect; the next two lines read AppConstants.instance.
        new AppConstants(this);
        AppState.quotes = loadQuotes();
        AppState.notes = AppConstants.instance.loadNotes();
        this.appList = AppConstants.instance.loadApps();

        viewRegistry = new ViewRegistry();
        themeViews = new ViewRegistry();
        viewRegistry.quotesView = new QuotesView(this, settings);
        viewRegistry.notesView = new NotesView(this);
        this.homeLayout = new HomeLayoutBuilder(this, this, settings);
        this.homeLayout.musicRegistry = new ValueHolder(null, new MusicPlayerView(this), this, 0);

        this.viewPager = new ViewPager(this);
        this.viewPager.setAdapter(new MultiPageAdapter(this));
        // homeLayout is built before the pager because the first page shown is its homePage.
        this.viewPager.setCurrentItem(this.homeLayout.homePage);
        this.content = new FrameLayout(this);
        // The pager is content's first child, and popPage never removes it.
        this.content.addView(this.viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(this.content);

        // Registered last, once viewRegistry exists, since both receivers read it; onDestroy
        // unregisters both.
        registerReceiver(this.timeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.timeReceiver);
        unregisterReceiver(this.batteryReceiver);
        super.onDestroy();
    }

    public final ArrayList<Quote> loadQuotes() {
        String[] texts = getResources().getStringArray(R.array.quote_texts);
        String[] authors = getResources().getStringArray(R.array.quote_authors);
        ArrayList<Quote> quotes = new ArrayList<>();
        // Texts and authors pair by index. An authors array shorter than the texts throws
        // ArrayIndexOutOfBoundsException, and extra authors are ignored.
        for (int i = 0; i < texts.length; i++) {
            quotes.add(new Quote(texts[i], authors[i]));
        }
        return quotes;
    }

    public final String getThemeColor() {
        return settings.getThemeColor();
    }

    public final String getThemeName() {
        return settings.getString(R.string.pref_key__theme_name, "default");
    }

    /**
     * The launcher's font: the asset font unless another one is stored.
     */
    public final Typeface getTypeface() {
        // A stored font name wins. With none stored, homeLayout.fontPath is used, so homeLayout
        // must already exist.
        return loadTypeface(settings.getString(R.string.pref_key__launcher_font, this.homeLayout.fontPath));
    }

    /**
     * The font of the pages' content.
     */
    public final Typeface getAppTypeface() {
        return loadTypeface(settings.getString(R.string.pref_key__app_font, this.homeLayout.fontPath));
    }

    /**
     * A name under "fonts/" is an asset; any other is a system family such as "serif".
     */
    public final Typeface loadTypeface(String name) {
        // For example, "fonts/a.ttf" is loaded from the assets on the first call; later calls
        // return the cached Typeface.
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            typeface = name.startsWith("fonts/") ? Typeface.createFromAsset(getAssets(), name) : Typeface.create(name, Typeface.NORMAL);
            typefaces.put(name, typeface);
        }
        return typeface;
    }

    public final int getFontSizeType() {
        return settings.getInt(R.string.pref_key__font_size, 2);
    }

    public final int getIconStyle() {
        return settings.getInt(R.string.pref_key__icon_style, 0);
    }

    public final int getTileSize() {
        // A fifth of the width: 216 px on a 1080 px screen.
        return this.screenWidth / 5;
    }

    public final String getOverrideColor() {
        // Null when no override colour is stored.
        return settings.getString(R.string.pref_key__override_color, null);
    }

    /**
     * 1 fling down closes the all-apps panel, 2 fling left and 3 fling right turn the pages, 4
     * double tap restyles the views, 5 fling up opens the panel.
     */
    public final void handleGesture(int gesture) {
        switch (gesture) {
            case 1:
                this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                return;
            case 2:
                // From page 1 this asks for page 2; ViewPager clamps a request beyond the last
                // page.
                this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
                return;
            case 3:
                this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
                return;
            case 4:
                refreshViews();
                return;
            // The default branch takes 5 and any unknown code, so an unknown gesture also expands
            // the panel.
            default:
                this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    public final void popPage() {
        // Child 0 is always the pager, so only pages posted above it are removed; with none posted
        // this does nothing.
        if (this.content.getChildCount() > 1) {
            this.content.removeViewAt(this.content.getChildCount() - 1);
        }
    }

    /**
     * Back goes to the top posted page first: its BackHandler may handle it, else the page closes.
     * With no page posted, back shows the home page.
     */
    @Override
    public void onBackPressed() {
        if (this.content.getChildCount() > 1) {
            // The top view's tag is its page. A page that is not a BackHandler, or whose
            // handleBack returns false, is closed.
            Object page = this.content.getChildAt(this.content.getChildCount() - 1).getTag();
            if (page instanceof BackHandler && ((BackHandler) page).handleBack()) {
                return;
            }
            popPage();
        } else {
            this.viewPager.setCurrentItem(this.homeLayout.homePage);
        }
    }

    public final void dismissPopups() {
        this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        // keyboard is null when none has been made.
        if (this.homeLayout.keyboard != null) {
            this.homeLayout.keyboard.hideCustomKeyboard();
        }
    }

    public final void reloadLayout() {
        // A fresh adapter makes the pager rebuild its pages, and the home page is shown again.
        this.viewPager.setAdapter(new MultiPageAdapter(this));
        this.viewPager.setCurrentItem(this.homeLayout.homePage);
    }

    /**
     * Re-reads the settings into the registered views: the theme colour, the fonts, then a redraw.
     */
    public final void refreshViews() {
        // Reloaded first so the colour and fonts read below are the stored ones.
        settings.load();
        String color = getThemeColor();
        restyle(viewRegistry, getTypeface(), color);
        // Quote and note views get the app font; home views get the launcher font.
        restyle(themeViews, getAppTypeface(), color);
        // panelViews is null when no panel views have been registered.
        if (viewRegistry.panelViews != null) {
            for (DialUpdatable panel : viewRegistry.panelViews) {
                panel.setColor(color);
                panel.setTypeface(getTypeface());
                panel.refresh();
            }
        }
        // Static setters, so no keyboard instance is needed to pass the colour.
        CustomKeyboardView1.setColor(color);
        CustomKeyboardView2.setColor(color);
    }

    public static void restyle(ViewRegistry registry, Typeface typeface, String color) {
        for (TextStyleable view : registry.views) {
            // Each view is handed the colour through setText, then its typeface, and refresh comes
            // last so it applies both.
            view.setText(color);
            view.setTypeface(typeface);
            view.refresh();
        }
    }

    public static void bindWeatherView() {
        AppActions.post(LauncherUtils.buildWeatherLayout(), "WEATHER");
        AppActions.commit();
    }
}
