/*
 * Supplies the views for a ViewPager on several screens, chosen by the constructor used. Each
 * constructor builds all of its page views up front and stores them in a page list: on the
 * Launcher, PageHost or ThemeTilePage it receives, or in the static ColorTiles.pages for
 * ThemePage. instantiateItem() later attaches the view at a given position to the pager, and
 * destroyItem() detaches it without discarding it. For launcher home pages, createPage() decides
 * what each page number shows by comparing it with page indices held by HomeLayoutBuilder. Much of
 * the layout reads shared state from Launcher.instance, AppState and the holders' feature views,
 * so those must be ready before construction.
 */
package app.pager;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;
import com.lw.hitech.uniquelauncher2.customkeyboard.CustomKeyboard;
import com.lw.hitech.uniquelauncher2.utils.WrapContentGridLayoutManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import applist.AppListHolder;
import colors.ColorTiles;
import app.font.FontSettingsPage;
import app.home.HomeLayoutBuilder;
import icons.IconPaddingSeekBar;
import notes.PaddingChangeListener;
import pages.SwipePageLayout;
import pickers.ColorGridView;
import pickers.TilePreviewView;
import settings.FontSizeCheckListener;
import settings.ListPageFactory;
import settings.PageHost;
import app.view.shape.CircleProgressView;
import layout.LayoutUtils;
import common.AppActions;
import common.AppState;
import state.ConsumeClickListener;
import common.PreferenceStore;
import common.ValueHolder;
import paints.PaintUtils;
import themes.ThemePage;
import themes.ThemeColorListener;
import themes.ThemeTilePage;
import themes.TileAdapter;
import app.widget.ArcsWidgetView;
import app.widget.CornerFrameView;
import app.widget.TextPathView;
import app.widget.ZigzagView;
import viewfinder.ViewfinderView;

/**
 * One adapter serves several screens, and the constructor picks which by setting mode: 0 for the
 * Launcher home pages, 1 and 4 for PageHost pages, 5 for ThemePage and 6 for ThemeTilePage. Every
 * switch below keys on mode, so adding a mode means updating the constructors, getCount(),
 * instantiateItem() and destroyItem() together.
 */
public final class MultiPageAdapter extends PagerAdapter {
    /**
     * The runtime type of source depends on mode, and instantiateItem() and createPage cast it
     * without checks. Mode 0 needs a Launcher, modes 1 and 4 a PageHost, mode 5 a ThemePage and
     * mode 6 a ThemeTilePage.
     */
    public final Object source;
    /**
     * Set once by the constructor and never changed. getCount(), isViewFromObject(),
     * instantiateItem() and destroyItem() branch on it on every call.
     */
    public final int mode;

    /**
     * mode 0 constructor
     */
    public MultiPageAdapter(Launcher launcher) {
        // mode and source are assigned before the loop because createPage() casts source to
        // Launcher. Calling it earlier would read a source field that is still null.
        this.mode = 0;
        this.source = launcher;
        // Clearing first keeps list index equal to page number, so pages.get(n) in
        // instantiateItem() returns the view that createPage(n) built. Without it, views from an
        // earlier adapter would sit in front of the new ones.
        launcher.pages.clear();
        // Builds one page per index from 0 to pageCount - 1, so the list size matches what
        // getCount() reports for mode 0. When pageCount is 0 the loop never runs and lastPageIndex
        // keeps whatever value it already had.
        for (int fI = 0; fI < launcher.homeLayout.pageCount; fI++)
        {
            // Whatever createPage() returns is appended, including null for the reserved page, so
            // each later index still lines up with its page number.
            launcher.pages.add(createPage(fI));    //create pages
            // Overwritten on every pass, so after the loop it holds pageCount - 1, for example 4
            // when there are five pages.
            launcher.lastPageIndex = fI;
        }
    }

    /**
     * mode 1 constructor
     * @param source
     */
    public MultiPageAdapter(PageHost source) {
        // Sets exactly two pages, the list page and the font size page, which matches the fixed
        // count of 2 returned by getCount().
        this.mode = 1;
        this.source = source;
        // Dropping pages left by an earlier adapter on the same host makes index 0 the list page
        // and index 1 the font size page built below.
        source.pages.clear();

        // The cast requires build() to return a RelativeLayout. Any other view type throws
        // ClassCastException and stops the constructor.
        source.pages.add((RelativeLayout) new ListPageFactory(0).build());

        // font size page
        FontSettingsPage builder = new FontSettingsPage(3);
        // initValues() has to run first, because every builder field read below comes from it:
        // launcher, colours, padding, screen size, font and fontSizeLevel.
        builder.initValues();
        RelativeLayout page = new RelativeLayout(builder.launcher);
        page.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(builder.launcher);
        column.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        column.setOrientation(LinearLayout.VERTICAL);
        // Color.parseColor accepts only six or eight hex digits after the #. Any other stored
        // value throws IllegalArgumentException here.
        column.setBackgroundColor(Color.parseColor("#" + builder.backgroundColor));
        // Setting a click listener also marks the column clickable, so taps on its empty area are
        // handled by this listener and do not pass to views behind the page.
        column.setOnClickListener(new ConsumeClickListener());
        page.addView(column);

        Launcher launcher = builder.launcher;
        RelativeLayout header = new RelativeLayout(launcher);
        // The header is 15% of the screen height in whole pixels, for example 2000 * 15 / 100 =
        // 300. Its padding on all four sides then reduces the room left for the sample text.
        header.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                builder.screenHeight * 15 / 100));
        header.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout headerContent = new LinearLayout(launcher);
        headerContent.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        header.addView(headerContent);
        int headerPadding = builder.padding;
        header.setPadding(headerPadding, headerPadding, headerPadding, headerPadding);
        headerContent.setOrientation(LinearLayout.VERTICAL);
        // The sample text is stored on builder, and the same builder is passed to each
        // FontSizeCheckListener below. Those listeners therefore reach this TextView instance
        // through it.
        builder.sampleText = new TextView(launcher);
        builder.sampleText.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        headerContent.addView(builder.sampleText);
        int textPadding = builder.padding;
        // The top padding is three units and the other sides two. With padding 30 that gives 60 on
        // the left, 90 on top, 60 on the right and 60 at the bottom, in pixels.
        builder.sampleText.setPadding(textPadding * 2, textPadding * 3, textPadding * 2, textPadding * 2);
        PaintUtils.setText(launcher, R.string.sample_text, builder.sampleText);
        // Extra line spacing of 10 dp is converted to pixels with the display metrics, and each
        // line's height is then scaled by 0.8.
        builder.sampleText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f,
                launcher.getResources().getDisplayMetrics()), 0.8f);
        builder.sampleText.setGravity(Gravity.CENTER);
        // The sample uses the stored fontSizeLevel while the radio labels below pass 0, so only
        // the sample's size follows the current setting.
        AppActions.styleText(builder.sampleText, 22, builder.fontSizeLevel, builder.textColor, builder.font, 0);
        // Removing the line limit lets the whole sample string wrap over as many lines as it
        // needs.
        builder.sampleText.setMaxLines(Integer.MAX_VALUE);
        View divider = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(
                builder.screenWidth,
                builder.padding / 6);
        divider.setLayoutParams(dividerParams);
        // dividerParams is already held by the divider, so this margin and the bottom rule added a
        // few lines later still take effect at the next layout pass.
        dividerParams.setMargins(0, builder.padding * 3, 0, 0);
        divider.setBackgroundColor(Color.parseColor("#" + builder.dividerColor));
        header.addView(divider);
        dividerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Inserting at index 0 keeps the header above the body, which goes in at index 1 near the
        // end of the constructor once its radio group is complete.
        column.addView(header, 0);

        RelativeLayout body = new RelativeLayout(builder.launcher);
        RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(
                builder.screenWidth,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        body.setBackgroundColor(Color.TRANSPARENT);
        body.setLayoutParams(bodyParams);
        // The ScrollView lets the size options scroll when the body is shorter than the radio
        // group.
        ScrollView scroll = new ScrollView(builder.launcher);
        scroll.setLayoutParams(new LinearLayout.LayoutParams(
                builder.screenWidth,
                LinearLayout.LayoutParams.MATCH_PARENT));
        body.addView(scroll);
        RelativeLayout scrollContent = new RelativeLayout(builder.launcher);
        scrollContent.setLayoutParams(new RelativeLayout.LayoutParams(
                builder.screenWidth,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        scrollContent.setBackgroundColor(Color.TRANSPARENT);
        scroll.addView(scrollContent);
        RadioGroup sizeGroup = new RadioGroup(builder.launcher);
        sizeGroup.setLayoutParams(new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT));
        // setX moves the group three padding units to the right as a translation. Its layout
        // position stays the same.
        sizeGroup.setX(builder.padding * 3);
        scrollContent.addView(sizeGroup);

        AppCompatRadioButton smallButton = new AppCompatRadioButton(builder.launcher);
        smallButton.setLayoutParams(new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT));
        smallButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + builder.textColor)));
        smallButton.setChecked(false);
        smallButton.setText(builder.launcher.getResources().getString(R.string.small));
        smallButton.setPadding(builder.padding, 0, 0, 0);
        // The labels get fixed base sizes of 12, 14 and 16 with level 0. They always show three
        // distinct sizes, whatever the stored level.
        AppActions.styleText(smallButton, 12, 0, builder.textColor, builder.font, 0);
        sizeGroup.addView(smallButton);

        AppCompatRadioButton mediumButton = new AppCompatRadioButton(builder.launcher);
        ViewGroup.MarginLayoutParams mediumParams = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so this 50 px gap above the medium button is not scaled by
        // screen density. The large button below gets the same gap.
        mediumParams.setMargins(0, 50, 0, 0);
        mediumButton.setLayoutParams(mediumParams);
        mediumButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + builder.textColor)));
        mediumButton.setChecked(false);
        mediumButton.setText(builder.launcher.getResources().getString(R.string.medium));
        mediumButton.setPadding(builder.padding, 0, 0, 0);
        AppActions.styleText(mediumButton, 14, 0, builder.textColor, builder.font, 0);
        sizeGroup.addView(mediumButton);

        AppCompatRadioButton largeButton = new AppCompatRadioButton(builder.launcher);
        ViewGroup.MarginLayoutParams largeParams = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        largeParams.setMargins(0, 50, 0, 0);
        largeButton.setLayoutParams(largeParams);
        largeButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + builder.textColor)));
        largeButton.setChecked(false);
        largeButton.setText(builder.launcher.getResources().getString(R.string.large));
        largeButton.setPadding(builder.padding, 0, 0, 0);
        AppActions.styleText(largeButton, 16, 0, builder.textColor, builder.font, 0);
        sizeGroup.addView(largeButton);

        // check the button of the current font size
        if (builder.fontSizeLevel == 0) {
            smallButton.setChecked(true);
        } else if (builder.fontSizeLevel == 2) {
            mediumButton.setChecked(true);
        } else {
            // Every fontSizeLevel other than 0 and 2 reaches this branch and checks the large
            // button.
            largeButton.setChecked(true);
        }
        // The listeners are attached after the initial setChecked calls, so building the page does
        // not fire them. Each one gets the builder, the other two buttons and its own index.
        smallButton.setOnCheckedChangeListener(new FontSizeCheckListener(builder, largeButton, mediumButton, 0));
        mediumButton.setOnCheckedChangeListener(new FontSizeCheckListener(builder, smallButton, largeButton, 1));
        largeButton.setOnCheckedChangeListener(new FontSizeCheckListener(builder, smallButton, mediumButton, 2));
        // The first matching state wins. Disabled buttons ({-state_enabled}) get secondaryColor,
        // and enabled ones get textColor.
        ColorStateList buttonTint = new ColorStateList(new int[][]{{-android.R.attr.state_enabled},
                {android.R.attr.state_enabled}},
                new int[]{PaintUtils.parseColor(new StringBuilder("#"), builder.secondaryColor),
                        PaintUtils.parseColor(new StringBuilder("#"), builder.textColor)});
        largeButton.setSupportButtonTintList(buttonTint);
        smallButton.setSupportButtonTintList(buttonTint);
        mediumButton.setSupportButtonTintList(buttonTint);
        column.addView(body, 1);
        // Added after the list page, so position 1 in instantiateItem() returns this font size
        // page.
        source.pages.add(page);
    }

    /**
     * mode 4 constructor
     * @param source
     */
    public MultiPageAdapter(PageHost source, int dummy) {
        // The int parameter is never read. It only selects this overload over the single-argument
        // PageHost constructor.
        this.mode = 4;
        this.source = source;
        source.pages.clear();

        // Two pages are added here, matching getCount().
        source.pages.add((RelativeLayout) new ListPageFactory(1).build());
        // As with the list page, build() must return a RelativeLayout, or the cast throws
        // ClassCastException.
        source.pages.add((RelativeLayout) new FontSettingsPage(0).build());
    }

    /**
     * mode 5 constructor
     * @param source
     */
    public MultiPageAdapter(ThemePage source, int dummy) {
        // The int argument is not read. It only distinguishes this constructor from the other
        // overloads.
        this.mode = 5;
        this.source = source;
        // The pages go into the shared ColorTiles.pages list, not into source, and instantiateItem()
        // reads them from there for mode 5. Clearing it here drops whatever any earlier user of
        // that list had put in it.
        ArrayList pages = ColorTiles.pages;
        pages.clear();

        // color page
        SwipePageLayout colorPage = new SwipePageLayout(source.launcher, source.pageListener, 1);
        // Both ThemePage pages fill the pager. This one keeps a transparent background, so only
        // its own children draw over what lies behind it.
        colorPage.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        colorPage.setBackgroundColor(Color.TRANSPARENT);
        ScrollView scroll = new ScrollView(source.launcher);
        scroll.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // Fill-viewport stretches the column to at least the scroll view's height, so the column
        // and its top padding still fill the page when the grid is short.
        scroll.setFillViewport(true);
        colorPage.addView(scroll);
        scroll.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout column = new LinearLayout(source.launcher);
        column.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        // The top padding is half the height left after gridWidth, for example (2000 - 700) / 2 =
        // 650 px. If gridWidth exceeds screenHeight, the padding is negative.
        column.setPadding(0, (source.screenHeight - source.gridWidth) / 2, 0, 0);
        column.setBackgroundColor(Color.TRANSPARENT);
        scroll.addView(column);
        float gridWidth = source.gridWidth;
        // The spacing is 2% of the grid width, for example 14 px for a 700 px grid. It feeds the
        // height formula below.
        float spacing = 0.02f * gridWidth;
        // seven colors per row
        int rows = source.themeConfig.colors.size() / 7;
        ColorGridView colorGrid = new ColorGridView(source.launcher, source.themeConfig, source.gridWidth);
        // The height is spacing * (rows + 2) plus rows + 1 cells, each (gridWidth - 8 * spacing) /
        // 7 tall. With a 700 px grid and 21 colours: spacing 14, rows 3, cell 84, so 70 + 336 =
        // 406 px. rows uses integer division, so 20 colours give 2 rows.
        RelativeLayout.LayoutParams gridParams = new RelativeLayout.LayoutParams(source.gridWidth,
                (int) (spacing * (rows + 2) + (rows + 1) * ((gridWidth - 8 * spacing) / 7)));
        colorGrid.setLayoutParams(gridParams);
        // The rule is added after setLayoutParams and still applies, because the grid holds
        // gridParams itself.
        gridParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        colorGrid.setBackgroundColor(Color.TRANSPARENT);
        column.addView(colorGrid);
        colorGrid.setOnColorSelectListener(new ThemeColorListener(source, 14));
        // The colour page must stay first and the icon padding page second, because
        // instantiateItem() hands them out by position.
        pages.add(colorPage);

        // icon padding page
        SwipePageLayout iconPage = new SwipePageLayout(source.launcher, source.pageListener, 1);
        iconPage.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // The same 20 dp margin, converted to pixels, sets the bar's left inset and is subtracted
        // twice from the screen width.
        int margin = AppActions.dpToPx(20.0f);
        // The width comes from Launcher.instance, not from source. For example, 1080 - 2 * 60 =
        // 960 px with a 60 px margin, and the height below is then 960 * 16 / 100 = 153 px.
        int barWidth = Launcher.instance.screenWidth - margin * 2;
        IconPaddingSeekBar paddingBar = new IconPaddingSeekBar(source.launcher);
        ViewGroup.MarginLayoutParams barParams = new RelativeLayout.LayoutParams(barWidth, barWidth * 16 / 100);
        // Only the left and top margins are set. The right gap comes from barWidth already leaving
        // out both margins.
        barParams.setMargins(margin, AppActions.dpToPx(20), 0, 0);
        paddingBar.setLayoutParams(barParams);
        iconPage.addView(paddingBar);
        // The bar is given the stored iconPadding before its listener is attached, so setting the
        // starting value cannot reach the PaddingChangeListener.
        paddingBar.setIconPaddingValue(source.themeConfig.iconPadding);
        paddingBar.setOnIconPaddingChange(new PaddingChangeListener(source, 5));
        pages.add(iconPage);
    }

    /**
     * mode 6 constructor
     * @param source
     */
    public MultiPageAdapter(ThemeTilePage source, int dummy) {
        // The int argument is not read. It only separates this overload from the others.
        this.mode = 6;
        this.source = source;
        // This holds exactly two pages, the tile list and the preview, matching getCount().
        source.pages.clear();

        // tile list page
        RelativeLayout tilesPage = new RelativeLayout(source.launcher);
        tilesPage.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // The RecyclerView is created in code with a null AttributeSet, so all of its settings
        // come from the calls below.
        RecyclerView tileList = new RecyclerView(source.launcher, null);
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        listParams.gravity = Gravity.CENTER_HORIZONTAL;
        tileList.setLayoutParams(listParams);
        tileList.setPadding(0, 0, 0, 0);
        // Fixed size tells the RecyclerView that changes to the adapter's contents do not change
        // its own size, so it can skip a full re-layout on item changes.
        tileList.setHasFixedSize(true);
        tilesPage.addView(tileList);
        // The manager is used through the LinearLayoutManager type. LinearLayout.VERTICAL and
        // RecyclerView.VERTICAL share the value 1, so the orientation call means vertical.
        LinearLayoutManager manager = new WrapContentGridLayoutManager(1);
        manager.setOrientation(LinearLayout.VERTICAL);
        tileList.setLayoutManager(manager);
        // The tile adapter is built from the host's items and selectedItems, the same objects the
        // ThemeTilePage holds.
        tileList.setAdapter(new TileAdapter(source.items, source.selectedItems, 1));
        source.pages.add(tilesPage);

        // preview page
        RelativeLayout previewPage = new RelativeLayout(source.launcher);
        previewPage.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // The 20 px top padding is raw pixels, not density-scaled. It leaves a small gap above the
        // container.
        previewPage.setPadding(0, 20, 0, 0);
        // Each run of this constructor stores a new container on the host, replacing any earlier
        // one. The preview and the host's options view are put into it below.
        source.container = new LinearLayout(source.launcher);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                source.screenWidth,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        source.container.setLayoutParams(containerParams);
        source.container.setOrientation(LinearLayout.VERTICAL);
        source.container.setGravity(Gravity.CENTER_HORIZONTAL);
        ViewGroup container = source.container;
        int previewWidth = source.screenWidth * 90 / 100;
        int quarter = previewWidth / 4;
        // The preview is 90% of the screen width. Its height is a quarter of a quarter plus three
        // quarters of that width. At 1080: width 972, quarter 243, height 243 / 4 + 729 = 60 + 729
        // = 789 px.
        int previewHeight = quarter / 4 + quarter * 3;
        // fails early when there are no items
        source.items.get(0);
        source.preview = new TilePreviewView(source.launcher, previewWidth, previewHeight, source.colors);
        RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(previewWidth, previewHeight);
        ((TilePreviewView) source.preview).setLayoutParams(previewParams);
        previewParams.setMargins(0, 0, 0, 0);
        ((TilePreviewView) source.preview).setBackgroundColor(Color.TRANSPARENT);
        previewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The preview goes in at index 0 and the options at index 1, so in the vertical container
        // the preview sits above the options.
        container.addView((TilePreviewView) source.preview, 0);
        source.container.addView(source.createOptionsView(), 1);
        previewPage.addView(source.container);
        // Added after the tile list, so position 1 in instantiateItem() is this preview page.
        source.pages.add(previewPage);
    }

    /**
     * @return total number of pages
     */
    @Override
    public final int getCount() {
        switch (mode) {
            // For mode 0 the count is read live from homeLayout.pageCount. It has to agree with
            // launcher.pages.size(), because instantiateItem() indexes that list by position.
            case 0: return ((Launcher) source).homeLayout.pageCount;
            default: return 2; // 2 pages used
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch (mode) {
            // A view matches an object only when both are the same reference. This holds because
            // instantiateItem() returns the page view itself as its object in every mode.
            case 0: return view == object;
            case 1: return view == object;
            case 2: return view == object;
            case 3: return view == object;
            case 4: return view == object;
            case 5: return view == object;
            default: return view == object;
        }
    }

    @Override
    public final void finishUpdate() {
    }

    /**
     * Adds the page at the given position to the container.
     * @param container
     * @param position
     * @return the added page
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // No view is created here. Each case fetches the view prebuilt by a constructor at this
        // position and attaches it, so position must be below the size of the mode's list.
        switch (mode) {
            case 0: {
                RelativeLayout page = (RelativeLayout) ((Launcher) source).pages.get(position);
                container.addView(page);
                // A new TouchHandler replaces any listener from an earlier attach of the same page
                // each time the page is instantiated.
                page.setOnTouchListener(new TouchHandler(this, Launcher.instance, 1));

                // return page object
                return page;
            }
            case 1: {
                RelativeLayout layout = (RelativeLayout) ((PageHost) source).pages.get(position);
                container.addView(layout);
                return layout;
            }
            case 2: {
                View layout;
                // ColorTiles.pages is a static list. Whichever constructor last cleared and filled
                // it decides the views every adapter reading it receives.
                layout = (View) ColorTiles.pages.get(position);
                container.addView(layout);
                return layout;
            }
            case 3: {
                RelativeLayout layout;
                layout = (RelativeLayout) ((ThemeTilePage) source).pages.get(position);
                container.addView(layout);
                return layout;
            }
            case 4: {
                RelativeLayout layout = (RelativeLayout) ((PageHost) source).pages.get(position);
                container.addView(layout);
                return layout;
            }
            case 5: {
                View layout;
                // The list is shared by every mode 5 adapter, so building a new ThemePage adapter
                // also changes the views this one returns.
                layout = (View) ColorTiles.pages.get(position);
                container.addView(layout);
                return layout;
            }
            default: {
                RelativeLayout layout;
                layout = (RelativeLayout) ((ThemeTilePage) source).pages.get(position);
                container.addView(layout);
                return layout;
            }
        }
    }

    /**
     * Removes a page view from the container.
     * @param container
     * @param object
     */
    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        // Every mode detaches the page the same way, undoing the addView done in instantiateItem().
        switch (mode) {
            // Removing the view leaves it in its page list, so a later instantiateItem() at the
            // same position attaches the same view object again.
            case 0: container.removeView((View) object);
            return;
            case 1: container.removeView((View) object);
            return;
            case 2: container.removeView((View) object);
            return;
            case 3: container.removeView((View) object);
            return;
            case 4: container.removeView((View) object);
            return;
            case 5: container.removeView((View) object);
            return;
            default: container.removeView((View) object);
        }
    }

    /**
     * To Create a page items
     * @return page
     */
    public final RelativeLayout createPage(int pageNo)
    {
        // Branches are tested in order and the first match wins. First comes the dock or side app
        // list on appListPage, then homePage, then page 0 for quotes, then reservedPage, then
        // notesPage, and otherwise a blank page. A homePage of 0, for example, takes the
        // normal-home branch and never shows quotes.
        LayoutInflater inflater = (LayoutInflater) ((Launcher) source).getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //for custom dock
        if (((Launcher) source).homeLayout.appListType.equals("THEME_APP_LIST_TYPE_DOCK") &&
                ((Launcher) source).homeLayout.appListPage == pageNo)
        {
            // Inflating with a null parent means the root element's layout_ attributes from the
            // XML are not turned into layout parameters.
            RelativeLayout dockPage = (RelativeLayout) inflater.inflate(R.layout.fragment_default_dock, null);
            RelativeLayout dockHome = (RelativeLayout) dockPage.findViewById(R.id.dockSeat);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    ((Launcher) source).dockHeight);
            // The dock seat is exactly dockHeight tall, the same value used for the sliding
            // panel's height a few lines below.
            dockHome.setLayoutParams(param);
            ImageView dockPullIndicator = new ImageView(Launcher.instance);
            // The pull indicator is basePadding * 2 square. It is centred horizontally,
            // basePadding * 3 below the top of the dock seat, and rotated half a turn, so the
            // arrow_down drawable is drawn upside down.
            RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(
                    Launcher.instance.basePadding * 2,
                    Launcher.instance.basePadding * 2
            );
            indicatorParams.setMargins(0, Launcher.instance.basePadding * 3, 0, 0);
            indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            dockPullIndicator.setLayoutParams(indicatorParams);
            dockPullIndicator.setImageResource(R.drawable.arrow_down);
            dockPullIndicator.setRotation(180);
            dockHome.addView(dockPullIndicator);

            ((Launcher) source).slidingPanel = (SlidingUpPanelLayout) dockPage.findViewById(R.id.sliding_layout_base);
            ((Launcher) source).slidingPanel.setPanelHeight(((Launcher) source).dockHeight);
            ((Launcher) source).slidingPanel.setShadowHeight(0);
            if (((Launcher) source).slidingPanel != null) {
                ((Launcher) source).slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            ((Launcher) source).allAppsLayout = (RelativeLayout) dockPage.findViewById(R.id.slidingLayoutAllApps);
            ((Launcher) source).allAppsLayout.setAlpha(0.0f);
            // fragmentHomeBase is the view that later receives the dock built by buildHome. The
            // launcher's allAppsLayout has already been set fully transparent.
            RelativeLayout fragmentHomeBase = (RelativeLayout) dockPage.findViewById(R.id.fragmentHomeBase);
            SlidingUpPanelLayout slidingPanel = ((Launcher) source).slidingPanel;
            // The listener gets the launcher and dockHome, the seat that holds the pull indicator.
            PanelSlideListener slideListener = new PanelSlideListener(((Launcher) source), dockHome);
            // The listener is added while holding panelSlideListeners' monitor. Any other code that
            // touches panelSlideListeners should synchronize on the same object.
            synchronized (slidingPanel.panelSlideListeners) {
                slidingPanel.panelSlideListeners.add(slideListener);
            }
            ((Launcher) source).appListHolder = new AppListHolder(((Launcher) source).allAppsLayout);
            // buildHome receives dockHome as its argument, but its returned layout goes into
            // fragmentHomeBase. The normal-page branch calls it with null instead.
            RelativeLayout dock = ((Launcher) source).homeLayout.buildHome(dockHome);
            fragmentHomeBase.addView(dock);
            // This handler is built with the Launcher and 0, unlike the one instantiateItem() puts
            // on the whole page with the adapter and 1.
            dock.setOnTouchListener(new TouchHandler((Launcher) source, Launcher.instance, 0));
            // slidingPanel, allAppsLayout and appListHolder on the launcher now point into this
            // page, so they track whichever dock page was built last.
            return dockPage;
        }
        else if (((Launcher) source).homeLayout.appListType.equals("THEME_APP_LIST_TYPE_SIDE") &&
                ((Launcher) source).homeLayout.appListPage == pageNo) {
            // setSize is given -1 for both sides, which equals LayoutParams.MATCH_PARENT. The seat
            // is wrapped by a new AppListHolder and returned with no children added here.
            RelativeLayout homeSeat = new RelativeLayout(Launcher.instance);
            LayoutUtils.setSize(
                    -1,
                    -1,
                    homeSeat);
            ((Launcher) source).appListHolder = new AppListHolder(homeSeat);
            return homeSeat;
        }
        //for normal page
        else if (((Launcher) source).homeLayout.homePage == pageNo)
        {
            // The normal home page is built entirely by HomeLayoutBuilder, with null where the
            // dock branch passes its seat.
            return ((Launcher) source).homeLayout.buildHome(null);
        }
        //for quotes
        else if (pageNo == 0)
        {
            // Sizes, padding and theme colour come from Launcher.instance, while the views are
            // created with home.context.
            HomeLayoutBuilder home = ((Launcher) source).homeLayout;
            Launcher launcher = Launcher.instance;
            int screenWidth = launcher.screenWidth;
            int screenHeight = launcher.screenHeight;
            int padding = launcher.basePadding;
            String color = launcher.getThemeColor();
            PreferenceStore preferences = home.prefs;
            // This index is used with AppState.quotes for the author picture. An index outside the
            // list throws IndexOutOfBoundsException. The quote text and author name below read
            // getQuoteIndex() again.
            int quoteIndex = preferences.getQuoteIndex();
            Context context = home.context;

            RelativeLayout homeSeat = new RelativeLayout(context);
            homeSeat.setLayoutParams(new RelativeLayout.LayoutParams(
                    screenWidth,
                    screenHeight));
            homeSeat.setBackgroundColor(Color.TRANSPARENT);

            // The bottom strip is one ninth of the screen height, for example 2000 / 9 = 222 px,
            // and is pinned to the bottom of the seat.
            int bottomStripHeight = screenHeight / 9;
            ArcsWidgetView bottomStrip = new ArcsWidgetView(home.context, screenWidth, bottomStripHeight, color, false);
            RelativeLayout.LayoutParams stripParams = new RelativeLayout.LayoutParams(
                    screenWidth,
                    bottomStripHeight
            );
            bottomStrip.setLayoutParams(stripParams);
            stripParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomStrip.setBackgroundColor(Color.TRANSPARENT);
            // The strip and the other shapes drawn in the theme colour on this page are registered
            // in Launcher.themeViews.
            Launcher.themeViews.register(bottomStrip);
            homeSeat.addView(bottomStrip);

            // The frame width is a tenth plus four fifths of the screen width, for example 108 +
            // 864 = 972 px at 1080.
            int frameWidth = screenWidth / 10 + screenWidth * 4 / 5;
            // The frame height is three padding units plus three fifths of the screen height, for
            // example 90 + 1200 = 1290 px with padding 30 and height 2000.
            int frameHeight = padding * 3 + screenHeight * 3 / 5;
            ViewfinderView quoteFrame = new ViewfinderView(frameWidth, frameHeight, context, color);
            RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(
                    frameWidth,
                    frameHeight
            );
            quoteFrame.setLayoutParams(frameParams);
            quoteFrame.setVisibility(View.VISIBLE);
            quoteFrame.setBackgroundColor(Color.TRANSPARENT);
            frameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            Launcher.themeViews.register(quoteFrame);
            homeSeat.addView(quoteFrame);

            RelativeLayout quotesFullScreen = home.featureViews.quotesView.getQuotesFullScreenBV();
            LayoutUtils.setSize(
                    screenWidth,
                    -1,
                    quotesFullScreen);
            // A view can have only one parent, and addView throws IllegalStateException otherwise.
            // The shared full-screen quotes view is therefore detached from any earlier page
            // first.
            if(home.featureViews.quotesView.getQuotesFullScreenBV().getParent()!=null)
                ((ViewGroup)home.featureViews.quotesView.getQuotesFullScreenBV().getParent()).removeView(home.featureViews.quotesView.getQuotesFullScreenBV());
            homeSeat.addView(quotesFullScreen);

            Typeface typeface = Launcher.instance.getAppTypeface();
            // The heading is one fourteenth of the screen height, for example 2000 / 14 = 142 px.
            int headingHeight = screenHeight / 14;
            // This width comes from LayoutUtils.scaledOffset. The heading sits one twentieth of the
            // screen height down from the top.
            int headingWidth = LayoutUtils.scaledOffset(screenWidth, 3, 4, padding);
            TextPathView quoteHeading = new TextPathView(headingWidth, headingHeight, 1, home.context, typeface);
            RelativeLayout.LayoutParams headingParams = new RelativeLayout.LayoutParams(
                    headingWidth,
                    headingHeight
            );
            quoteHeading.setLayoutParams(headingParams);
            headingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            quoteHeading.setY(screenHeight / 20);
            quoteHeading.setBackgroundColor(Color.TRANSPARENT);
            Launcher.themeViews.register(quoteHeading);
            homeSeat.addView(quoteHeading);

            // Clearing the shared author-image view first means repeated createPage calls leave
            // one holder in it, not several stacked holders.
            home.featureViews.quotesView.getAuthorImageBV().removeAllViews();
            RelativeLayout authorImage = home.featureViews.quotesView.getAuthorImageBV();
            // The author image is a square a quarter of the frame width, for example 972 / 4 = 243
            // px.
            int authorImageSize = frameWidth / 4;
            RelativeLayout.LayoutParams authorImageParams = new RelativeLayout.LayoutParams(
                    authorImageSize,
                    authorImageSize
            );
            authorImage.setLayoutParams(authorImageParams);
            authorImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            authorImage.setBackgroundColor(Color.TRANSPARENT);
            // Each half is divided separately in integer arithmetic: 1290 / 2 - 1290 / 4 = 645 -
            // 322 = 323.
            int authorOffset = frameHeight / 2 - frameHeight / 4;
            // This moves the centred image up by authorOffset - padding, for example -(323 - 30) =
            // -293 px. The author name below moves down by the full authorOffset.
            authorImage.setY(-(authorOffset - padding));
            RelativeLayout authorImageHolder = new RelativeLayout(context);
            authorImageHolder.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            ));
            authorImage.addView(authorImageHolder);
            ImageView authorPicture = new ImageView(context);
            RelativeLayout.LayoutParams pictureParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            pictureParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            authorPicture.setLayoutParams(pictureParams);
            int picturePadding = Launcher.instance.basePadding;
            authorPicture.setPadding(picturePadding, picturePadding, picturePadding, picturePadding);
            authorImageHolder.addView(authorPicture);

            // picture of the quote's author
            String author = AppState.quotes.get(quoteIndex).author;
            // The picture is loaded into authorPicture for the author of the quote at quoteIndex,
            // using the quotes view's owner.
            ValueHolder.showAuthorPicture(home.featureViews.quotesView.owner, authorPicture, author);

            // Clearing first keeps one quote holder per build, as with the author image.
            home.featureViews.quotesView.getQuoteDataBV().removeAllViews();
            RelativeLayout quoteData = home.featureViews.quotesView.getQuoteDataBV();
            // The quote text area is four fifths of the frame width, for example 972 * 4 / 5 = 777
            // px.
            int quoteWidth = frameWidth * 4 / 5;
            RelativeLayout.LayoutParams quoteDataParams = new RelativeLayout.LayoutParams(
                    quoteWidth,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            quoteData.setLayoutParams(quoteDataParams);
            // This nudges the centred quote down by a thirtieth of the frame height, for example
            // 1290 / 30 = 43 px.
            quoteData.setY(frameHeight / 30);
            // With a six-digit colour, the 00 prefix is a zero alpha, so the background is fully
            // transparent whatever the theme colour is.
            quoteData.setBackgroundColor(Color.parseColor("#00" + color));
            quoteDataParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            RelativeLayout quoteDataHolder = new RelativeLayout(context);
            quoteDataHolder.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            ));
            quoteData.addView(quoteDataHolder);
            TextView quoteText = new TextView(context);
            RelativeLayout.LayoutParams quoteTextParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            quoteTextParams.setMargins(0, 0, 0, padding);
            quoteTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            quoteText.setLayoutParams(quoteTextParams);
            quoteText.setGravity(Gravity.CENTER_HORIZONTAL);
            // The quote is capped at five lines. Anything longer is not drawn past the fifth line.
            quoteText.setMaxLines(5);
            quoteText.setBackgroundColor(Color.TRANSPARENT);
            quoteText.setTextColor(Color.WHITE);
            quoteText.setTypeface(Launcher.instance.getAppTypeface());
            quoteText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f,
                    context.getResources().getDisplayMetrics()), 0.6f);
            // The text reads the quote index again from preferences instead of using quoteIndex.
            // It matches the author picture only while the stored index is unchanged.
            quoteText.setText(AppState.quotes.get(preferences.getQuoteIndex()).text);
            quoteDataHolder.addView(quoteText);

            // As with the other shared holders, the old name holder is removed before a new one is
            // added.
            home.featureViews.quotesView.getAuthorNameBV().removeAllViews();
            RelativeLayout authorName = home.featureViews.quotesView.getAuthorNameBV();
            RelativeLayout.LayoutParams authorNameParams = new RelativeLayout.LayoutParams(
                    frameWidth,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            authorName.setLayoutParams(authorNameParams);
            authorNameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The name sits authorOffset below the frame's centre, for example 323 px, mirroring
            // the upward shift of the image.
            authorName.setY(authorOffset);
            RelativeLayout authorNameHolder = new RelativeLayout(context);
            authorNameHolder.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            ));
            authorName.addView(authorNameHolder);
            TextView authorNameText = new TextView(context);
            RelativeLayout.LayoutParams authorTextParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            authorTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            authorNameText.setGravity(Gravity.CENTER);
            // The padding is asymmetric: at 1080 wide with padding 30, that is 360 - 30 = 330 px
            // on the left and 30 * 11 / 2 = 165 px on the right.
            authorNameText.setPadding(screenWidth / 3 - padding, 0, padding * 11 / 2, 0);
            authorNameText.setLayoutParams(authorTextParams);
            authorNameText.setText(AppState.quotes.get(preferences.getQuoteIndex()).author);
            // The author name is white at base size 10 and follows the launcher's font size type.
            AppActions.styleText(authorNameText, 10, Launcher.instance.getFontSizeType(), "ffffff", Launcher.instance.getAppTypeface(), 0);
            authorNameHolder.addView(authorNameText);

            int shareRowHeight = Launcher.instance.screenHeight / 9;
            // Share, copy and the arrow buttons are all screenWidth / 9 square, for example 120 px
            // at 1080.
            int buttonSize = screenWidth / 9;
            RelativeLayout shareButton = home.featureViews.quotesView.getShareButtonBV();
            RelativeLayout.LayoutParams shareParams = new RelativeLayout.LayoutParams(
                    buttonSize,
                    buttonSize
            );
            shareButton.setLayoutParams(shareParams);
            shareParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The share button is pinned to the bottom left and shifted right by screenWidth / 12
            // - basePadding, for example 90 - 30 = 60 px.
            shareButton.setX(screenWidth / 12 - Launcher.instance.basePadding);
            int halfButton = buttonSize / 2;
            // The integer division truncates toward zero: at height 2000, -222 / 2 + 60 = -111 +
            // 60 = -51 px, a lift of 51 px.
            shareButton.setY(-shareRowHeight / 2 + halfButton);
            RelativeLayout shareHolder = new RelativeLayout(context);
            RelativeLayout.LayoutParams shareHolderParams = new RelativeLayout.LayoutParams(
                    buttonSize,
                    buttonSize
            );
            shareHolderParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            shareHolder.setLayoutParams(shareHolderParams);
            shareHolder.setBackgroundColor(Color.TRANSPARENT);
            shareButton.addView(shareHolder);
            int shareIconPadding = Launcher.instance.basePadding * 3 / 2;
            ImageView shareIcon = new ImageView(context);
            RelativeLayout.LayoutParams shareIconParams = new RelativeLayout.LayoutParams(
                    buttonSize,
                    buttonSize
            );
            shareIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            shareIcon.setLayoutParams(shareIconParams);
            shareIcon.setImageResource(R.drawable.set_share);
            shareIcon.setPadding(shareIconPadding, shareIconPadding, shareIconPadding, shareIconPadding);
            shareHolder.addView(shareIcon);

            int copyRowHeight = Launcher.instance.screenHeight / 9;
            RelativeLayout copyButton = home.featureViews.quotesView.getCopyButtonBV();
            RelativeLayout.LayoutParams copyParams = new RelativeLayout.LayoutParams(
                    buttonSize,
                    buttonSize
            );
            copyParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            copyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The copy button is right-aligned, and a negative X pulls it in from the right edge
            // by the same 60 px that the share button moves in from the left.
            copyButton.setX(-screenWidth / 12 + Launcher.instance.basePadding);
            copyButton.setLayoutParams(copyParams);
            copyButton.setBackgroundColor(Color.TRANSPARENT);
            copyButton.setY(-copyRowHeight / 2 + halfButton);
            RelativeLayout copyHolder = new RelativeLayout(context);
            RelativeLayout.LayoutParams copyHolderParams = new RelativeLayout.LayoutParams(
                    buttonSize,
                    buttonSize
            );
            copyHolderParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            copyHolder.setLayoutParams(copyHolderParams);
            copyHolder.setBackgroundColor(Color.TRANSPARENT);
            copyButton.addView(copyHolder);
            int copyIconPadding = Launcher.instance.basePadding;
            ImageView copyIcon = new ImageView(context);
            RelativeLayout.LayoutParams copyIconParams = new RelativeLayout.LayoutParams(
                    buttonSize,
                    buttonSize
            );
            copyIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            copyIcon.setLayoutParams(copyIconParams);
            copyIcon.setImageResource(R.drawable.copy);
            copyIcon.setPadding(copyIconPadding, copyIconPadding, copyIconPadding, copyIconPadding);
            copyHolder.addView(copyIcon);

            Launcher navLauncher = Launcher.instance;
            int navWidth = navLauncher.screenWidth;
            int navRowHeight = navLauncher.screenHeight / 9;
            int navButtonSize = navWidth / 9;
            RelativeLayout previousButton = home.featureViews.quotesView.getPreviousButtonBV();
            RelativeLayout.LayoutParams navParams = new RelativeLayout.LayoutParams(
                    navButtonSize,
                    navButtonSize
            );
            // The previous and next buttons share one navParams object, so every rule on it
            // applies to both. The second pair of addRule calls below sets the same rules again.
            previousButton.setLayoutParams(navParams);
            // The button is centred horizontally and then moved left by a quarter width less
            // padding, for example -270 + 30 = -240 px at 1080.
            previousButton.setX(-navWidth / 4 + Launcher.instance.basePadding);
            // Both halves are computed in int before widening to float: 120 / 2 + (-222 / 2) = 60
            // - 111 = -51.
            float navY = navButtonSize / 2 + (-navRowHeight / 2);
            previousButton.setY(navY);
            navParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            navParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ZigzagView previousArrow = new ZigzagView(navButtonSize, navButtonSize, context, color);
            previousArrow.setLayoutParams(new RelativeLayout.LayoutParams(navButtonSize, navButtonSize));
            // The previous arrow is the same ZigzagView turned half a turn, so it faces opposite
            // to the next arrow.
            previousArrow.setRotation(180.0f);
            previousArrow.setBackgroundColor(Color.TRANSPARENT);
            previousButton.addView(previousArrow);
            Launcher.themeViews.register(previousArrow);

            RelativeLayout nextButton = home.featureViews.quotesView.getNextButtonBV();
            nextButton.setLayoutParams(navParams);
            navParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            navParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The next button is moved right by the same amount, for example +240 px, so the two
            // arrows sit symmetrically about the centre.
            nextButton.setX(navWidth / 4 - Launcher.instance.basePadding);
            nextButton.setY(navY);
            ZigzagView nextArrow = new ZigzagView(navButtonSize, navButtonSize, context, color);
            nextArrow.setLayoutParams(new RelativeLayout.LayoutParams(navButtonSize, navButtonSize));
            nextArrow.setBackgroundColor(Color.TRANSPARENT);
            nextButton.addView(nextArrow);
            Launcher.themeViews.register(nextArrow);
            return homeSeat;
        }
        else if (((Launcher) source).homeLayout.reservedPage == pageNo) {
            // No view is built for the reserved page, and the caller receives null.
            return null;
        }
        //for notes
        else if (((Launcher) source).homeLayout.notesPage == pageNo)
        {
            int screenWidth = Launcher.instance.screenWidth;
            int screenHeight = Launcher.instance.screenHeight;
            // The keyboard is created only when the custom keyboard is enabled. The
            // registerEditText calls below test the same flag, so they rely on this assignment
            // having run first.
            if (AppActions.isCustomKeyboardEnabled()) {
                ((Launcher) source).homeLayout.keyboard = new CustomKeyboard(((Launcher) source).homeLayout.activity, ((Launcher) source).homeLayout.context, R.xml.qwerty_layout);
            }

            RelativeLayout homeSeat = new RelativeLayout(((Launcher) source).homeLayout.context);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    screenWidth,
                    screenHeight);
            homeSeat.setLayoutParams(param);
            homeSeat.setBackgroundColor(Color.TRANSPARENT);

            final RelativeLayout fullscreenBG = ((Launcher) source).homeLayout.featureViews.notesView.getNotesFullScreenBV();
            LayoutUtils.setSize(
                    screenWidth,
                    screenHeight,
                    fullscreenBG);
            // The shared notes background may still belong to a previous page. It is detached
            // first so the addView below does not throw.
            if(((Launcher) source).homeLayout.featureViews.notesView.getNotesFullScreenBV().getParent()!=null)
                ((ViewGroup)((Launcher) source).homeLayout.featureViews.notesView.getNotesFullScreenBV().getParent()).removeView(((Launcher) source).homeLayout.featureViews.notesView.getNotesFullScreenBV());
            homeSeat.addView(fullscreenBG);

            RelativeLayout addnoteStartButton = ((Launcher) source).homeLayout.featureViews.notesView.getAddNoteStartButtonBV();
            // The start button is a square 40% of the screen width, for example 432 px at 1080,
            // centred on the page.
            RelativeLayout.LayoutParams startButtonParams = new RelativeLayout.LayoutParams(screenWidth * 40 / 100, screenWidth * 40 / 100);
            startButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addnoteStartButton.setLayoutParams(startButtonParams);
            LinearLayout layoutAddStartButton = new LinearLayout(((Launcher) source).homeLayout.context);
            layoutAddStartButton.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            ));
            layoutAddStartButton.setGravity(Gravity.CENTER);
            layoutAddStartButton.setPadding(Launcher.instance.basePadding,Launcher.instance.basePadding,Launcher.instance.basePadding,Launcher.instance.basePadding);
            layoutAddStartButton.setOrientation(LinearLayout.VERTICAL);
            addnoteStartButton.addView(layoutAddStartButton);

            TextView addNoteLabel = new TextView(((Launcher) source).homeLayout.context);
            RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            labelParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addNoteLabel.setGravity(Gravity.CENTER);
            addNoteLabel.setLayoutParams(labelParams);
            // The side and bottom padding is a raw 5 px, while the top uses basePadding.
            addNoteLabel.setPadding(5, Launcher.instance.basePadding, 5, 5);
            addNoteLabel.setText(((Launcher) source).homeLayout.context.getResources().getString(R.string.addnote));
            AppActions.styleText(addNoteLabel, 20, Launcher.instance.getFontSizeType(), Launcher.instance.textColor, Launcher.instance.getAppTypeface(), Typeface.BOLD);
            layoutAddStartButton.addView(addNoteLabel);

            // The circle is 12% of the screen width, 129 px at 1080, and the plus icon inside it
            // is 10%, 108 px.
            int buttonSize = screenWidth * 12 / 100;
            String colorHex = Launcher.instance.getThemeColor();
            CircleProgressView startButtonCircle = new CircleProgressView(buttonSize, buttonSize, ((Launcher) source).homeLayout.context, colorHex);

            RelativeLayout.LayoutParams circleParams = new RelativeLayout.LayoutParams(
                    buttonSize,
                    buttonSize
            );
            startButtonCircle.setLayoutParams(circleParams);
            circleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutAddStartButton.addView(startButtonCircle);
            startButtonCircle.setBackgroundColor(Color.TRANSPARENT);
            Launcher.themeViews.register(startButtonCircle);

            ImageView addButtonPlusIcon = new ImageView(((Launcher) source).homeLayout.context);
            RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(
                    screenWidth * 10 / 100,
                    screenWidth * 10 / 100
            );
            param3.addRule(RelativeLayout.CENTER_IN_PARENT);
            addButtonPlusIcon.setLayoutParams(param3);
            addButtonPlusIcon.setImageResource(R.drawable.add);
            addButtonPlusIcon.setPadding(Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding);
            startButtonCircle.addView(addButtonPlusIcon);

            // One notes row is a tenth of the screen height, for example 200 px at 2000. It sizes
            // the title row, the save button and the offsets below.
            int notesEditTextRowSize = Launcher.instance.screenHeight / 10;

            RelativeLayout addNotesDialog = ((Launcher) source).homeLayout.featureViews.notesView.getAddNotesDialogBV();
            RelativeLayout.LayoutParams param4 = new RelativeLayout.LayoutParams(
                    Launcher.instance.screenWidth,
                    Launcher.instance.screenHeight
            );
            // The add-note dialog covers the whole screen on a black background. Its frame below
            // is 95% of the screen height, for example 1900 px.
            addNotesDialog.setLayoutParams(param4);
            param4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            addNotesDialog.setBackgroundColor(Color.BLACK);

            CornerFrameView addNotesFrame = new CornerFrameView(
                    Launcher.instance.screenWidth,
                    Launcher.instance.screenHeight * 95 / 100,
                    ((Launcher) source).homeLayout.context,
                    Launcher.instance.getThemeColor()
            );

            RelativeLayout.LayoutParams param5 = new RelativeLayout.LayoutParams(
                    Launcher.instance.screenWidth,
                    Launcher.instance.screenHeight * 95 / 100
            );
            addNotesFrame.setLayoutParams(param5);
            param5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            addNotesFrame.setBackgroundColor(Color.TRANSPARENT);
            addNotesDialog.addView(addNotesFrame);
            Launcher.themeViews.register(addNotesFrame);

            // The title strip is one row narrower than the screen, for example 1080 - 200 = 880
            // px, leaving a row-sized square on the right for the save button.
            TextPathView addNoteTitle = new TextPathView(
                    Launcher.instance.screenWidth - notesEditTextRowSize,
                    notesEditTextRowSize,
                    0,
                    ((Launcher) source).homeLayout.context,
                    Launcher.instance.getAppTypeface());
            RelativeLayout.LayoutParams param6 = new RelativeLayout.LayoutParams(
                    Launcher.instance.screenWidth - notesEditTextRowSize,
                    notesEditTextRowSize
            );
            param6.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            addNoteTitle.setBackgroundColor(Color.TRANSPARENT);
            addNoteTitle.setLayoutParams(param6);
            addNotesDialog.addView(addNoteTitle);
            Launcher.themeViews.register(addNoteTitle);

            RelativeLayout saveNoteButton = ((Launcher) source).homeLayout.featureViews.notesView.getSaveNoteButtonBV();
            RelativeLayout.LayoutParams param7 = new RelativeLayout.LayoutParams(
                    notesEditTextRowSize,
                    notesEditTextRowSize
            );
            saveNoteButton.setLayoutParams(param7);
            param7.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ImageView saveIcon = new ImageView(((Launcher) source).homeLayout.context);
            RelativeLayout.LayoutParams param8 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            param8.addRule(RelativeLayout.CENTER_IN_PARENT);
            saveIcon.setLayoutParams(param8);
            saveIcon.setImageResource(R.drawable.right_check);
            saveIcon.setPadding(Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding);
            saveNoteButton.addView(saveIcon);

            ((Launcher) source).homeLayout.featureViews.notesView.getTitleEditTextBV().removeAllViews();
            RelativeLayout addnoteTitleEditText = ((Launcher) source).homeLayout.featureViews.notesView.getTitleEditTextBV();
            addnoteTitleEditText.setLayoutParams(new RelativeLayout.LayoutParams(
                    Launcher.instance.screenWidth,
                    notesEditTextRowSize
            ));
            // The title field sits one row down, below the title strip. The description field
            // below starts two rows down.
            addnoteTitleEditText.setY(notesEditTextRowSize);
            RelativeLayout addnoteTitleEditText1 = new RelativeLayout(((Launcher) source).homeLayout.context);
            LayoutUtils.setSize(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    addnoteTitleEditText1);
            addnoteTitleEditText.addView(addnoteTitleEditText1,0);

            CornerFrameView addNoteTitleEditTextFrame = new CornerFrameView(
                    Launcher.instance.screenWidth,
                    notesEditTextRowSize,
                    ((Launcher) source).homeLayout.context,
                    Launcher.instance.getThemeColor()
            );
            RelativeLayout.LayoutParams param9 = new RelativeLayout.LayoutParams(
                    Launcher.instance.screenWidth,
                    notesEditTextRowSize
            );
            addNoteTitleEditTextFrame.setLayoutParams(param9);
            param9.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            addNoteTitleEditTextFrame.setBackgroundColor(Color.TRANSPARENT);
            addnoteTitleEditText1.addView(addNoteTitleEditTextFrame);
            Launcher.themeViews.register(addNoteTitleEditTextFrame);

            EditText titleFill = new EditText(((Launcher) source).homeLayout.context);

            titleFill.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            ));
            titleFill.setHint(((Launcher) source).homeLayout.context.getResources().getString(R.string.title));
            titleFill.setHintTextColor(Color.LTGRAY);
            // Float division keeps a fractional offset, for example 30 / 4.0 = 7.5 px.
            titleFill.setY(Launcher.instance.basePadding / 4.0f);
            titleFill.setTypeface(Launcher.instance.getAppTypeface());
            titleFill.setBackgroundColor(Color.TRANSPARENT);
            titleFill.setGravity(Gravity.CENTER_VERTICAL);
            titleFill.setPadding(Launcher.instance.basePadding*2, Launcher.instance.basePadding*2, Launcher.instance.basePadding*2, Launcher.instance.basePadding*2);
            titleFill.setTextColor(Color.WHITE);
            addnoteTitleEditText1.addView(titleFill,0);
            // Registration depends on the same flag that created the keyboard. If the flag is off
            // here, the field uses the system input method.
            if (AppActions.isCustomKeyboardEnabled()) {
                ((Launcher) source).homeLayout.keyboard.registerEditText(titleFill);
            }

            ((Launcher) source).homeLayout.featureViews.notesView.getDescriptionEditTextBV().removeAllViews();
            RelativeLayout addNoteDescriptionEditText = ((Launcher) source).homeLayout.featureViews.notesView.getDescriptionEditTextBV();

            addNoteDescriptionEditText.setLayoutParams(new RelativeLayout.LayoutParams(
                    Launcher.instance.screenWidth,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            ));
            addNoteDescriptionEditText.setY(notesEditTextRowSize + notesEditTextRowSize);
            // The description area is at least two rows tall, for example 400 px. The EditText
            // inside gets the same minimum.
            addNoteDescriptionEditText.setMinimumHeight(notesEditTextRowSize + notesEditTextRowSize);

            RelativeLayout addNoteDescriptionEditText1 = new RelativeLayout(((Launcher) source).homeLayout.context);
            // The starting value is 71% of the screen height, for example 1420 px at 2000.
            // LayoutUtils.subtractScaled then adjusts it, and the bottom inset is subtracted.
            int maxHeightOfDesTxt = Launcher.instance.screenHeight * 71 / 100;
            maxHeightOfDesTxt = LayoutUtils.subtractScaled(Launcher.instance.screenWidth,
                    55,
                    100,
                    maxHeightOfDesTxt);
            maxHeightOfDesTxt -= AppActions.getBottomInset();

            LayoutUtils.setSize(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    maxHeightOfDesTxt,
                    addNoteDescriptionEditText1);
            addNoteDescriptionEditText.addView(addNoteDescriptionEditText1,0);
            addNoteDescriptionEditText1.setBackgroundColor(Color.TRANSPARENT);

            EditText contentFill = new EditText(((Launcher) source).homeLayout.context);
            contentFill.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            ));
            contentFill.setHint(((Launcher) source).homeLayout.context.getResources().getString(R.string.description));
            contentFill.setTypeface(Launcher.instance.getAppTypeface());
            contentFill.setHintTextColor(Color.LTGRAY);
            contentFill.setBackgroundColor(Color.TRANSPARENT);
            contentFill.setGravity(Gravity.START);
            contentFill.setPadding(Launcher.instance.basePadding*2,Launcher.instance.basePadding*2,Launcher.instance.basePadding*2,Launcher.instance.basePadding*2);
            contentFill.setTextColor(Color.WHITE);
            contentFill.setMinimumHeight(notesEditTextRowSize + notesEditTextRowSize);
            // The field's height is capped at the value computed above, so long text scrolls
            // inside it instead of growing past the dialog.
            contentFill.setMaxHeight(maxHeightOfDesTxt);
            addNoteDescriptionEditText1.addView(contentFill,0);
            contentFill.setBackgroundColor(Color.TRANSPARENT);
            if (AppActions.isCustomKeyboardEnabled()) {
                ((Launcher) source).homeLayout.keyboard.registerEditText(contentFill);
            }

            // The heading row is also a tenth of the screen height, 200 px at 2000. The round add
            // button inside it is half of that.
            int headingTextRowSize = Launcher.instance.screenHeight / 10;
            View addnoteDisplay = ((Launcher) source).homeLayout.featureViews.notesView.getShowNotesBV();
            addnoteDisplay.setLayoutParams(new RelativeLayout.LayoutParams(
                    Launcher.instance.screenWidth,
                    Launcher.instance.screenHeight
            ));

            RelativeLayout addNoteHeadingButton = ((Launcher) source).homeLayout.featureViews.notesView.getAddNoteHeadingButtonBV();

            RelativeLayout.LayoutParams headingButtonParams = new RelativeLayout.LayoutParams(
                    headingTextRowSize,
                    headingTextRowSize
            );
            addNoteHeadingButton.setLayoutParams(headingButtonParams);
            headingButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            int addNoteDisplayHeadingDialogHeadingButtonSize = headingTextRowSize / 2;
            CircleProgressView addNoteDisplayHeadingDialogHeadingButton = new CircleProgressView(addNoteDisplayHeadingDialogHeadingButtonSize, addNoteDisplayHeadingDialogHeadingButtonSize, ((Launcher) source).homeLayout.context, Launcher.instance.getThemeColor());

            RelativeLayout.LayoutParams param11 = new RelativeLayout.LayoutParams(
                    addNoteDisplayHeadingDialogHeadingButtonSize,
                    addNoteDisplayHeadingDialogHeadingButtonSize
            );
            addNoteDisplayHeadingDialogHeadingButton.setLayoutParams(param11);
            // The button is pulled left by two padding units from the right edge and moved down by
            // one, for example 60 px and 30 px.
            addNoteDisplayHeadingDialogHeadingButton.setX(-Launcher.instance.basePadding*2);
            param11.addRule(RelativeLayout.CENTER_VERTICAL);
            param11.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            addNoteHeadingButton.addView(addNoteDisplayHeadingDialogHeadingButton);
            addNoteDisplayHeadingDialogHeadingButton.setBackgroundColor(Color.TRANSPARENT);
            addNoteDisplayHeadingDialogHeadingButton.setY(Launcher.instance.basePadding);
            Launcher.themeViews.register(addNoteDisplayHeadingDialogHeadingButton);

            ImageView headingPlusIcon = new ImageView(((Launcher) source).homeLayout.context);
            RelativeLayout.LayoutParams headingPlusIconParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            headingPlusIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            headingPlusIcon.setLayoutParams(headingPlusIconParams);
            headingPlusIcon.setImageResource(R.drawable.add);
            headingPlusIcon.setPadding(Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding);
            addNoteDisplayHeadingDialogHeadingButton.addView(headingPlusIcon,0);
            // Only VISIBLE is ever set here. Null notes changes nothing, an empty list shows the
            // start button, and a non-empty list shows the notes view.
            if(AppState.notes != null)
            {
                if(AppState.notes.size() == 0) {
                    ((Launcher) source).homeLayout.featureViews.notesView.getAddNoteStartButtonBV().setVisibility(View.VISIBLE);
                }
                else {
                    ((Launcher) source).homeLayout.featureViews.notesView.getShowNotesBV().setVisibility(View.VISIBLE);
                }
            }

            return homeSeat;
        }
        //for extra page
        else
        {
            // Any page number not matched above gets an empty page with a white background.
            RelativeLayout homeSeat = new RelativeLayout(Launcher.instance);
            homeSeat.setBackgroundColor(Color.WHITE);
            return homeSeat;
        }
    }

}
