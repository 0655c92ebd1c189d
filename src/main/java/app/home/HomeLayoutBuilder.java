/*
 * Builds a home screen view tree in code from the screen size and border size held by
 * Launcher.instance. buildHome creates a screen-sized rootLayout holding a clock, a dial area, a
 * calendar bar and the music player, adds a shortcut bar to the caller's root layout, and returns
 * rootLayout for the caller to attach. Views are published through the static
 * Launcher.viewRegistry, and the static DialViews flags record the initial dial state. buildHome
 * calls setupTitleViews and then layoutProgressBar to style the MusicPlayerView's labels, seek bar
 * and time views. createButtonConfig packs the per-icon settings that buildHome hands to
 * AppActions.createAppView.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;
import com.lw.hitech.uniquelauncher2.ViewRegistry;
import com.lw.hitech.uniquelauncher2.customkeyboard.CustomKeyboard;
import com.lw.hitech.uniquelauncher2.customkeyboard.CustomKeyboardView1;
import com.lw.hitech.uniquelauncher2.customkeyboard.CustomKeyboardView2;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import app.listener.SizedClickListener;

import app.widget.ArcsWidgetView;
import app.widget.BatteryWidgetView;
import app.widget.CalendarWidgetView;
import app.widget.ClockView;
import app.widget.DotArcView;
import app.widget.LoadingSpinnerView;
import app.widget.SignalArcView;
import app.widget.TemperatureDial;
import app.widget.TemperatureGaugeView;
import app.widget.TintedIconView;

import app.view.shape.ShapeView;
import app.view.shape.HexagonView;

import common.AppActions;
import core.IconLayoutParams;
import common.PreferenceStore;
import common.ValueHolder;

import layout.LayoutUtils;
import app.music.MusicPlayerView;
import paints.PaintUtils;

/**
 * Worked numbers in these comments assume screenWidth 1080, screenHeight 1920 and borderSize 10.
 * With these values the dial size methodForQuotes comes to 759, which matches the existing
 * examples. The public fields hold the views from the last build, so a second buildHome call
 * replaces them with the new tree.
 */
public final class HomeLayoutBuilder {
    /**
     * This must be assigned before buildHome, layoutProgressBar or setupTitleViews runs. Each of
     * them casts its second to MusicPlayerView, so anything else stored there fails with a
     * ClassCastException.
     */
    public ValueHolder musicRegistry;
    /**
     * These three tinted buttons sit on the signal arc. Left and right are at the dial's
     * mid-height and the centre button is near its bottom. Their integer constructor arguments are
     * 2, 1 and 0, and each is passed through unchanged. At the end of buildHome each receives the
     * theme color string through setText.
     */
    public TintedIconView leftDialButton;
    public TintedIconView centerDialButton;
    public TintedIconView rightDialButton;

    /**
     * Created hidden inside dialLayout and also appended to viewRegistry.panelViews.
     */
    public TemperatureGaugeView temperatureGauge;

    /**
     * Holds a BatteryWidgetView that buildHome also stores as viewRegistry.batteryView. Its
     * visibility decides the first branch of the initial DialViews state.
     */
    public BatteryWidgetView rotatingWheel;

    /**
     * A square container a quarter of the dial wide that holds the settings image. Its clicks go
     * to PanelClickListener code 4.
     */
    public RelativeLayout settingsLayout;

    /**
     * Parent of the spinner, the signal arc, the wheel, both temperature views, the settings
     * button and the dock. The order in which they are added sets the drawing order, and later
     * children draw on top.
     */
    public RelativeLayout dialLayout;
    /**
     * Bottom dock with up to three shortcuts, for app ids 4 to 6.
     */
    public DotArcView dockPanel;
    /**
     * Top bar whose height is screenHeight/9. It is also stored as viewRegistry.dotArcView.
     */
    public CalendarWidgetView calendarBar;

    /**
     * Screen-sized container returned by buildHome. Every call replaces it with a new instance.
     */
    public RelativeLayout rootLayout;
    /**
     * The root passed to buildHome. The shortcut bar is added here rather than to rootLayout.
     */
    public RelativeLayout backgroundLayout;
    /**
     * Sized from the dial and hidden when created. It is the first entry buildHome appends to
     * panelViews on each build.
     */
    public TemperatureDial temperatureDial;
    /**
     * The seven containers from here to albumButtonLayout come from MusicPlayerView getters.
     * buildHome empties each one and refills it with a ShapeView circle and an icon image.
     */
    public RelativeLayout playButtonLayout;
    public RelativeLayout repeatButtonLayout;
    public RelativeLayout shuffleButtonLayout;
    public RelativeLayout nextButtonLayout;
    public RelativeLayout previousButtonLayout;
    public RelativeLayout songsListButtonLayout;
    public RelativeLayout albumButtonLayout;
    /**
     * Both labels are taken from the MusicPlayerView in setupTitleViews, and buildHome hides them
     * after styling.
     */
    public TextView songNameText;
    public TextView singerNameText;
    public CustomKeyboard keyboard;

    /**
     * Null until buildHome loads it from R.anim.zoom_out_home.
     */
    public Animation zoomOutAnimation;
    /**
     * Assigned from musicRegistry.second in buildHome, so it is null before the first build.
     */
    public MusicPlayerView musicView;
    /**
     * buildHome reads the animation flag from this store and passes it to both temperature views.
     */
    public final PreferenceStore prefs;
    /**
     * Captures the static Launcher.viewRegistry at construction time. buildHome writes through
     * Launcher.viewRegistry directly, so the two refer to the same object only while that static
     * field is not reassigned.
     */
    public final ViewRegistry featureViews;
    /**
     * Both fields are filled from Launcher-typed constructor parameters. context is the one every
     * view constructor here receives.
     */
    public final Activity activity;
    public final Context context;
    /**
     * Read from Launcher.instance, not from the constructor arguments.
     */
    public final String themeName;
    public final String appListType = "THEME_APP_LIST_TYPE_DOCK";

    /*  layout  */
    public final int pageCount = 3;
    /**
     * appListPage and homePage share index 1, and reservedPage copies pageCount, so it is 3.
     */
    public final int appListPage = 1;
    public final int homePage = 1;
    public final int reservedPage = pageCount;
    public final int notesPage = 2;
    /**
     * Colors here are six hex digits with no '#' and no alpha, the same form as the theme color
     * string.
     */
    public final String accentColor = "FFFF00";

    /*  Typography  */
    public final String fontPath = "fonts/Alata-Regular.ttf";
    /**
     * Copied into every IconLayoutParams by createButtonConfig.
     */
    public final String textColor = "FFFFFF";

    /*  Dimensions  */
    public final int dockHeight = 88;

    /**
     * Holds the value of RelativeLayout.LayoutParams.MATCH_PARENT.
     */
    public final int fullSize = RelativeLayout.LayoutParams.MATCH_PARENT;

    public final int innerMargin = 15;
    public final int padding = 20;

    /**
     * createButtonConfig copies these into widthPercent and heightPercent, so every icon config
     * gets 100 for both.
     */
    public final int baseWidth = 100;
    public final int baseHeight = 100;

    public final int bubbleSize = 55;
    /**
     * Initialised from bubbleSize, so both are 55.
     */
    public final int bubbleMargin = bubbleSize;

    public final int dialSize = 100;
    public final int dialSpeed = 1;

    public final int listSpacing = 33;

    public final float rotationFactor = 0.1f;

    public final String highlightColor = "FFFF00";

    /**
     * Launcher.instance must already exist, because themeName is read from it and not from the
     * parameters. Each construction writes fixed values to the preferences below, whatever the
     * store held before.
     */
    public HomeLayoutBuilder(Launcher context, Launcher activity, PreferenceStore preferences) {
        this.themeName = Launcher.instance.getThemeName();
        this.context = context;
        this.activity = activity;
        this.prefs = preferences;
        this.featureViews = Launcher.viewRegistry;

   /* Dialog no. */
        preferences.putInt(R.string.pref_key__dialog_no, 1);
        // The app name is resolved from resources through the passed context.
        preferences.putString(R.string.pref_key__app_name, context.getString(R.string.app_name));
        preferences.putString(R.string.pref_key__iconpack_xml_name, "");

   /* colors */
        preferences.putBoolean(R.string.pref_key__is_color_set_on_white_icon, true);
        // Both icon colors are given as six hex digits without a '#'.
        preferences.putColor(R.string.pref_key__white_icon_color, "ffffff");
        preferences.putBoolean(R.string.pref_key__is_color_set_on_line_icon, true);
        preferences.putColor(R.string.pref_key__line_icon_color, "ffffff");
    }

    /**
     * Sizes and hides the seek bar and the two time labels of the MusicPlayerView in
     * musicRegistry.second. All three get the same Y, overlay_Y minus 1.5 borders. buildHome
     * passes -width/6, so for 1080 and border 10 this is -180 - 15 = -195.
     */
    public final void layoutProgressBar(int layoutWidth, int overlay_Y, int borderSize) {
        // The width is three quarters of layoutWidth built from two integer divisions, 540 + 270 =
        // 810 for 1080. The height is 3.5 borders, 30 + 5 = 35 for border 10.
        RelativeLayout.LayoutParams seekBarParam = new RelativeLayout.LayoutParams(layoutWidth / 2 + layoutWidth / 4, (borderSize * 3) + (borderSize / 2));

        ((MusicPlayerView) musicRegistry.second).getSeekBarView().setLayoutParams(seekBarParam);
        // Rules are added after setLayoutParams. They still take effect because the view keeps
        // this same params object, and RelativeLayout reads the rules at the next layout pass.
        seekBarParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        seekBarParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

        ((MusicPlayerView) musicRegistry.second).getSeekBarView().setY((float) (overlay_Y - (borderSize * 3) / 2));
        ((MusicPlayerView) musicRegistry.second).getSeekBarView().setX(0f);
        ((MusicPlayerView) musicRegistry.second).getSeekBarView().setVisibility(View.GONE);


        // Each time label is an eighth of the width by three borders, 135 by 30 for width 1080.
        // Both start with the text 00:00, and each is pinned to a bottom corner: start on the
        // left, end on the right.
        RelativeLayout.LayoutParams songStartTimeParam = new RelativeLayout.LayoutParams(layoutWidth / 8, borderSize * 3);

        ((MusicPlayerView) musicRegistry.second).getSongStartTimeView().setLayoutParams(songStartTimeParam);
        songStartTimeParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        songStartTimeParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);


        ((MusicPlayerView) musicRegistry.second).getSongStartTimeView().setGravity(Gravity.CENTER);
        ((MusicPlayerView) musicRegistry.second).getSongStartTimeView().setText("00:00");
        ((MusicPlayerView) musicRegistry.second).getSongStartTimeView().setTextColor(Color.WHITE);
        ((MusicPlayerView) musicRegistry.second).getSongStartTimeView().setMaxLines(1);
        ((MusicPlayerView) musicRegistry.second).getSongStartTimeView().setEllipsize(TextUtils.TruncateAt.END);
        ((MusicPlayerView) musicRegistry.second).getSongStartTimeView().setTypeface(Launcher.instance.getTypeface());

        ((MusicPlayerView) musicRegistry.second).getSongStartTimeView().setY((float) (overlay_Y - (borderSize * 3) / 2));
        ((MusicPlayerView) musicRegistry.second).getSongStartTimeView().setVisibility(View.GONE);

        RelativeLayout.LayoutParams songEndTimeParam = new RelativeLayout.LayoutParams(layoutWidth / 8, borderSize * 3);

        ((MusicPlayerView) musicRegistry.second).getSongEndTimeView().setLayoutParams(songEndTimeParam);
        songEndTimeParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        songEndTimeParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


        ((MusicPlayerView) musicRegistry.second).getSongEndTimeView().setGravity(Gravity.CENTER);
        ((MusicPlayerView) musicRegistry.second).getSongEndTimeView().setText("00:00");
        ((MusicPlayerView) musicRegistry.second).getSongEndTimeView().setTextColor(Color.WHITE);
        ((MusicPlayerView) musicRegistry.second).getSongEndTimeView().setMaxLines(1);
        ((MusicPlayerView) musicRegistry.second).getSongEndTimeView().setEllipsize(TextUtils.TruncateAt.END);
        ((MusicPlayerView) musicRegistry.second).getSongEndTimeView().setTypeface(Launcher.instance.getTypeface());

        ((MusicPlayerView) musicRegistry.second).getSongEndTimeView().setX(0f);
        ((MusicPlayerView) musicRegistry.second).getSongEndTimeView().setY((float) (overlay_Y - (borderSize * 3) / 2));
        ((MusicPlayerView) musicRegistry.second).getSongEndTimeView().setVisibility(View.GONE);

    }

    /**
     * Builds the whole home tree and returns rootLayout. root must be non-null, since it is used
     * as layoutMain and receives the shortcut bar whatever the null check decides.
     * Launcher.instance must provide slidingPanel, appList, the screen sizes and borderSize. A
     * repeated call creates fresh views but reuses and re-parents the same MusicPlayerView and its
     * containers.
     */
    public final RelativeLayout buildHome(RelativeLayout root) {
        this.rootLayout = new RelativeLayout(this.context);
        // Sized to the exact screen width and height in pixels.
        this.rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                Launcher.instance.screenWidth,
                Launcher.instance.screenHeight
        ));

        if (root != null) {
            this.backgroundLayout = root;
        }

        //keyboard color changes when app color changes
        CustomKeyboardView1.setColor(Launcher.instance.getThemeColor());
        CustomKeyboardView2.setColor(Launcher.instance.getThemeColor());
        Launcher launcher = Launcher.instance;
        int width = launcher.screenWidth, height = launcher.screenHeight;
        String color = launcher.getThemeColor();

        // layoutMain is the caller's root, not rootLayout. Here it is made full-size and given a
        // transparent background.
        RelativeLayout layoutMain = root;
        layoutMain.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        layoutMain.setBackgroundColor(Color.TRANSPARENT);

        SlidingUpPanelLayout slidingPanel = Launcher.instance.slidingPanel;
        // Sets the collapsed panel height to a ninth of the screen height, 213 for 1920. The
        // clock's Y offset and the calendar bar's height use the same ninth.
        slidingPanel.setPanelHeight(height / 9);

        // The clock box is a third of the width by a tenth, 360 by 108 for width 1080, and is
        // aligned to the right.
        int constraintsLayout = width / 3;
        int buttonLayout = width / 10;
        ClockView trackSettings = new ClockView(constraintsLayout, buttonLayout, this.context, Launcher.instance.getTypeface());
        RelativeLayout.LayoutParams dayShowNo = new RelativeLayout.LayoutParams(constraintsLayout, buttonLayout);
        trackSettings.setLayoutParams(dayShowNo);
        dayShowNo.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        trackSettings.setBackgroundColor(Color.TRANSPARENT);
        // View.setY and setX store the difference from the view's current top or left edge as a
        // translation. Before the first layout that edge is 0, so the values set throughout
        // buildHome act as offsets from the position the layout rules give.
        trackSettings.setY(height / 9);
        Launcher.viewRegistry.clockView = trackSettings;

        this.rootLayout.addView(trackSettings);


        // methodForQuotes is the dial size: three quarters of the width less a twentieth, minus
        // one border. For 1080, (1080 - 54) * 3 / 4 = 769, and subtracting 10 gives 759.
        // methodForLinks is three quarters of the height, 1440 for 1920.
        int dialCenterX = width / 20;
        int borderSize2 = Launcher.instance.borderSize;
        int methodForQuotes = ((width - dialCenterX) * 3) / 4 - borderSize2;
        int methodForLinks = (height * 3) / 4;
        int linkSize = borderSize2 * 2;
        int dialTop = height / 20;

        // For the example screen dialLayout is 1026 by 1420, that is width - width/20 by
        // methodForLinks - 2 borders. It is centred in rootLayout and moved down by dialTop,
        // height/20 = 96.
        this.dialLayout = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams dayShow = new RelativeLayout.LayoutParams(width - dialCenterX, methodForLinks - linkSize);
        this.dialLayout.setLayoutParams(dayShow);
        this.dialLayout.setY(dialTop);
        dayShow.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.dialLayout.setBackgroundColor(Color.TRANSPARENT);

        // The animation flag defaults to true when unset. The spinner is half the dial, 379 for
        // 759, and gets a quarter of the dial, 189.0, for its last two arguments.
        boolean animation = this.prefs.getBoolean(R.string.pref_key__animation_status, true);
        LoadingSpinnerView tagsLayout = new LoadingSpinnerView(this.context, methodForQuotes / 2, methodForQuotes / 2, color, animation, (float) (methodForQuotes / 4), (float) (methodForQuotes / 4));

        final RelativeLayout.LayoutParams countBtnImage = new RelativeLayout.LayoutParams(methodForQuotes / 2, methodForQuotes / 2);
        tagsLayout.setLayoutParams(countBtnImage);
        countBtnImage.addRule(RelativeLayout.CENTER_IN_PARENT);
        tagsLayout.setBackgroundColor(Color.TRANSPARENT);
        this.dialLayout.addView(tagsLayout);
        // The spinner is registered and also appended to spinnerViews, which is created lazily.
        // The list is not cleared here, so every call to buildHome adds one more entry.
        Launcher.viewRegistry.register(tagsLayout);
        if (Launcher.viewRegistry.spinnerViews == null) {
            //initialize
            Launcher.viewRegistry.spinnerViews = new ArrayList<>();
        }
        Launcher.viewRegistry.spinnerViews.add(tagsLayout);

        // The signal arc fills the full dial square, 759 by 759. It hosts the three dial buttons
        // and the two images, which are positioned against its top-left corner.
        SignalArcView corners = new SignalArcView(methodForQuotes, methodForQuotes, this.context, color);
        RelativeLayout.LayoutParams childImg = new RelativeLayout.LayoutParams(methodForQuotes, methodForQuotes);
        corners.setLayoutParams(childImg);
        childImg.addRule(RelativeLayout.CENTER_IN_PARENT);
        corners.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.register(corners);

        // borderSize1 is half of five borders. The int division runs before Math.round, so 50
        // gives 25 and an odd 55 gives 27, never 28.
        int borderSize = borderSize2 * 5;
        int borderSize1 = Math.round((float) (borderSize / 2));
        int borderSize5 = borderSize2 * 3;
        // The left button's side is one border plus an eighth of the dial, 10 + 94 = 104. It sits
        // at x = 25 and y = 379 - 30 = 349, three borders above the dial's mid-height.
        this.leftDialButton = new TintedIconView(Launcher.instance.borderSize + (methodForQuotes / 8), Launcher.instance.borderSize + (methodForQuotes / 8), 2, this.context, Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams leftButtonParams = new RelativeLayout.LayoutParams(Launcher.instance.borderSize + (methodForQuotes / 8), Launcher.instance.borderSize + (methodForQuotes / 8));
        this.leftDialButton.setLayoutParams(leftButtonParams);
        this.leftDialButton.setX((float) (borderSize1));
        this.leftDialButton.setY((float) (methodForQuotes / 2 - borderSize5));
        this.leftDialButton.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.register(this.leftDialButton);
        // Unlike the other dial controls, the left button uses SizedClickListener, which receives
        // the dial size, 9 and this builder.
        this.leftDialButton.setOnClickListener(new SizedClickListener(methodForQuotes, 9, this));

        corners.addView(this.leftDialButton);

        // The right button mirrors the left. Its x is three quarters of the dial plus 2 borders,
        // 569 + 20 = 589 for 759, with the same y of 349.
        int rightButtonX = (methodForQuotes * 3) / 4 + (borderSize2 * 2);
        int threeQuarterDial = (methodForQuotes * 3) / 4;
        this.rightDialButton = new TintedIconView(Launcher.instance.borderSize + (methodForQuotes / 8), Launcher.instance.borderSize + (methodForQuotes / 8), 1, this.context, Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams rightButtonParams = new RelativeLayout.LayoutParams(Launcher.instance.borderSize + (methodForQuotes / 8), Launcher.instance.borderSize + (methodForQuotes / 8));
        this.rightDialButton.setLayoutParams(rightButtonParams);
        this.rightDialButton.setX((float) (rightButtonX));
        this.rightDialButton.setY((float) (methodForQuotes / 2 - borderSize5));
        this.rightDialButton.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.register(this.rightDialButton);
        // The integer passed to PanelClickListener selects its action. The views in this class use
        // the distinct codes 0 to 5.
        this.rightDialButton.setOnClickListener(new PanelClickListener(this, 0));

        corners.addView(this.rightDialButton);

        ImageView quotesImg = new ImageView(this.context);
        // The quotes and notes images are a ninth of the dial, 84 px. Quotes sits at (80, 549) and
        // notes at (549, 549), both two borders above the three-quarter line at 569.
        int quotesImgSize = methodForQuotes / 9;
        quotesImg.setLayoutParams(new RelativeLayout.LayoutParams(quotesImgSize, quotesImgSize));
        quotesImg.setX((float) (borderSize2 * 8));
        quotesImg.setY((float) (threeQuarterDial - (borderSize2 * 2)));
        quotesImg.setImageResource(R.drawable.quotes);
        quotesImg.setOnClickListener(new PanelClickListener(this, 2));
        corners.addView(quotesImg);

        ImageView notesImg = new ImageView(this.context);
        notesImg.setLayoutParams(new RelativeLayout.LayoutParams(quotesImgSize, quotesImgSize));
        notesImg.setX((float) (threeQuarterDial - (borderSize2 * 2)));
        notesImg.setY((float) (threeQuarterDial - (borderSize2 * 2)));
        notesImg.setImageResource(R.drawable.notes);
        notesImg.setOnClickListener(new PanelClickListener(this, 3));
        corners.addView(notesImg);

        // The centre button is an eighth of the dial, 94 px. Its rule centres it horizontally, and
        // it is placed at y = 569 + 30 = 599.
        this.centerDialButton = new TintedIconView(methodForQuotes / 8, methodForQuotes / 8, 0, this.context, Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams centerButtonParams = new RelativeLayout.LayoutParams(methodForQuotes / 8, methodForQuotes / 8);
        this.centerDialButton.setLayoutParams(centerButtonParams);
        centerButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.centerDialButton.setX(0.0f);
        this.centerDialButton.setY((float) (threeQuarterDial + borderSize5));
        this.centerDialButton.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewRegistry.register(this.centerDialButton);
        this.centerDialButton.setOnClickListener(new PanelClickListener(this, 1));
        corners.addView(this.centerDialButton);
        // corners is added after the spinner, so it draws above it.
        this.dialLayout.addView(corners);

        // The wheel's side is 35 percent of the screen height, 672 for 1920; multiplying before
        // dividing keeps integer truncation to the last step. It is centred horizontally, shifted
        // right by 40 + 10/4 = 42, and moved up by 1420/40 = 35, because integer division
        // truncates -35.5 toward zero. It is then rotated 64 degrees.
        int rotationWheelSize = (Launcher.instance.screenHeight * 35) / 100;
        this.rotatingWheel = new BatteryWidgetView(rotationWheelSize, rotationWheelSize, this.context, Launcher.instance.getTypeface(), color);
        RelativeLayout.LayoutParams wheelImgParams = new RelativeLayout.LayoutParams(rotationWheelSize, rotationWheelSize);
        this.rotatingWheel.setLayoutParams(wheelImgParams);
        this.rotatingWheel.setX((float) (borderSize2 * 4) + (borderSize2 / 4));
        this.rotatingWheel.setY((float) (-(methodForLinks - linkSize) / 40));
        this.rotatingWheel.setRotation(64.0f);
        wheelImgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // "#00" puts a zero alpha in front of the six-digit theme color, giving a fully
        // transparent ARGB color. A color string of any other length makes Color.parseColor throw
        // IllegalArgumentException.
        this.rotatingWheel.setBackgroundColor(Color.parseColor("#00" + color));
        Launcher.viewRegistry.batteryView = this.rotatingWheel;
        // The hexagon is a fifth of the wheel, 134 for 672, placed at x = 336 - 12 = 324 and
        // rotated 10 degrees. As a child of the wheel it is also drawn with the wheel's 64-degree
        // rotation.
        HexagonView field_display = new HexagonView(rotationWheelSize / 5, rotationWheelSize / 5, this.context, color);
        RelativeLayout.LayoutParams field_displayParams = new RelativeLayout.LayoutParams(rotationWheelSize / 5, rotationWheelSize / 5);
        field_display.setRotation(10.0f);
        field_display.setX((float) ((rotationWheelSize / 2) - ((borderSize2 * 5) / 4)));
        field_display.setLayoutParams(field_displayParams);
        field_display.setBackgroundColor(Color.TRANSPARENT);
        this.rotatingWheel.addView(field_display);
        Launcher.viewRegistry.register(field_display);

        this.dialLayout.addView(this.rotatingWheel);

        // The temperature dial is dial by dial/3 + 4 borders, for example 759 by 293. It starts
        // hidden.
        this.temperatureDial = new TemperatureDial(this.context, methodForQuotes, methodForQuotes / 3 + (borderSize2 * 4), color, Launcher.instance.getTypeface(), this.prefs);
        RelativeLayout.LayoutParams temperaturePanelParams = new RelativeLayout.LayoutParams(methodForQuotes, methodForQuotes / 3 + (borderSize2 * 4));
        this.temperatureDial.setLayoutParams(temperaturePanelParams);
        this.temperatureDial.setVisibility(View.GONE);
        temperaturePanelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        temperaturePanelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.temperatureDial.setX(0.0f);
        // The dial is pinned to the bottom of dialLayout and moved down one border. Like the
        // wheel, its background is the transparent form of the theme color.
        this.temperatureDial.setY((float) (borderSize2));
        this.temperatureDial.setBackgroundColor(Color.parseColor("#00" + color));
        if (Launcher.viewRegistry.panelViews == null) {
            //initialize
            Launcher.viewRegistry.panelViews = new ArrayList<>();
        }
        // panelViews is created lazily and only appended to. Each build adds this panel and the
        // temperature gauge below, so repeated builds accumulate entries.
        Launcher.viewRegistry.panelViews.add(this.temperatureDial);

        this.dialLayout.addView(this.temperatureDial);

        // The temperature gauge is the dial minus 5 borders on each side, for example 709. It is
        // rotated 56 degrees and starts hidden.
        this.temperatureGauge = new TemperatureGaugeView(this.context, methodForQuotes - (borderSize2 * 5), methodForQuotes - (borderSize2 * 5), color, Launcher.instance.getTypeface(), this.prefs);
        RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(methodForQuotes - (borderSize2 * 5), methodForQuotes - (borderSize2 * 5));
        this.temperatureGauge.setLayoutParams(panelParams);
        this.temperatureGauge.setVisibility(View.GONE);
        // On top of its horizontal centring, the gauge is moved right by 3.5 borders, 35 for
        // border 10.
        this.temperatureGauge.setX((float) ((borderSize2 * 7) / 2));
        this.temperatureGauge.setY(0.0f);
        this.temperatureGauge.setRotation(56.0f);
        panelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.temperatureGauge.setBackgroundColor(Color.TRANSPARENT);
        if (Launcher.viewRegistry.panelViews == null) {
            //initialize
            Launcher.viewRegistry.panelViews = new ArrayList<>();
        }
        Launcher.viewRegistry.panelViews.add(this.temperatureGauge);

        // Index 4 equals the child count at this point: spinner, dial, wheel and temperature dial.
        // So the panel is appended, and the settings button and dock added later draw above it.
        // Adding or removing a child before this call changes that order, and an index above the
        // child count throws IndexOutOfBoundsException.
        this.dialLayout.addView(this.temperatureGauge, 4);

        // The settings button is a quarter of the dial, 189 px, centred in dialLayout. Its image
        // is inset three borders (30 px) on each side, which leaves 129 px for the icon.
        this.settingsLayout = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams settingsLayoutParams = new RelativeLayout.LayoutParams(methodForQuotes / 4, methodForQuotes / 4);
        this.settingsLayout.setLayoutParams(settingsLayoutParams);

        settingsLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        ImageView imageView = new ImageView(this.context);
        RelativeLayout.LayoutParams imParam = new RelativeLayout.LayoutParams(methodForQuotes / 4, methodForQuotes / 4);
        imParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(imParam);
        imageView.setBackgroundColor(Color.TRANSPARENT);
        imageView.setPadding(borderSize5, borderSize5, borderSize5, borderSize5);
        this.settingsLayout.addView(imageView);
        imageView.setImageResource(R.drawable.settings);
        this.settingsLayout.setOnClickListener(new PanelClickListener(this, 4));
        this.dialLayout.addView(this.settingsLayout);
        // dialLayout is added to rootLayout after the clock, so it draws above the clock.
        this.rootLayout.addView(this.dialLayout);

        // The calendar bar spans the full width at a ninth of the height, 1080 by 213.
        RelativeLayout.LayoutParams calendarBarParams = new RelativeLayout.LayoutParams(width, height / 9);

        this.calendarBar = new CalendarWidgetView(this.context, width, height / 9, color, Launcher.instance.getTypeface());
        calendarBar.setLayoutParams(calendarBarParams);
        calendarBar.setBackgroundColor(Color.TRANSPARENT);
        // ALIGN_PARENT_TOP places this bar at the top of rootLayout, height/9 tall.
        calendarBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        // The calendar bar goes into the registry field named dotArcView, while the DotArcView
        // dock below goes through register() instead.
        Launcher.viewRegistry.dotArcView = calendarBar;

        // The hexagon on the calendar bar takes the bar's full height. Its width comes from
        // LayoutUtils.scaledOffset with the border, 3, 2 and a fifth of the width (216 for 1080).
        int field2Width = LayoutUtils.scaledOffset(borderSize2, 3, 2, width / 5);
        HexagonView field_display2 = new HexagonView(field2Width, height / 9, this.context, color);
        RelativeLayout.LayoutParams field2Param = new RelativeLayout.LayoutParams(field2Width, height / 9);
        field_display2.setLayoutParams(field2Param);
        field_display2.setBackgroundColor(Color.TRANSPARENT);
        calendarBar.addView(field_display2);
        Launcher.viewRegistry.register(field_display2);

        this.rootLayout.addView(calendarBar);


        // A second set of sizes taken from the same launcher: screen width 1080, three quarters of
        // it 810, and that minus one border, 800, which sizes the dock.
        Launcher launcher5 = Launcher.instance;
        List list = launcher5.appList;
        int methodForQuotes5 = launcher5.screenWidth;
        int methodForQuotes14 = (methodForQuotes5 * 3) / 4;
        int methodForQuotes7 = methodForQuotes14 - launcher5.borderSize;

        {
            // The shortcut bar spans the screen width at a sixth of its height, 1080 by 180.
            ArcsWidgetView songListView = new ArcsWidgetView(this.context, methodForQuotes5, methodForQuotes5 / 6, launcher5.getThemeColor(), true);
            RelativeLayout.LayoutParams songListViewParams = new RelativeLayout.LayoutParams(methodForQuotes5, methodForQuotes5 / 6);
            songListView.setLayoutParams(songListViewParams);
            songListView.setBackgroundColor(Color.TRANSPARENT);
            Launcher.viewRegistry.register(songListView);


            // A transparent square four borders wide, 40 px, in the bar's centre serves as a click
            // target.
            RelativeLayout songListParamView = new RelativeLayout(this.context);
            RelativeLayout.LayoutParams songListParams = new RelativeLayout.LayoutParams((borderSize2 * 4), (borderSize2 * 4));
            songListParamView.setLayoutParams(songListParams);
            songListParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            songListParamView.setBackgroundColor(Color.TRANSPARENT);
            songListView.addView(songListParamView);

            // Code 5 completes the set: right dial button 0, centre 1, quotes 2, notes 3, settings
            // 4 and this square 5.
            songListParamView.setOnClickListener(new PanelClickListener(this, 5));

            // Bar icons use a ninth of the width, 120, as their icon size. firstButtonX is a
            // quarter border plus a fifteenth of the width, 2 + 72 = 74.
            int height__methodForQuotes12 = methodForQuotes5 / 9;
            int width__methodForQuotes13 = methodForQuotes5 / 15;
            int firstButtonX = borderSize2 / 4 + width__methodForQuotes13;
            // Every bar icon gets the flag array {15}, while the dock passes an empty array.
            int[] buttonTypes = {15};
            // (n * 100) / 100 gives back n, 120 here, as long as n * 100 fits in an int.
            int buttonTextSize = (height__methodForQuotes12 * 100) / 100;

            {
                // Each block places one app id at a fixed position. A view is added only when
                // AppActions.hasApp finds that id in appList, so an absent id leaves a gap and
                // does not move the others.
                int button_id = 0;
                int borderSizeX = firstButtonX;
                int borderSizeY = 0;

                IconLayoutParams buttonDetect = createButtonConfig(height__methodForQuotes12, buttonTextSize, borderSizeX, borderSizeY, buttonTypes);
                if (AppActions.hasApp(button_id, list)) {
                    songListView.addView(AppActions.createAppView(list, button_id, buttonDetect, 2));
                }

            }

            {
                int button_id = 1;
                // The x for id 1 comes from LayoutUtils.scaledOffset over the border, 5, 6 and a
                // quarter of the width, 270.
                int borderSizeX = LayoutUtils.scaledOffset(borderSize2, 5, 6, methodForQuotes5 / 4);
                int borderSizeY = 0;

                IconLayoutParams buttonDetect = createButtonConfig(height__methodForQuotes12, buttonTextSize, borderSizeX, borderSizeY, buttonTypes);
                if (AppActions.hasApp(button_id, list)) {
                    songListView.addView(AppActions.createAppView(list, button_id, buttonDetect, 2));
                }

            }

            {
                int button_id = 2;
                // The x for id 2 comes from scaledOffset over the border, 3, 4 and 148 + 540 =
                // 688.
                int borderSizeX = LayoutUtils.scaledOffset(borderSize2, 3, 4, firstButtonX * 2 + methodForQuotes5 / 2);
                int borderSizeY = 0;

                IconLayoutParams buttonDetect = createButtonConfig(height__methodForQuotes12, buttonTextSize, borderSizeX, borderSizeY, buttonTypes);
                if (AppActions.hasApp(button_id, list)) {
                    songListView.addView(AppActions.createAppView(list, button_id, buttonDetect, 2));
                }

            }

            {
                int button_id = 3;
                // The last bar icon sits at x = 2 + 810 + 40 = 852.
                int borderSizeX = borderSize2 / 5 + (methodForQuotes14 + borderSize2 * 4);
                int borderSizeY = 0;

                IconLayoutParams buttonDetect = createButtonConfig(height__methodForQuotes12, buttonTextSize, borderSizeX, borderSizeY, buttonTypes);
                if (AppActions.hasApp(button_id, list)) {
                    songListView.addView(AppActions.createAppView(list, button_id, buttonDetect, 2));
                }

            }

            this.backgroundLayout.addView(songListView);
        }


        {
            // The dock is 800 by 266, a third of 800. It is centred at the bottom of dialLayout
            // and lifted three borders, 30 px.
            int dockPanelHeight = methodForQuotes7 / 3;
            this.dockPanel = new DotArcView(methodForQuotes7, dockPanelHeight, this.context, Launcher.instance.getThemeColor());
            RelativeLayout.LayoutParams dockParams = new RelativeLayout.LayoutParams(methodForQuotes7, dockPanelHeight);
            dockParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            dockParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            this.dockPanel.setX(0.0f);
            this.dockPanel.setY((float) (-borderSize2 * 3));
            this.dockPanel.setLayoutParams(dockParams);
            this.dockPanel.setBackgroundColor(Color.TRANSPARENT);
            Launcher.viewRegistry.register(this.dockPanel);

            int[] noTypes = new int[0];
            // Dock icons are three quarters of a border plus a sixth of the dock width, 7 + 133 =
            // 140. The two side icons share y = 266/4 - 5 = 61.
            int buttonSize = (borderSize2 * 3) / 4 + methodForQuotes7 / 6;
            int buttonTextSize = (buttonSize * 100) / 100;
            int halfBorder = borderSize2 / 2;
            int sideButtonY = dockPanelHeight / 4 - halfBorder;

            {
                // App id 4 goes at x = 800/9 - 5 = 83.
                int button_id = 4;
                int borderSizeX = methodForQuotes7 / 9 - halfBorder;
                int borderSizeY = sideButtonY;

                IconLayoutParams buttonDetect = createButtonConfig(buttonSize, buttonTextSize, borderSizeX, borderSizeY, noTypes);
                if (AppActions.hasApp(button_id, list)) {
                    this.dockPanel.addView(AppActions.createAppView(list, button_id, buttonDetect, 1));
                }

            }

            {
                int button_id = 5;
                // App id 5 is centred at x = 400 - 70 = 330, and sits lower than the side icons at
                // y = 133 - 5 = 128.
                int borderSizeX = methodForQuotes7 / 2 - buttonSize / 2;
                int borderSizeY = dockPanelHeight / 2 - halfBorder;

                IconLayoutParams buttonDetect = createButtonConfig(buttonSize, buttonTextSize, borderSizeX, borderSizeY, noTypes);
                if (AppActions.hasApp(button_id, list)) {
                    this.dockPanel.addView(AppActions.createAppView(list, button_id, buttonDetect, 1));
                }

            }

            {
                int button_id = 6;
                // App id 6 goes at x = 600 - 15 = 585.
                int borderSizeX = (methodForQuotes7 * 3) / 4 - (borderSize2 * 3) / 2;
                int borderSizeY = sideButtonY;

                IconLayoutParams buttonDetect = createButtonConfig(buttonSize, buttonTextSize, borderSizeX, borderSizeY, noTypes);
                if (AppActions.hasApp(button_id, list)) {
                    this.dockPanel.addView(AppActions.createAppView(list, button_id, buttonDetect, 1));
                }

            }

            // The dock is dialLayout's last child, so it draws above the settings button and every
            // panel.
            this.dialLayout.addView(this.dockPanel);
        }

        // The music view spans the screen width and the full height, and is centred in rootLayout.
        this.musicView = (MusicPlayerView) this.musicRegistry.second;
        RelativeLayout.LayoutParams musicParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        musicParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.musicView.setLayoutParams(musicParams);
        this.musicView.setBackgroundColor(Color.TRANSPARENT);

        // A view has one parent, and ViewGroup.addView throws IllegalStateException for a child
        // that already has one. A MusicPlayerView kept from an earlier build is therefore detached
        // first.
        if (this.musicView.getParent() != null)
            ((ViewGroup) this.musicView.getParent()).removeView(this.musicView);

        this.rootLayout.addView(this.musicView);


        // The base view and the song-list view both fill their parent and are centred; only the
        // base view gets a transparent background here.
        View musicBaseLayout = ((MusicPlayerView) this.musicRegistry.second).getMusicBaseView();
        final RelativeLayout.LayoutParams musicBaseParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        musicBaseParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        musicBaseLayout.setLayoutParams(musicBaseParam);
        musicBaseLayout.setBackgroundColor(Color.TRANSPARENT);
        View musicSongListView = ((MusicPlayerView) this.musicRegistry.second).getMusicSongListBackView();
        final RelativeLayout.LayoutParams musicSongsParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        musicSongsParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        musicSongListView.setLayoutParams(musicSongsParam);

        // The animation is loaded into the field, and buildHome does not start it.
        this.zoomOutAnimation = AnimationUtils.loadAnimation(this.context, R.anim.zoom_out_home);

        // The music controls use their own sizes. height__methodForQuotes12 is width/9 = 120,
        // width__methodForQuotes13 is width/8 = 135, and height__methodForQuotes15 is 1440 - 20 =
        // 1420.
        int height__methodForQuotes12 = width / 9;

        int methodForQuotes6 = Launcher.instance.borderSize;
        int height__methodForQuotes15 = methodForLinks - (methodForQuotes6 * 2);


        // Each control container is emptied with removeAllViews before it is refilled. A repeated
        // build therefore replaces its circle and icon instead of stacking another pair.
        int width__methodForQuotes13 = width / 8;

        ((MusicPlayerView) this.musicRegistry.second).getAlbumButtonView().removeAllViews();
        this.albumButtonLayout = ((MusicPlayerView) this.musicRegistry.second).getAlbumButtonView();
        RelativeLayout.LayoutParams albumParams = new RelativeLayout.LayoutParams(width__methodForQuotes13, width__methodForQuotes13);
        this.albumButtonLayout.setLayoutParams(albumParams);
        albumParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        this.albumButtonLayout.setBackgroundColor(Color.TRANSPARENT);
        // The album button is a 135 px square, centred and moved down by height/20 = 96.
        this.albumButtonLayout.setY((float) (Launcher.instance.screenHeight / 20));

        RelativeLayout albumView = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams albumParam = new RelativeLayout.LayoutParams(width__methodForQuotes13, width__methodForQuotes13);

        albumView.setLayoutParams(albumParam);
        albumView.setBackgroundColor(Color.TRANSPARENT);


        this.albumButtonLayout.addView(albumView);


        ImageView musicNoteImage = new ImageView(this.context);
        RelativeLayout.LayoutParams musicNoteParam = new RelativeLayout.LayoutParams(width__methodForQuotes13, width__methodForQuotes13);

        musicNoteParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        musicNoteImage.setLayoutParams(musicNoteParam);
        musicNoteImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        musicNoteImage.setAdjustViewBounds(true);
        musicNoteImage.setImageResource(R.drawable.music_node);
        // The music-note icon is inset one border, 10 px, inside the 135 px box, and cropped to
        // fill it.
        musicNoteImage.setPadding(methodForQuotes6, methodForQuotes6, methodForQuotes6, methodForQuotes6);
        albumView.addView(musicNoteImage);


        // methodForQuotes13s is half the inner dial height, 710, so methodForQuotes16w below is 96
        // + 710 = 806.
        int methodForQuotes13s = height__methodForQuotes15 / 2;
        // vertical centre line of the music controls
        int methodForQuotes16w = dialTop + methodForQuotes13s;

        ((MusicPlayerView) this.musicRegistry.second).getPlayButtonView().removeAllViews();
        this.playButtonLayout = ((MusicPlayerView) this.musicRegistry.second).getPlayButtonView();
        // Play is a 120 px square with the centre rule, at y = 806 - 60 - 20 = 726. Its ShapeView
        // gets type argument 1, as do next and previous, while repeat, songs list and shuffle pass
        // 0.
        RelativeLayout.LayoutParams playButtonLayoutParams = new RelativeLayout.LayoutParams(height__methodForQuotes12, height__methodForQuotes12);
        this.playButtonLayout.setLayoutParams(playButtonLayoutParams);
        playButtonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        this.playButtonLayout.setX(0.0f);
        this.playButtonLayout.setY((float) (methodForQuotes16w - height__methodForQuotes12 / 2 - methodForQuotes6 * 2));

        ShapeView playButtonView = new ShapeView(height__methodForQuotes12, height__methodForQuotes12, 1, this.context, Launcher.instance.getThemeColor());
        playButtonView.setLayoutParams(new RelativeLayout.LayoutParams(height__methodForQuotes12, height__methodForQuotes12));

        playButtonView.setBackgroundColor(Color.TRANSPARENT);
        playButtonLayout.addView(playButtonView);
        Launcher.viewRegistry.register(playButtonView);

        ImageView playImageView = new ImageView(this.context);
        RelativeLayout.LayoutParams playImageParam = new RelativeLayout.LayoutParams(height__methodForQuotes12, height__methodForQuotes12);
        playImageView.setLayoutParams(playImageParam);
        playImageParam.addRule(RelativeLayout.CENTER_IN_PARENT);


        // The play icon is inset 1.5 borders, 15 px, on each side, which leaves 90 px.
        playImageView.setPadding((methodForQuotes6 * 3) / 2, (methodForQuotes6 * 3) / 2, (methodForQuotes6 * 3) / 2, (methodForQuotes6 * 3) / 2);


        playImageView.setImageResource(R.drawable.play);
        playButtonView.addView(playImageView);

        ((MusicPlayerView) this.musicRegistry.second).getNextButtonView().removeAllViews();
        this.nextButtonLayout = ((MusicPlayerView) this.musicRegistry.second).getNextButtonView();
        // Next and previous are 1.5 borders smaller than play, 105 px. They are placed 240 px, two
        // play widths, right and left of centre, at y = 806 - 120 - 20 = 666.
        RelativeLayout.LayoutParams nextButtonParam = new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2);
        this.nextButtonLayout.setLayoutParams(nextButtonParam);
        nextButtonParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        this.nextButtonLayout.setX((float) (height__methodForQuotes12 * 2));
        this.nextButtonLayout.setY((float) (methodForQuotes16w - height__methodForQuotes12 - methodForQuotes6 * 2));
        ShapeView nextButtonView = new ShapeView(
                height__methodForQuotes12 - (methodForQuotes6 * 3) / 2,
                height__methodForQuotes12 - (methodForQuotes6 * 3) / 2,
                1,
                this.context,
                Launcher.instance.getThemeColor()
        );

        nextButtonView.setLayoutParams(new RelativeLayout.LayoutParams(
                height__methodForQuotes12 - (methodForQuotes6 * 3) / 2,
                height__methodForQuotes12 - (methodForQuotes6 * 3) / 2));
        nextButtonView.setBackgroundColor(Color.TRANSPARENT);
        // Index 0 places the circle beneath anything already in the container, and the image
        // (nextImageView, below) beneath any children the circle already holds.
        nextButtonLayout.addView(nextButtonView, 0);
        Launcher.viewRegistry.register(nextButtonView);

        ImageView nextImageView = new ImageView(this.context);
        RelativeLayout.LayoutParams nextImageParam = new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2);
        nextImageView.setLayoutParams(nextImageParam);
        nextImageParam.addRule(RelativeLayout.CENTER_IN_PARENT);


        nextImageView.setPadding(
                (methodForQuotes6 * 3) / 2,
                (methodForQuotes6 * 3) / 2,
                (methodForQuotes6 * 3) / 2,
                (methodForQuotes6 * 3) / 2);
        nextImageView.setImageResource(R.drawable.next);
        nextButtonView.addView(nextImageView, 0);


        ((MusicPlayerView) this.musicRegistry.second).getPreviousButtonView().removeAllViews();
        this.previousButtonLayout = ((MusicPlayerView) this.musicRegistry.second).getPreviousButtonView();
        RelativeLayout.LayoutParams prevButtonParam = new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2);
        this.previousButtonLayout.setLayoutParams(prevButtonParam);
        prevButtonParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Previous uses plain addView, so its circle and icon stack in the order they are added,
        // unlike next.
        this.previousButtonLayout.setX(-height__methodForQuotes12 * 2);
        this.previousButtonLayout.setY((float) (methodForQuotes16w - height__methodForQuotes12 - methodForQuotes6 * 2));
        ShapeView previousButtonView = new ShapeView(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, 1, this.context, Launcher.instance.getThemeColor());
        previousButtonView.setLayoutParams(new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2));
        previousButtonView.setBackgroundColor(Color.TRANSPARENT);
        previousButtonLayout.addView(previousButtonView);
        Launcher.viewRegistry.register(previousButtonView);
        ImageView previousImageView = new ImageView(this.context);
        RelativeLayout.LayoutParams prevImageParam = new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2);
        previousImageView.setLayoutParams(prevImageParam);
        prevImageParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        previousImageView.setPadding((methodForQuotes6 * 3) / 2, (methodForQuotes6 * 3) / 2, (methodForQuotes6 * 3) / 2, (methodForQuotes6 * 3) / 2);

        previousImageView.setImageResource(R.drawable.previous);
        previousButtonView.addView(previousImageView);

        // methodForQuotes14w comes from LayoutUtils.scaledOffset over the play size and the half
        // height of 710. It sets how far repeat and shuffle rise above dialTop, and it feeds the
        // singer label's y.
        int methodForQuotes14w = LayoutUtils.scaledOffset(height__methodForQuotes12, 3, 2, methodForQuotes13s);

        ((MusicPlayerView) this.musicRegistry.second).getRepeatButtonView().removeAllViews();
        this.repeatButtonLayout = ((MusicPlayerView) this.musicRegistry.second).getRepeatButtonView();
        RelativeLayout.LayoutParams repeatButtonParam = new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2);
        this.repeatButtonLayout.setLayoutParams(repeatButtonParam);
        repeatButtonParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Repeat mirrors shuffle: its x is -240 against shuffle's 240, and both have y = dialTop -
        // methodForQuotes14w.
        this.repeatButtonLayout.setX(-height__methodForQuotes12 * 2);
        this.repeatButtonLayout.setY((float) (dialTop - methodForQuotes14w));
        ShapeView repeatButtonView = new ShapeView(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, 0, this.context, Launcher.instance.getThemeColor());
        repeatButtonView.setLayoutParams(new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2));
        repeatButtonView.setBackgroundColor(Color.TRANSPARENT);
        this.repeatButtonLayout.addView(repeatButtonView);

        Launcher.viewRegistry.register(repeatButtonView);
        ImageView repeatImageView = new ImageView(this.context);
        RelativeLayout.LayoutParams repeatImageParam = new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2);
        repeatImageView.setLayoutParams(repeatImageParam);
        repeatImageParam.addRule(RelativeLayout.CENTER_IN_PARENT);


        // The repeat and shuffle icons are inset one border, less than the 1.5 borders used for
        // play, next and previous.
        repeatImageView.setPadding(methodForQuotes6, methodForQuotes6, methodForQuotes6, methodForQuotes6);


        repeatImageView.setImageResource(R.drawable.repeate_image);
        // Unlike play, next and previous, this image is a sibling of the circle in the container.
        // It draws above the circle because it is added later. Shuffle below follows the same
        // pattern.
        this.repeatButtonLayout.addView(repeatImageView);
        ((MusicPlayerView) this.musicRegistry.second).getSongsListButtonView().removeAllViews();
        this.songsListButtonLayout = ((MusicPlayerView) this.musicRegistry.second).getSongsListButtonView();
        RelativeLayout.LayoutParams songsListButtonParam = new RelativeLayout.LayoutParams(height__methodForQuotes12, height__methodForQuotes12);
        this.songsListButtonLayout.setLayoutParams(songsListButtonParam);
        songsListButtonParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        this.songsListButtonLayout.setX(0.0f);
        // The songs-list button is a 120 px square at x 0 and y = 96 - (710 - 120) = -494, above
        // the centre.
        this.songsListButtonLayout.setY((float) (dialTop - (methodForQuotes13s - height__methodForQuotes12)));

        ShapeView songsListButtonView = new ShapeView(height__methodForQuotes12, height__methodForQuotes12, 0, this.context, Launcher.instance.getThemeColor());
        songsListButtonView.setLayoutParams(new RelativeLayout.LayoutParams(height__methodForQuotes12, height__methodForQuotes12));
        songsListButtonView.setBackgroundColor(Color.TRANSPARENT);
        songsListButtonLayout.addView(songsListButtonView);

        Launcher.viewRegistry.register(songsListButtonView);
        ImageView songsListImageView = new ImageView(this.context);
        RelativeLayout.LayoutParams songListImageParam = new RelativeLayout.LayoutParams(height__methodForQuotes12, height__methodForQuotes12);
        songsListImageView.setLayoutParams(songListImageParam);
        songListImageParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        songsListImageView.setPadding(methodForQuotes6, methodForQuotes6, methodForQuotes6, methodForQuotes6);
        songsListImageView.setImageResource(R.drawable.playlist);
        songsListButtonView.addView(songsListImageView);
        ((MusicPlayerView) this.musicRegistry.second).getShuffleButtonView().removeAllViews();
        this.shuffleButtonLayout = ((MusicPlayerView) this.musicRegistry.second).getShuffleButtonView();
        RelativeLayout.LayoutParams shuffleButtonParam = new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2);
        this.shuffleButtonLayout.setLayoutParams(shuffleButtonParam);
        shuffleButtonParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        this.shuffleButtonLayout.setX((float) (height__methodForQuotes12 * 2));
        this.shuffleButtonLayout.setY((float) (dialTop - methodForQuotes14w));
        this.shuffleButtonLayout.setBackgroundColor(Color.TRANSPARENT);
        ShapeView shuffleButtonView = new ShapeView(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, 0, this.context, Launcher.instance.getThemeColor());
        shuffleButtonView.setLayoutParams(new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2));
        shuffleButtonView.setBackgroundColor(Color.TRANSPARENT);
        this.shuffleButtonLayout.addView(shuffleButtonView);
        Launcher.viewRegistry.register(shuffleButtonView);
        ImageView shuffleImageView = new ImageView(this.context);
        RelativeLayout.LayoutParams shuffleImageParam = new RelativeLayout.LayoutParams(height__methodForQuotes12 - (methodForQuotes6 * 3) / 2, height__methodForQuotes12 - (methodForQuotes6 * 3) / 2);
        shuffleImageView.setLayoutParams(shuffleImageParam);
        shuffleImageParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        shuffleImageView.setPadding(methodForQuotes6, methodForQuotes6, methodForQuotes6, methodForQuotes6);
        shuffleImageView.setImageResource(R.drawable.shuffel_image);
        this.shuffleButtonLayout.addView(shuffleImageView);

        final Typeface fonts = Launcher.instance.getTypeface();
        // The song title's y is 96 - (710 - 240) = -374. The singer's y starts from
        // methodForQuotes14w, subtracts a third of a border (3) and adds height/30 (64).
        setupTitleViews(this.context, width, fonts, methodForQuotes6,
                dialTop - (methodForQuotes13s - height__methodForQuotes12 * 2),
                methodForQuotes14w - methodForQuotes6 / 3 + height / 30);
        // overlay_Y is -width/6, which is -180 for 1080.
        layoutProgressBar(Launcher.instance.screenWidth, -width / 6, Launcher.instance.borderSize);
        // Every music control and both title labels start hidden. The seek bar and time labels
        // were already hidden inside layoutProgressBar.
        this.playButtonLayout.setVisibility(View.GONE);
        this.nextButtonLayout.setVisibility(View.GONE);
        this.previousButtonLayout.setVisibility(View.GONE);
        this.songsListButtonLayout.setVisibility(View.GONE);
        this.repeatButtonLayout.setVisibility(View.GONE);
        this.shuffleButtonLayout.setVisibility(View.GONE);
        this.albumButtonLayout.setVisibility(View.GONE);
        this.songNameText.setVisibility(View.GONE);
        this.singerNameText.setVisibility(View.GONE);
        // Exactly one DialViews flag is set true, chosen by visibility in this order: a visible
        // wheel gives settings, else a visible temperature dial gives weather, else music. All
        // three branches give the buttons the same theme color text.
        if (this.rotatingWheel.getVisibility() == View.VISIBLE) {
            //INITIAL_STATE
            DialViews.musicShown = false;
            DialViews.weatherShown = false;
            DialViews.settingsShown = true;
            this.centerDialButton.setText(color);
            this.leftDialButton.setText(color);
            this.rightDialButton.setText(color);
        } else if (this.temperatureDial.getVisibility() == View.VISIBLE) {
            //INITIAL_STATE
            DialViews.musicShown = false;
            DialViews.weatherShown = true;
            DialViews.settingsShown = false;
            this.centerDialButton.setText(color);
            this.leftDialButton.setText(color);
            this.rightDialButton.setText(color);
        } else {
            //INITIAL_STATE
            DialViews.musicShown = true;
            DialViews.weatherShown = false;
            DialViews.settingsShown = false;
            this.centerDialButton.setText(color);
            this.leftDialButton.setText(color);
            this.rightDialButton.setText(color);
        }
        // The caller must attach the returned rootLayout, while backgroundLayout already holds the
        // shortcut bar.
        return this.rootLayout;
    }

    /* layout config for one app shortcut icon */
    public final IconLayoutParams createButtonConfig(int rotationWheelSize, int buttonTextSize, int borderSizeX, int borderSizeY, int button_id []) {
        // Builds a new IconLayoutParams on each call. The first argument becomes iconSize, and the
        // array is stored in flags by plain reference assignment. Padding follows
        // Launcher.instance.borderSize, and the size percents are 100 while the icon and text
        // percents are 70. Labels are turned off, and the theme color, typeface and icon style are
        // read from Launcher.instance when the method is called.
        IconLayoutParams buttonParams = new IconLayoutParams();
        buttonParams.iconSize = rotationWheelSize;
        buttonParams.textSize = buttonTextSize;
        buttonParams.padding = Launcher.instance.borderSize;
        buttonParams.widthPercent = baseWidth;
        buttonParams.heightPercent = baseHeight;
        buttonParams.iconWidthPercent = 70;
        buttonParams.iconHeightPercent = 70;

        buttonParams.iconStyle = Launcher.instance.getIconStyle();
        buttonParams.textColor = textColor;

        buttonParams.typeface = Launcher.instance.getTypeface();
        buttonParams.themeColor = Launcher.instance.getThemeColor();
        buttonParams.showLabel = false;
        buttonParams.x = borderSizeX;
        buttonParams.y = borderSizeY;
        buttonParams.textPercent = 70;
        buttonParams.flags = button_id;
        buttonParams.useThemeColor = true;
        buttonParams.useTypeface = true;

        return buttonParams;
    }


    /**
     * Styles the MusicPlayerView's song and singer labels and stores them in songNameText and
     * singerNameText. Each label is a third of bulbSize by a twelfth, 360 by 90 for 1080, centred
     * and then moved to the given y. contextt is used only to read the Unknown string. The song
     * label's text is left as it is, while the singer label's text is replaced.
     */
    public final void setupTitleViews(Context contextt, int bulbSize, Typeface fonts, int methodForQuotes6, int methodForQuotes16hf, int methodForQuotes16hs) {
        this.songNameText = ((MusicPlayerView) this.musicRegistry.second).getSongNameView();
        RelativeLayout.LayoutParams songNameTextParam = new RelativeLayout.LayoutParams(bulbSize / 3, bulbSize / 12);
        this.songNameText.setLayoutParams(songNameTextParam);
        songNameTextParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.songNameText.setPadding(methodForQuotes6 / 2, methodForQuotes6 / 2, methodForQuotes6 / 2, methodForQuotes6 / 2);
        this.songNameText.setY((float) (methodForQuotes16hf));
        this.songNameText.setX(0);
        this.songNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.songNameText.setMarqueeRepeatLimit(5000);
        this.songNameText.setSingleLine(true);
        // A MARQUEE ellipsize scrolls only on a single-line TextView that is selected or focused.
        // setSingleLine and setSelected(true) are therefore what start the scrolling, and the
        // repeat limit of 5000 sets how many times it runs.
        this.songNameText.setSelected(true);
        this.songNameText.setGravity(Gravity.CENTER);
        this.songNameText.setMaxLines(1);
        this.songNameText.setTextColor(Color.WHITE);
        this.songNameText.setTypeface(fonts);

        this.singerNameText = ((MusicPlayerView) this.musicRegistry.second).getSingerNameView();
        RelativeLayout.LayoutParams singerNameTextParam = new RelativeLayout.LayoutParams(bulbSize / 3, bulbSize / 12);
        this.singerNameText.setLayoutParams(singerNameTextParam);
        this.singerNameText.setPadding(methodForQuotes6 / 2, methodForQuotes6 / 2, methodForQuotes6 / 2, methodForQuotes6 / 2);
        this.singerNameText.setY((float) (methodForQuotes16hs));
        this.singerNameText.setX(0);
        singerNameTextParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.singerNameText.setText(contextt.getResources().getString(R.string.Unknown));
        this.singerNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.singerNameText.setMarqueeRepeatLimit(5000);
        this.singerNameText.setSingleLine(true);
        this.singerNameText.setSelected(true);
        this.singerNameText.setGravity(Gravity.CENTER);
        this.singerNameText.setMaxLines(1);
        this.singerNameText.setTextColor(Color.WHITE);
        this.singerNameText.setTypeface(fonts);
    }
}
