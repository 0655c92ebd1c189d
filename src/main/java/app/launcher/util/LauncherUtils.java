/*
 * Static helpers for the launcher's home-screen slots, folders, theme styles and weather screen.
 * Slot and folder changes go through AppConstants.instance: its saveApp call or its SQLite
 * database. Each such change then updates the BaseShapeView on screen and, where needed, the
 * Launcher.instance singleton. String app keys become handler objects and integer style types
 * become ThemeSet objects, each call building a fresh instance. buildWeatherLayout fills a
 * WeatherPanelBuilder's view fields in a fixed order and registers that builder on the launcher.
 * The static cache is the one piece of shared state, handed to each holder that
 * createActivityResultLauncher makes.
 */
package app.launcher.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.ranges.RangesKt;

import common.AppActions;
import common.ValueHolder;
import caching.ObjectCache;
import contract.ResultContract;
import core.AppHandler;
import data.AppConstants;
import layout.LayoutUtils;
import handlers.AdidasAppHandler;
import handlers.AirbnbAppHandler;
import handlers.AmazonShopAppHandler;
import handlers.AppleTvAppHandler;
import handlers.BraveAppHandler;
import handlers.CalculatorAppHandler;
import handlers.CalendarAppHandler;
import handlers.CameraAppHandler;
import handlers.ChatGptAppHandler;
import handlers.ChromeAppHandler;
import handlers.CompassAppHandler;
import handlers.ControlCenterAppHandler;
import handlers.CourseraAppHandler;
import handlers.DiscordAppHandler;
import handlers.DolbyMiscAppHandler;
import handlers.DominosAppHandler;
import handlers.EvernoteAppHandler;
import handlers.ExcelAppHandler;
import handlers.FacebookAppHandler;
import handlers.FileManagerAppHandler;
import handlers.FitCureAppHandler;
import handlers.GaanaAppHandler;
import handlers.GmailAppHandler;
import handlers.GoogleMapsAppHandler;
import handlers.GooglePhotosAppHandler;
import handlers.HotstarAppHandler;
import handlers.HuluAppHandler;
import handlers.ImdbAppHandler;
import handlers.InstagramAppHandler;
import handlers.LiciousAppHandler;
import handlers.LinkedInAppHandler;
import handlers.LockAppHandler;
import handlers.LudoKingAppHandler;
import handlers.MessagingAppHandler;
import handlers.MiPayAppHandler;
import handlers.MotorolaMiscAppHandler;
import handlers.MusicAppHandler;
import handlers.MyntraAppHandler;
import handlers.NetflixAppHandler;
import handlers.NikeAppHandler;
import handlers.PayPalAppHandler;
import handlers.PhoneAppHandler;
import handlers.PinterestAppHandler;
import handlers.PlayStoreAppHandler;
import handlers.PlutoAppHandler;
import handlers.RedditAppHandler;
import handlers.RefaceAppHandler;
import handlers.SamsungStoreAppHandler;
import handlers.ScreencastAppHandler;
import handlers.ShazamAppHandler;
import handlers.SkypeAppHandler;
import handlers.SlackAppHandler;
import handlers.SnapchatAppHandler;
import handlers.SpotifyAppHandler;
import handlers.TeamsAppHandler;
import handlers.TelegramAppHandler;
import handlers.TikTokAppHandler;
import handlers.TinderAppHandler;
import handlers.TumblrAppHandler;
import handlers.TwitchAppHandler;
import handlers.TwitterAppHandler;
import handlers.UberAppHandler;
import handlers.UcMobileAppHandler;
import handlers.UpstoxAppHandler;
import handlers.VivoWeatherAppHandler;
import handlers.VlcAppHandler;
import handlers.WalmartAppHandler;
import handlers.WazeAppHandler;
import handlers.WhatsAppAppHandler;
import handlers.WhatsAppBusinessAppHandler;
import handlers.WsjReaderAppHandler;
import handlers.YahooMailAppHandler;
import handlers.YouTubeAppHandler;
import handlers.ZoomcarAppHandler;
import model.AppInfo;
import paints.PaintUtils;
import shapes.BaseShapeView;
import style.GradientStyle;
import themes.ThemeSet;
import style.ThemeStyle;
import weather.WeatherClickListener;
import weather.WeatherFrame;
import weather.WeatherPanelBuilder;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * acts purely as a namespace for helpers.
 */
public abstract class LauncherUtils {
    /**
     * One cache shared by the whole process; every ValueHolder built by
     * createActivityResultLauncher receives this same instance.
     */
    public static final ObjectCache cache = new ObjectCache(16);

    /**
     * A null argument is ignored and an IOException from close is swallowed, so callers such as
     * copyStream's finally block never have a close failure replace an exception already thrown by
     * the copy itself.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) { }
        }
    }

    /**
     * Copies until end of stream and returns the byte count, e.g. reads of 1024, 1024 and 452
     * bytes give 2500; an empty input returns 0. With closeStreams true both streams are closed
     * even when read or write throws; with false the caller still owns them and neither is flushed
     * here.
     */
    public static long copyStream(InputStream input, OutputStream output, boolean closeStreams) throws IOException {
        byte[] buffer = new byte[1024];
        long totalWritten = 0;
        try {
            int bytesRead;
            // A return of -1 marks end of stream; each write uses only bytesRead so a short final
            // read does not resend stale buffer bytes.
            while ((bytesRead = input.read(buffer, 0, 1024)) != -1) {
                totalWritten += bytesRead;
                output.write(buffer, 0, bytesRead);
            }
        } finally {
            if (closeStreams) {
                closeQuietly(input);
                closeQuietly(output);
            }
        }
        return totalWritten;
    }

    /**
     * Turns a folder slot into a plain icon slot for its first member, keeping the slot's id.
     * Nothing happens for a null view, a slot with no configured app, or a folder whose list is
     * null or empty.
     */
    public static void applyFirstFolderIcon(BaseShapeView shapeView) {
        if (shapeView != null && shapeView.getConfiguredApp() != null && shapeView.getConfiguredApp().folderApps != null && shapeView.getConfiguredApp().folderApps.size() > 0) {
            AppInfo firstApp = (AppInfo) shapeView.getConfiguredApp().folderApps.get(0);
            // The new entry takes the first member's name, package and activity, with display type
            // "ICON" and a null folder id, so the slot no longer refers to a folder.
            AppInfo configuredApp = new AppInfo(shapeView.getConfiguredApp().id, firstApp.appName, firstApp.packageName, firstApp.activityName, "ICON", null, null);
            // Saved before the view is updated, using the first member's own folder id as the save
            // key.
            AppConstants.instance.saveApp(configuredApp, firstApp.folderId);
            shapeView.setConfiguredApp(configuredApp);
            View labelView = Launcher.instance.appSettingsView;
            if (labelView != null) {
                labelView.setVisibility(View.VISIBLE);
            }
            // Refresh runs last so it sees both the saved record and the updated view.
            AppActions.refresh();
        }
    }

    /**
     * Both shapes must already have a configured app: the source supplies name, package, activity
     * and folder id, while the target keeps only its own id. The copy is saved, assigned to the
     * target and the settings view is shown; unlike applyFirstFolderIcon no refresh follows.
     */
    public static void copyConfiguredApp(BaseShapeView source, BaseShapeView target) {
        AppInfo configuredApp = source.getConfiguredApp();
        AppInfo newConfiguredApp = new AppInfo(target.getConfiguredApp().id, configuredApp.appName, configuredApp.packageName, configuredApp.activityName, "ICON", null, null);
        AppConstants.instance.saveApp(newConfiguredApp, configuredApp.folderId);
        target.setConfiguredApp(newConfiguredApp);
        View labelView = Launcher.instance.appSettingsView;
        if (labelView != null) {
            labelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new handler for each call from the slot key. Matching is exact and case-sensitive,
     * so a key differing only in letter case falls to the default branch; a null id makes the
     * string switch throw NullPointerException.
     */
    public static AppHandler createAppHandler(String id, Context context, ThemeSet themeSet) {
        switch (id) {
            case "com_Slack":
                return new SlackAppHandler(context, themeSet);
            case "com_gaana":
                return new GaanaAppHandler(context, themeSet);
            case "com_discord":
                return new DiscordAppHandler(context, themeSet);
            case "com_linkedin_android":
                return new LinkedInAppHandler(context, themeSet);
            case "dolby_misc":
                return new DolbyMiscAppHandler(context, themeSet);
            case "com_pinterest":
                return new PinterestAppHandler(context, themeSet);
            case "com_evernote":
                return new EvernoteAppHandler(context, themeSet);
            case "com_nike_ntc":
                return new NikeAppHandler(context, themeSet);
            case "com_shazam_android":
                return new ShazamAppHandler(context, themeSet);
            case "com_amazon_mShop_android_shopping":
                return new AmazonShopAppHandler(context, themeSet);
            case "org_telegram_messenger":
                return new TelegramAppHandler(context, themeSet);
            case "com_spotify_music":
                return new SpotifyAppHandler(context, themeSet);
            case "com_google_android_apps_maps":
                return new GoogleMapsAppHandler(context, themeSet);
            case "com_adidas_app":
                return new AdidasAppHandler(context, themeSet);
            case "com_ucmobile_intl":
                return new UcMobileAppHandler(context, themeSet);
            case "org_videolan_vlc":
                return new VlcAppHandler(context, themeSet);
            case "com_openai_chatgpt":
                return new ChatGptAppHandler(context, themeSet);
            case "com_google_android_youtube":
                return new YouTubeAppHandler(context, themeSet);
            case "default_file_manager":
                return new FileManagerAppHandler(context, themeSet);
            case "com_walmart_android":
                return new WalmartAppHandler(context, themeSet);
            case "com_snapchat_android":
                return new SnapchatAppHandler(context, themeSet);
            case "com_android_vending":
                return new PlayStoreAppHandler(context, themeSet);
            case "default_lock":
                return new LockAppHandler(context, themeSet);
            case "mi_control_center_misc":
                return new ControlCenterAppHandler(context, themeSet);
            case "com_waze":
                return new WazeAppHandler(context, themeSet);
            case "default_calculator":
                return new CalculatorAppHandler(context, themeSet);
            case "com_yahoo_mobile_client_android_mail":
                return new YahooMailAppHandler(context, themeSet);
            case "com_microsoft_office_excel":
                return new ExcelAppHandler(context, themeSet);
            case "com_brave_browser":
                return new BraveAppHandler(context, themeSet);
            case "tv_twitch_android_app":
                return new TwitchAppHandler(context, themeSet);
            case "com_netflix_mediaclient":
                return new NetflixAppHandler(context, themeSet);
            case "screencast_misc":
                return new ScreencastAppHandler(context, themeSet);
            case "default_messaging":
                return new MessagingAppHandler(context, themeSet);
            case "mi_pay_misc":
                return new MiPayAppHandler(context, themeSet);
            case "default_calendar":
                return new CalendarAppHandler(context, themeSet);
            case "in_startv_hotstar":
                return new HotstarAppHandler(context, themeSet);
            case "com_microsoft_teams":
                return new TeamsAppHandler(context, themeSet);
            case "com_reddit_frontpage":
                return new RedditAppHandler(context, themeSet);
            case "com_Dominos":
                return new DominosAppHandler(context, themeSet);
            case "com_google_android_gm":
                return new GmailAppHandler(context, themeSet);
            case "com_whatsapp":
                return new WhatsAppAppHandler(context, themeSet);
            case "com_ubercab":
                return new UberAppHandler(context, themeSet);
            case "com_google_android_apps_photos":
                return new GooglePhotosAppHandler(context, themeSet);
            case "com_apple_atve_androidtv_appletv":
                return new AppleTvAppHandler(context, themeSet);
            case "com_twitter_android":
                return new TwitterAppHandler(context, themeSet);
            case "com_ludo_king":
                return new LudoKingAppHandler(context, themeSet);
            case "video_reface_app":
                return new RefaceAppHandler(context, themeSet);
            case "com_zoomcar":
                return new ZoomcarAppHandler(context, themeSet);
            case "com_whatsapp_w4b":
                return new WhatsAppBusinessAppHandler(context, themeSet);
            case "org_coursera_android":
                return new CourseraAppHandler(context, themeSet);
            case "samsung_galaxy_store_misc":
                return new SamsungStoreAppHandler(context, themeSet);
            case "com_vivo_weather":
                return new VivoWeatherAppHandler(context, themeSet);
            case "com_licious":
                return new LiciousAppHandler(context, themeSet);
            case "default_compass":
                return new CompassAppHandler(context, themeSet);
            case "fit_cure_android":
                return new FitCureAppHandler(context, themeSet);
            case "com_imdb_mobile":
                return new ImdbAppHandler(context, themeSet);
            case "com_skype_raider":
                return new SkypeAppHandler(context, themeSet);
            case "com_airbnb_android":
                return new AirbnbAppHandler(context, themeSet);
            case "com_zhiliaoapp_musically":
                return new TikTokAppHandler(context, themeSet);
            case "in_upstox_app":
                return new UpstoxAppHandler(context, themeSet);
            case "default_music":
                return new MusicAppHandler(context, themeSet);
            case "default_phone":
                return new PhoneAppHandler(context, themeSet);
            case "motorola_misc":
                return new MotorolaMiscAppHandler(context, themeSet);
            case "com_instagram_android":
                return new InstagramAppHandler(context, themeSet);
            case "com_paypal_android_p2pmobile":
                return new PayPalAppHandler(context, themeSet);
            case "com_myntra_android":
                return new MyntraAppHandler(context, themeSet);
            case "wsj_reader_sp":
                return new WsjReaderAppHandler(context, themeSet);
            case "com_android_chrome":
                return new ChromeAppHandler(context, themeSet);
            case "default_camera":
                return new CameraAppHandler(context, themeSet);
            case "com_tinder":
                return new TinderAppHandler(context, themeSet);
            case "com_tumblr":
                return new TumblrAppHandler(context, themeSet);
            case "tv_pluto_android":
                return new PlutoAppHandler(context, themeSet);
            case "com_hulu_plus":
                return new HuluAppHandler(context, themeSet);
            case "com_facebook_katana":
                return new FacebookAppHandler(context, themeSet);
            // Any unrecognised key gets the same handler as "default_phone", so bad keys never
            // produce null.
            default:
                return new PhoneAppHandler(context, themeSet);
        }
    }

    /**
     * Appends sixteen keys in order, each of which createAppHandler matches explicitly. The list
     * is not cleared first, so calling this twice on the same list duplicates every key.
     */
    public static void addDefaultApps(ArrayList<String> keys) {
        keys.add("default_phone");
        keys.add("default_messaging");
        keys.add("default_camera");
        keys.add("com_netflix_mediaclient");
        keys.add("com_facebook_katana");
        keys.add("com_instagram_android");
        keys.add("com_snapchat_android");
        keys.add("com_whatsapp");
        keys.add("com_google_android_youtube");
        keys.add("com_spotify_music");
        keys.add("com_discord");
        keys.add("org_telegram_messenger");
        keys.add("com_google_android_apps_photos");
        keys.add("com_pinterest");
        keys.add("com_android_chrome");
        keys.add("com_airbnb_android");
    }

    /**
     * Maps an external type number to a style; the mapping is not the identity, e.g. type 13
     * builds ThemeStyle(1) and type 33 builds ThemeStyle(8). Any unlisted type, such as 4 or 20,
     * falls back to ThemeStyle(0), the same as type 0.
     */
    public static ThemeSet createStyleForType(int type) {
        switch (type) {
            case 0:
                return new ThemeStyle(0);
            case 2:
                return new ThemeStyle(7, (Object) null);
            case 33:
                return new ThemeStyle(8, (Object) null);
            case 1:
                return new ThemeStyle(6, 0);
            case 3:
                return new ThemeStyle(10, null);
            case 5:
                return new ThemeStyle(11, null);
            case 13:
                return new ThemeStyle(1);
            case 15:
                return new ThemeStyle(2);
            case 16:
                return new ThemeStyle(3, 0);
            case 17:
                return new ThemeStyle(4, 0);
            case 18:
                return new ThemeStyle(5, 0);
            case 19:
                // Type 19 is the only case built field by field: six variants sharing the same
                // three-colour first array and the same final argument, differing only in their
                // two-colour pair.
                GradientStyle gradientStyle = new GradientStyle();
                gradientStyle.angle = 90;
                gradientStyle.addVariant(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 13);
                gradientStyle.addVariant(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"FF1493", "8A2BE2"}}, 13);
                gradientStyle.addVariant(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"00FFFF", "7FFF00"}}, 13);
                gradientStyle.addVariant(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"FF4500", "1E90FF"}}, 13);
                gradientStyle.addVariant(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"9400D3", "00FF7F"}}, 13);
                gradientStyle.addVariant(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"00FFFF", "FFD700"}}, 13);
                gradientStyle.type = 19;
                // Index 0 selects the first of the six variants added above.
                gradientStyle.variantIndex = 0;
                gradientStyle.intensity = 0.5f;
                gradientStyle.enabled = true;
                gradientStyle.name = "Electric Lines";
                gradientStyle.locked = false;
                return gradientStyle;
            case 35:
                return new ThemeStyle(9, null);
            default:
                return new ThemeStyle(0);
        }
    }

    /**
     * Builds the weather screen and returns the builder's root layout. initValues must run first
     * because every later size, font and colour is read from fields it fills. Sizes scale with the
     * screen: for a 1080 by 2400 screen the margin is 1080*4/100 = 43, the frame is 993 wide (92
     * percent), sectionHeight is 800, the frame is 600 high, each panel is 200 high and each text
     * row is (800/3 - 3)/2 = 131.
     */
    public static RelativeLayout buildWeatherLayout() {
        WeatherPanelBuilder builder = new WeatherPanelBuilder();
        builder.initValues();
        Launcher launcher = builder.launcher;
        LayoutUtils.setSize(-1, -1, new RelativeLayout(launcher));
        builder.margin = builder.screenWidth * 4 / 100;
        Launcher launcher2 = builder.launcher;
        RelativeLayout weatherContainer = new RelativeLayout(launcher2);
        weatherContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        PaintUtils.setBackgroundColor(new StringBuilder("#"), builder.backgroundColor, weatherContainer);
        builder.rootLayout.addView(weatherContainer);
        // The builder is published on the launcher before its child views exist, so launcher code
        // reading weatherPanel during the remaining steps sees a partly built panel.
        Launcher.instance.weatherPanel = builder;
        Launcher launcher3 = builder.launcher;
        builder.overlayLayout = new RelativeLayout(launcher3);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        builder.overlayLayout.setLayoutParams(params);
        // A full-size, clickable overlay that absorbs taps on the views under it while shown; it
        // starts GONE.
        builder.overlayLayout.setBackgroundColor(Color.parseColor("#D9000000"));
        builder.overlayLayout.setClickable(true);
        weatherContainer.addView(builder.overlayLayout);
        builder.overlayLayout.setVisibility(View.GONE);
        builder.setTitle(builder.launcher.getResources().getString(R.string.weather));
        // The same listener class is reused with codes 1, 2 and 4, each attached to a different
        // control so the listener can tell which one was tapped.
        builder.backButton.setOnClickListener(new WeatherClickListener(builder, 1));
        Launcher launcher4 = builder.launcher;
        ScrollView scrollView = new ScrollView(launcher4);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(builder.screenWidth, -1);
        scrollView.setLayoutParams(params2);
        scrollView.setPadding(0, builder.topPadding, 0, 0);
        weatherContainer.addView(scrollView);
        Launcher launcher6 = builder.launcher;
        builder.contentLayout = new LinearLayout(launcher6);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(builder.screenWidth, -1);
        builder.contentLayout.setLayoutParams(params3);
        // Orientation 1 is vertical; the top section goes to index 0 and the weather frame is
        // later inserted at index 1, keeping that order fixed.
        builder.contentLayout.setOrientation(1);
        builder.contentLayout.setBackgroundColor(0);
        scrollView.addView(builder.contentLayout);
        builder.contentLayout.addView(builder.createTopSection(), 0);
        LinearLayout mainLayout = builder.contentLayout;
        builder.sectionHeight = builder.screenHeight / 3;
        Launcher launcher7 = builder.launcher;
        WeatherFrame weatherFrame = new WeatherFrame(builder.screenWidth * 92 / 100, builder.sectionHeight * 3 / 4, launcher7);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(builder.screenWidth * 92 / 100, builder.sectionHeight * 3 / 4);
        weatherFrame.setLayoutParams(params4);
        // Rule 12 aligns the frame to the parent's bottom; gravity 17 centres its children both
        // ways.
        params4.addRule(12);
        weatherFrame.setGravity(17);
        params4.setMargins(builder.margin, 0, builder.margin, builder.margin);
        weatherFrame.setBackgroundColor(0);
        Launcher launcher8 = builder.launcher;
        builder.settingsLayout = new LinearLayout(launcher8);
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(builder.screenWidth * 92 / 100, builder.sectionHeight * 3 / 4);
        builder.settingsLayout.setLayoutParams(params5);
        builder.settingsLayout.setOrientation(1);
        builder.settingsLayout.setGravity(17);
        builder.settingsLayout.setBackgroundColor(0);
        weatherFrame.addView(builder.settingsLayout);
        // buttonsLayout and actionsLayout both alias settingsLayout; the explicit indices 0, 1 and
        // 2 at the later addView calls put the refresh panel, separator and unit panel in that
        // order.
        LinearLayout buttonsLayout = builder.settingsLayout;
        Launcher launcher9 = builder.launcher;
        LinearLayout buttonPanel = new LinearLayout(launcher9);
        buttonPanel.setLayoutParams(new LinearLayout.LayoutParams(builder.screenWidth * 92 / 100 - builder.spacing * 6, builder.sectionHeight / 4));
        buttonPanel.setGravity(17);
        buttonPanel.setBackgroundColor(0);
        buttonPanel.setOrientation(1);
        buttonPanel.addView(builder.createLine(builder.screenWidth));
        buttonPanel.setOnClickListener(new WeatherClickListener(builder, 2));
        Launcher launcher10 = builder.launcher;
        TextView refreshText = new TextView(launcher10);
        // Each panel shows two rows, a title and a value, each taking half of a third of
        // sectionHeight minus 3 pixels.
        refreshText.setLayoutParams(new LinearLayout.LayoutParams(-1, (builder.sectionHeight / 3 - 3) / 2));
        refreshText.setText(builder.launcher.getResources().getString(R.string.refresh));
        refreshText.setPadding(0, 0, 0, 0);
        refreshText.setGravity(80);
        refreshText.setBackgroundColor(0);
        AppActions.styleText(refreshText, 18, builder.fontSizeLevel, "FFFFFF", Typeface.create(builder.font, 1), 0);
        buttonPanel.addView(refreshText);
        Launcher launcher11 = builder.launcher;
        LinearLayout timePanel = new LinearLayout(launcher11);
        timePanel.setLayoutParams(new LinearLayout.LayoutParams(-1, (builder.sectionHeight / 3 - 3) / 2));
        timePanel.setOrientation(0);
        timePanel.setBackgroundColor(0);
        buttonPanel.addView(timePanel);
        Launcher launcher12 = builder.launcher;
        TextView lastRefreshText = new TextView(launcher12);
        LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(-2, -1);
        params6.setMargins(0, 0, 0, 0);
        lastRefreshText.setLayoutParams(params6);
        lastRefreshText.setText(builder.launcher.getResources().getString(R.string.lastRefresh));
        lastRefreshText.setGravity(16);
        // Value rows are shifted up by spacing pixels so they sit closer to their titles.
        lastRefreshText.setY(-builder.spacing);
        AppActions.styleText(lastRefreshText, 14, builder.fontSizeLevel, "80FFFFFF", Typeface.create(builder.font, 1), 0);
        timePanel.addView(lastRefreshText);
        Launcher launcher13 = builder.launcher;
        // Stored on the builder rather than a local so other builder code can reach the
        // last-refresh label after this method returns.
        builder.lastRefreshView = new TextView(launcher13);
        LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(-2, -1);
        params7.setMargins(10, 0, 0, 0);
        builder.lastRefreshView.setLayoutParams(params7);
        // Filled once from the stored preference at build time.
        builder.lastRefreshView.setText(builder.prefs.getLastRefreshTime());
        builder.lastRefreshView.setGravity(16);
        builder.lastRefreshView.setY(-builder.spacing);
        AppActions.styleText(builder.lastRefreshView, 14, builder.fontSizeLevel, "80FFFFFF", Typeface.create(builder.font, 1), 0);
        timePanel.addView(builder.lastRefreshView);
        buttonsLayout.addView(buttonPanel, 0);
        builder.settingsLayout.addView(builder.createSeparator(), 1);
        LinearLayout actionsLayout = builder.settingsLayout;
        Launcher launcher14 = builder.launcher;
        LinearLayout optionsPanel = new LinearLayout(launcher14);
        optionsPanel.setLayoutParams(new LinearLayout.LayoutParams(builder.screenWidth * 92 / 100 - builder.spacing * 6, builder.sectionHeight / 4));
        optionsPanel.setOrientation(1);
        optionsPanel.setOnClickListener(new WeatherClickListener(builder, 4));
        optionsPanel.addView(builder.createLine(builder.screenWidth - builder.spacing * 6));
        Launcher launcher15 = builder.launcher;
        TextView unitText = new TextView(launcher15);
        unitText.setLayoutParams(new LinearLayout.LayoutParams(-1, (builder.sectionHeight / 3 - 3) / 2));
        PaintUtils.setText(builder.launcher, R.string.tempUnit, unitText);
        unitText.setEllipsize(TextUtils.TruncateAt.END);
        unitText.setBackgroundColor(0);
        unitText.setPadding(0, 0, 0, 0);
        unitText.setGravity(16);
        AppActions.styleText(unitText, 18, builder.fontSizeLevel, "FFFFFF", Typeface.create(builder.font, 1), 0);
        optionsPanel.addView(unitText);
        Launcher launcher16 = builder.launcher;
        builder.unitView = new TextView(launcher16);
        LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(-2, -1);
        params8.setMargins(0, 0, 0, 0);
        builder.unitView.setLayoutParams(params8);
        // Only the exact string "C" shows Celsius; any other stored value, including null, shows
        // Fahrenheit.
        if ("C".equals(builder.prefs.getTemperatureUnit())) {
            PaintUtils.setText(builder.launcher, R.string.celsius, builder.unitView);
        } else {
            PaintUtils.setText(builder.launcher, R.string.fahrenheit, builder.unitView);
        }
        builder.unitView.setGravity(16);
        builder.unitView.setY(-builder.spacing);
        AppActions.styleText(builder.unitView, 14, builder.fontSizeLevel, "80FFFFFF", Typeface.create(builder.font, 1), 0);
        optionsPanel.addView(builder.unitView);
        actionsLayout.addView(optionsPanel, 2);
        mainLayout.addView(weatherFrame, 1);
        // Added last to the container so it draws above the overlay and the scroll view; it starts
        // hidden.
        builder.loadingView = AppActions.createLoadingView(builder.screenWidth, builder.spacing, builder.launcher.getResources().getString(R.string.loading), "#80000000", "#FFFFFF");
        builder.loadingView.setVisibility(View.GONE);
        weatherContainer.addView(builder.loadingView);
        return builder.rootLayout;
    }

    // Initial hash map capacity that holds the given number of entries at the default load factor.
    public static int enlargeSize(int size) {
        // Negative sizes are returned unchanged. Sizes below 3 just add one, e.g. 2 gives 3.
        // Otherwise size / 0.75 + 1 is truncated, e.g. 3 gives 5 and 12 gives 17. From 2^30 upward
        // the result is Integer.MAX_VALUE, because the division would exceed the int range.
        if (size >= 0) {
            return size < 3 ? size + 1 : size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE;
        }
        return size;
    }

    /**
     * Returns null, not the input typeface, when there is nothing to adjust: API below 31, an
     * undefined adjustment (Integer.MAX_VALUE), a zero adjustment or a null typeface. The API
     * check comes first because the fontWeightAdjustment field only exists from API 31.
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        int baseWeight = typeface.getWeight();
        // The sum is clamped to the valid weight range 1 to 1000, e.g. 400 + 300 gives 700, while
        // 900 + 300 gives 1200 and is clamped to 1000.
        int newWeight = RangesKt.coerceIn(baseWeight + configuration.fontWeightAdjustment, 1, 1000);
        return Typeface.create(typeface, newWeight, typeface.isItalic());
    }

    /**
     * Finds the latest end time among the animators, e.g. one with delay 100 and duration 300 and
     * one with delay 0 and duration 350 give 400. An empty list yields a zero-length placeholder.
     */
    public static void playAnimatorsTogether(AnimatorSet set, ArrayList<Animator> playTogether) {
        long maxTiming = 0;
        int size = playTogether.size();
        for (int i = 0; i < size; i++) {
            Animator anim = playTogether.get(i);
            maxTiming = Math.max(maxTiming, anim.getStartDelay() + anim.getDuration());
        }
        // Empty animator that keeps the set running as long as its longest member.
        ValueAnimator dummyAnimator = ValueAnimator.ofInt(0, 0);
        dummyAnimator.setDuration(maxTiming);
        // Inserted at the front of the caller's own list, so that list is one element longer after
        // this call.
        playTogether.add(0, dummyAnimator);
        set.playTogether(playTogether);
    }

    /**
     * Sets APP_NAME on every TAB_APP_INFO row whose FOLDER_ID equals id, passed as a bound
     * argument; the number of updated rows is ignored, so zero matches go unnoticed.
     */
    public static void updateAppName(String id, String name) {
        AppConstants constants = AppConstants.instance;
        ContentValues values = new ContentValues();
        values.put("APP_NAME", name);
        String whereClause = "FOLDER_ID=?";
        constants.database.update("TAB_APP_INFO", values, whereClause, new String[]{String.valueOf(id)});
    }

    /**
     * resolveRefs is true, so references are followed to the final value; returns null when the
     * theme does not define the attribute.
     */
    public static TypedValue resolveThemeAttr(Context context, int attrResId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrResId, value, true)) {
            return value;
        }
        return null;
    }

    public static boolean getThemeBoolean(Context context, int attrResId, boolean defaultValue) {
        TypedValue attribute = resolveThemeAttr(context, attrResId);
        // Type 18 is TypedValue's boolean type; any nonzero data counts as true. A missing
        // attribute or one of another type returns defaultValue.
        if (attribute != null && attribute.type == 18) {
            return attribute.data != 0;
        }
        return defaultValue;
    }

    /**
     * Unlike resolveThemeAttr this never returns null: a missing attribute throws
     * IllegalArgumentException whose message names the component and the attribute's resource
     * name.
     */
    public static TypedValue requireThemeAttr(Context context, String themeComponent, int attrId) {
        TypedValue tv = resolveThemeAttr(context, attrId);
        if (tv == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", themeComponent, context.getResources().getResourceName(attrId)));
        }
        return tv;
    }

    /**
     * Each call wraps the contract number in a new ResultContract and hands the holder the shared
     * static cache.
     */
    public static ValueHolder createActivityResultLauncher(int contract, ResultCallback callback) {
        return new ValueHolder(new ResultContract(contract), callback, cache, 17);
    }

    /**
     * Replaces a folder's stored contents: all TAB_APP_FOLDER rows for the shape's folder id are
     * deleted, then the list is written back as one multi-row INSERT. SEQ_NO is the list index, so
     * two apps produce rows numbered 0 and 1 in list order. Each row's FOLDER_ID is taken from the
     * app itself, not from the shape.
     */
    public static void saveFolderApps(ArrayList<AppInfo> apps, BaseShapeView shapeView) {
        AppConstants constants = AppConstants.instance;
        String folderId = shapeView.getFolderId();
        String deleteQuery = "delete from TAB_APP_FOLDER where FOLDER_ID  =?";
        SQLiteDatabase db = constants.database;
        db.execSQL(deleteQuery, new Object[]{String.valueOf(folderId)});
        StringBuilder query = new StringBuilder();
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < apps.size(); i++) {
            // sqlEscapeString wraps each value in single quotes and doubles any embedded quotes,
            // which is needed because these values go straight into the SQL text rather than bound
            // arguments.
            String insertFolderId = DatabaseUtils.sqlEscapeString(apps.get(i).folderId);
            String appName = DatabaseUtils.sqlEscapeString(apps.get(i).appName);
            String packageName = DatabaseUtils.sqlEscapeString(apps.get(i).packageName);
            String activityName = DatabaseUtils.sqlEscapeString(apps.get(i).activityName);
            values.append("(");
            values.append(insertFolderId);
            values.append(",");
            values.append(i);
            values.append(",");
            values.append(appName);
            values.append(",");
            LayoutUtils.append(values, packageName, ",", activityName, ")");
            // Rows are separated by a comma and newline and the last row ends the statement with a
            // semicolon, e.g. two apps give two parenthesised tuples, then ";".
            if (i == apps.size() - 1) {
                values.append(";");
            } else {
                values.append(",\n");
            }
        }
        String insertQuery = query.append("INSERT INTO TAB_APP_FOLDER(FOLDER_ID,SEQ_NO,APP_NAME,PACKAGE_NAME,COL_ACTIVITY_NAME) VALUES ").append(values).toString();
        // An empty folder has no rows to insert; the delete above already emptied it.
        if (!apps.isEmpty()) {
            db.execSQL(insertQuery);
        }

        // The new entry copies every field of the old one and attaches the given list itself, so
        // later changes to that list are visible through the shape's configured app.
        AppInfo oldApp = shapeView.getConfiguredApp();
        AppInfo newConfiguredApp = new AppInfo(oldApp.id, oldApp.appName, oldApp.packageName, oldApp.activityName, oldApp.displayType, oldApp.folderId, null);
        newConfiguredApp.folderApps = apps;
        shapeView.setConfiguredApp(newConfiguredApp);
        AppActions.updateShape(shapeView);
    }

    public static void startScaleAnimation(RelativeLayout layout, int centerX, int centerY) {
        // Grows the layout from zero to full size on both axes around the given pivot, which this
        // constructor takes in absolute pixels.
        ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1, centerX, centerY);
        animation.setDuration(200);
        // Without fillAfter the layout would snap back to its pre-animation transform when the 200
        // ms animation ends.
        animation.setFillAfter(true);
        layout.startAnimation(animation);
    }

    /**
     * Returns the package that owns a known string resource; if the resource cannot be found, it
     * falls back to the context's own package name.
     */
    public static String getResourcePackage(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
