/*
 * Builds one of two settings screens, picked by the page type passed to the constructor. Type 0
 * stacks a preview text over a scrollable group of three font-size choices (small, medium, large),
 * each drawn on a GradientShapeView and wired to a FontSizeCheckListener. Any other type builds a
 * full-screen black backdrop holding a white rounded card with six text rows, with dividers
 * between rows two to six; every tap reports an index to PageClickListener. Both branches call
 * initValues before reading the inherited screen size, padding, colour and font fields. Back and
 * close both reset shared state through AppActions.resetState and return false.
 */
package app.font;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lw.hitech.uniquelauncher2.R;

import paints.PaintUtils;
import layout.LayoutUtils;
import pages.BasePage;
import settings.FontSizeCheckListener;
import common.AppActions;
import core.BackHandler;
import state.ConsumeClickListener;

/**
 * Page whose createView output depends only on pageType; as a BackHandler, back and close are
 * routed through handleBack and handleClose.
 */
public final class FontSettingsPage extends BasePage implements BackHandler {
    /**
     * Value 0 selects the font-size page; every other value selects the card overlay.
     */
    public final int pageType;
    /**
     * Holds the overlay's root RelativeLayout in the default branch, but the preview TextView in
     * branch 0, so its runtime type depends on pageType.
     */
    public View contentView;
    /**
     * Assigned only in branch 0, to the same TextView as contentView; it stays null for other page
     * types.
     */
    public TextView sampleText;

    public FontSettingsPage(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Returns a new bar each call, because a view can have only one parent and the card adds
     * several dividers.
     */
    public final RelativeLayout createDivider(int width) {
        RelativeLayout divider = new RelativeLayout(this.launcher);
        divider.setLayoutParams(new RelativeLayout.LayoutParams(width, 3));
        // dividerColor is kept without a leading '#', so the prefix is supplied here, as at the
        // other colour parses in this file.
        PaintUtils.setBackgroundColor(new StringBuilder("#"), this.dividerColor, divider);
        return divider;
    }

    @Override
    public boolean handleBack() {
        // The shared state is always reset; returning false reports that this page did not handle
        // back itself, so the launcher closes it.
        AppActions.resetState();
        return false;
    }

    /**
     * Builds a fresh view tree on every call and returns its root; contentView is overwritten each
     * time, so it always refers to the most recently built tree.
     */
    public View createView() {
        switch (this.pageType) {
            case 0:
                // Must run before any inherited field such as screenWidth, padding, font or the
                // colours is read below.
                initValues();
                RelativeLayout contentLayout = new RelativeLayout(this.launcher);
                contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                LinearLayout column = new LinearLayout(this.launcher);
                column.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                column.setOrientation(LinearLayout.VERTICAL);
                // Heights on this page are percentages of pageHeight: the preview gets 15%, each
                // size row 5%, and the gap between rows 1%; with 2000 px that is 300, 100 and 20
                // px.
                int pageHeight = this.screenHeight;
                column.setBackgroundColor(Color.parseColor("#" + this.backgroundColor));
                // Setting a click listener makes the column clickable, so taps on empty parts of
                // the page are handled here instead of reaching views behind it.
                column.setOnClickListener(new ConsumeClickListener());
                contentLayout.addView(column);
                RelativeLayout previewLayout = new RelativeLayout(this.launcher);
                // -1 is MATCH_PARENT; only the height is fixed, at 15% of the screen.
                previewLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, (pageHeight * 15) / 100));
                // Colour 0 is fully transparent, so the column's background shows through.
                previewLayout.setBackgroundColor(0);
                LinearLayout previewInner = new LinearLayout(this.launcher);
                previewInner.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                previewLayout.addView(previewInner);
                previewLayout.setPadding(this.padding, this.padding, this.padding, this.padding);
                previewInner.setOrientation(LinearLayout.VERTICAL);
                // The preview is stored in contentView, whose declared type is View, and then cast
                // back to TextView below.
                this.contentView = new TextView(this.launcher);
                this.contentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                previewInner.addView(this.contentView);
                TextView textView = (TextView) this.contentView;
                this.sampleText = textView;
                int textPadding = this.padding;
                // Horizontal padding is twice the base padding, the top three times and the bottom
                // twice; with padding 20 that is 40, 60, 40 and 40 px.
                textView.setPadding(textPadding * 2, textPadding * 3, textPadding * 2, textPadding * 2);
                PaintUtils.setText(this.launcher, R.string.sample_text, textView);
                // Adds 10 dp of extra line spacing, converted to pixels for the current display
                // density, with a 0.8 line-height multiplier.
                textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, this.launcher.getResources().getDisplayMetrics()), 0.8f);
                textView.setGravity(Gravity.CENTER);
                // Only the preview receives the stored fontSizeLevel, with base size 22; the three
                // radio labels below pass level 0 with fixed bases of 12, 14 and 16.
                AppActions.styleText(textView, 22, this.fontSizeLevel, this.textColor, this.font, 0);
                // Lifts any line limit so the whole sample text wraps instead of being cut off.
                textView.setMaxLines(Integer.MAX_VALUE);
                RelativeLayout view = new RelativeLayout(this.launcher);
                // Builds a full-width horizontal rule padding/6 high; with padding 20 that is 3
                // px.
                RelativeLayout.LayoutParams att = new RelativeLayout.LayoutParams(this.screenWidth, this.padding / 6);
                view.setLayoutParams(att);
                int lineMargin = this.padding;
                att.setMargins(0, lineMargin * 3, 0, 0);
                view.setBackgroundColor(Color.parseColor("#" + this.dividerColor));
                previewLayout.addView(view);
                // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM, which pins the rule to the bottom
                // edge of the preview area.
                att.addRule(12);
                // Index 0 puts the preview at the top of the column; the size selector is added
                // later at index 1.
                column.addView(previewLayout, 0);
                RelativeLayout sizeSelectorLayout = new RelativeLayout(this.launcher);
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(this.screenWidth, -1);
                sizeSelectorLayout.setBackgroundColor(0);
                sizeSelectorLayout.setLayoutParams(layoutParams3);
                // The scroll view lets the size rows scroll when the screen is too short to show
                // them all.
                ScrollView scrollView = new ScrollView(this.launcher);
                scrollView.setLayoutParams(new LinearLayout.LayoutParams(this.screenWidth, -1));
                sizeSelectorLayout.addView(scrollView);
                RelativeLayout relativeLayout = new RelativeLayout(this.launcher);
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(this.screenWidth, -1));
                relativeLayout.setBackgroundColor(0);
                scrollView.addView(relativeLayout);
                RadioGroup radioGroup = new RadioGroup(this.launcher);
                radioGroup.setLayoutParams(new RadioGroup.LayoutParams(-2, -2));
                radioGroup.setX(this.padding * 3);
                relativeLayout.addView(radioGroup);
                // Each row shape is screenWidth minus 6×padding wide and 5% of pageHeight high,
                // e.g. 1080 − 120 = 960 by 100 px. The constructor and the layout params get the
                // same size because the shape's path uses the constructor size while its bitmap
                // uses the laid-out size.
                GradientShapeView gradientShapeView = new GradientShapeView(this.screenWidth - (this.padding * 6), (pageHeight * 5) / 100, this.launcher);
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(this.screenWidth - (this.padding * 6), (pageHeight * 5) / 100);
                gradientShapeView.setLayoutParams(layoutParams4);
                // Rule 15 is RelativeLayout.CENTER_VERTICAL.
                layoutParams4.addRule(15);
                radioGroup.addView(gradientShapeView);
                // Alpha 00 makes this background fully transparent, so only the drawn gradient
                // shape is visible.
                gradientShapeView.setBackgroundColor(Color.parseColor("#00FFFF00"));
                AppCompatRadioButton appCompatRadioButton = new AppCompatRadioButton(this.launcher);
                // The button is 15×padding narrower than the screen and shifted right by
                // 4×padding, which keeps it within the 6×padding-narrower shape behind it.
                appCompatRadioButton.setLayoutParams(new RadioGroup.LayoutParams(this.screenWidth - (this.padding * 15), (pageHeight * 5) / 100));
                appCompatRadioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + this.textColor)));
                appCompatRadioButton.setChecked(false);
                appCompatRadioButton.setText(this.launcher.getResources().getString(R.string.small));
                appCompatRadioButton.setX(this.padding * 4);
                appCompatRadioButton.setBackgroundColor(Color.parseColor("#00FF00FF"));
                AppActions.styleText(appCompatRadioButton, 12, 0, this.textColor, this.font, 0);
                // The button is added inside its shape view, not directly to the RadioGroup.
                gradientShapeView.addView(appCompatRadioButton);
                GradientShapeView gradientShapeView2 = new GradientShapeView(this.screenWidth - (this.padding * 6), (pageHeight * 5) / 100, this.launcher);
                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(this.screenWidth - (this.padding * 6), (pageHeight * 5) / 100);
                // Each row after the first gets a 1% top margin to separate it from the row above.
                layoutParams5.setMargins(0, pageHeight / 100, 0, 0);
                gradientShapeView2.setLayoutParams(layoutParams5);
                layoutParams5.addRule(15);
                radioGroup.addView(gradientShapeView2);
                gradientShapeView2.setBackgroundColor(Color.parseColor("#00FFFF00"));
                AppCompatRadioButton appCompatRadioButton2 = new AppCompatRadioButton(this.launcher);
                appCompatRadioButton2.setLayoutParams(new RadioGroup.LayoutParams(this.screenWidth - (this.padding * 15), (pageHeight * 5) / 100));
                appCompatRadioButton2.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + this.textColor)));
                appCompatRadioButton2.setChecked(false);
                appCompatRadioButton2.setText(this.launcher.getResources().getString(R.string.medium));
                appCompatRadioButton2.setX(this.padding * 4);
                AppActions.styleText(appCompatRadioButton2, 14, 0, this.textColor, this.font, 0);
                gradientShapeView2.addView(appCompatRadioButton2);
                GradientShapeView gradientShapeView3 = new GradientShapeView(this.screenWidth - (this.padding * 6), (pageHeight * 5) / 100, this.launcher);
                RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(this.screenWidth - (this.padding * 6), (pageHeight * 5) / 100);
                layoutParams6.setMargins(0, pageHeight / 100, 0, 0);
                gradientShapeView3.setLayoutParams(layoutParams6);
                layoutParams6.addRule(15);
                radioGroup.addView(gradientShapeView3);
                gradientShapeView3.setBackgroundColor(Color.parseColor("#00FFFF00"));
                AppCompatRadioButton appCompatRadioButton3 = new AppCompatRadioButton(this.launcher);
                appCompatRadioButton3.setLayoutParams(new RadioGroup.LayoutParams(this.screenWidth - (this.padding * 15), (pageHeight * 5) / 100));
                appCompatRadioButton3.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + this.textColor)));
                appCompatRadioButton3.setChecked(false);
                appCompatRadioButton3.setText(this.launcher.getResources().getString(R.string.large));
                appCompatRadioButton3.setX(this.padding * 4);
                AppActions.styleText(appCompatRadioButton3, 16, 0, this.textColor, this.font, 0);
                gradientShapeView3.addView(appCompatRadioButton3);
                // Level 0 checks small and level 2 checks medium; any other value checks large.
                // This runs before the listeners are attached, so setting the initial choice
                // triggers no listener.
                if (this.fontSizeLevel == 0) {
                    appCompatRadioButton.setChecked(true);
                } else if (this.fontSizeLevel == 2) {
                    appCompatRadioButton2.setChecked(true);
                } else {
                    appCompatRadioButton3.setChecked(true);
                }
                // Each listener gets this page, the other two buttons and its own index: 0 for
                // small, 1 for medium, 2 for large.
                appCompatRadioButton.setOnCheckedChangeListener(new FontSizeCheckListener(this, appCompatRadioButton3, appCompatRadioButton2, 0));
                appCompatRadioButton2.setOnCheckedChangeListener(new FontSizeCheckListener(this, appCompatRadioButton, appCompatRadioButton3, 1));
                appCompatRadioButton3.setOnCheckedChangeListener(new FontSizeCheckListener(this, appCompatRadioButton, appCompatRadioButton2, 2));
                // A negated attribute matches when the state is absent, so the first entry covers
                // disabled buttons; ColorStateList uses the first entry that matches.
                int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_enabled}};
                // Disabled buttons take secondaryColor and enabled buttons take textColor, both
                // given without '#'.
                int[] colors = {PaintUtils.parseColor(new StringBuilder("#"), this.secondaryColor), PaintUtils.parseColor(new StringBuilder("#"), this.textColor)};
                ColorStateList mList = new ColorStateList(states, colors);
                // Applied after the plain tint set on each button above, so the state-dependent
                // colours are the final tint.
                appCompatRadioButton3.setSupportButtonTintList(mList);
                appCompatRadioButton.setSupportButtonTintList(mList);
                appCompatRadioButton2.setSupportButtonTintList(mList);
                // Index 1 places the selector below the preview that was added at index 0.
                column.addView(sizeSelectorLayout, 1);
                return contentLayout;
            default:
                initValues();
                // cornerUnit is 1/40 of the screen width, and the card's corner radius is three of
                // them; with 1080 px that is 27, giving an 81 px radius.
                int cornerUnit = this.screenWidth / 40;
                // The card is five sixths of the screen wide: 1080 − 180 = 900 px.
                int dialogWidth = this.screenWidth - (this.screenWidth / 6);
                this.contentView = new RelativeLayout(this.launcher);
                LayoutUtils.setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, this.contentView);
                // An opaque black backdrop fills the whole screen behind the card.
                this.contentView.setBackgroundColor(Color.parseColor("#000000"));
                // Taps on the backdrop report index 0.
                this.contentView.setOnClickListener(new PageClickListener(this, 0));
                LinearLayout linearLayout = new LinearLayout(this.launcher);
                RelativeLayout.LayoutParams relativeLayoutParameters = new RelativeLayout.LayoutParams(dialogWidth, -2);
                // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centres the card on the
                // backdrop.
                relativeLayoutParameters.addRule(13);
                linearLayout.setLayoutParams(relativeLayoutParameters);
                // Making the card clickable consumes taps on it, so they do not reach the
                // backdrop's index-0 listener.
                linearLayout.setClickable(true);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // Gives the card a white rounded background with a radius of 3×cornerUnit.
                AppActions.setRoundedBackground(linearLayout, "FFFFFF", "FFFFFF", 0, cornerUnit * 3);
                ((RelativeLayout) this.contentView).addView(linearLayout);
                // Row margin is 2% of the screen width: 1080 × 2 / 100 = 21 px.
                int itemMargin = (this.screenWidth * 2) / 100;
                TextView textView2 = new TextView(this.launcher);
                RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(-1, -2);
                // The first row's top margin is doubled to 2×itemMargin; the later rows use
                // itemMargin on every side.
                layoutParams7.setMargins(itemMargin, itemMargin * 2, itemMargin, itemMargin);
                // PaintUtils.setupText applies layoutParams7, size argument 14 and its fixed
                // string argument to this row.
                PaintUtils.setupText(textView2, layoutParams7, 14, 1, "gcBv7hGA3XwDh8+a+HJmHZE8YIV+J75tNcoK4MQUSyP1DYfPmVIXe/nsPUQRnxtATLe07tV5CA+yiS2RDAOvvYqji6QtpJU+8i8RDpjaB3NTE1mMyd0ULTtNGsccRCvbHetViEyX9Krz7hOje0tBSEjTVtl38+mDIFv9qfsBDmk=");
                // -16777216 is 0xFF000000, opaque black, which shows up against the white card.
                textView2.setTextColor(-16777216);
                linearLayout.addView(textView2);
                // The six rows report indices 1 to 6 in order, continuing after the backdrop's 0.
                textView2.setOnClickListener(new PageClickListener(this, 1));
                TextView textView3 = new TextView(this.launcher);
                layoutParams7.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                PaintUtils.setupText(textView3, layoutParams7, 14, 1, "bwkYFDN8CQK13K3yqoY3eVzkBW2CMYsNqsMBTgslIdRsNla2zmFkI8guoFMrvTWSwzSc+1RwbMMVvvL3dsp1xW9M+dJ5ktpsQr94tS8LRG7LivxU0qY9n2IZvPm5GBPB2yuPCrHV8I254HlUspZPk0MkyFDa6jjpvGGNCMCdQuw=");
                textView3.setTextColor(-16777216);
                linearLayout.addView(textView3);
                textView3.setOnClickListener(new PageClickListener(this, 2));
                // A divider follows the second row and each later row except the last, so rows one
                // and two have no divider between them.
                linearLayout.addView(createDivider(this.screenWidth));
                TextView textView4 = new TextView(this.launcher);
                layoutParams7.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                PaintUtils.setupText(textView4, layoutParams7, 14, 1, "dFBTYevmwRRCFTuutBTYqBFNSt9n/kYrmCVxJYoz6hQzLP9sHeDrXW2tlB7vjeOBjT/ehszZUR0J5yUqC6oeGa75x2i4M74sO+W2yWlaQEHdhwUFqg0N9sXdaPvIE3v7Dzx/rJjRBFbk0nCfhvxuILcl5+p3tOMHfAM5qV1BnOY=");
                textView4.setTextColor(-16777216);
                linearLayout.addView(textView4);
                textView4.setOnClickListener(new PageClickListener(this, 3));
                linearLayout.addView(createDivider(this.screenWidth));
                TextView textView5 = new TextView(this.launcher);
                layoutParams7.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                PaintUtils.setupText(textView5, layoutParams7, 14, 1, "ZY4TTnFidxNRNetQVeyg9jq+6eF/fJs75wRn99gaAqPjML5rG13LdDm13OekEEwrSRs2R52nvfjlki4BRsgj60mgI5Oug9a5O/FPiAsSbrgDT64TbEg6rh0ES06l818GvtEFhJnNAePgqnn+rZCGKqxnRzqmZ/Q5BlAKwgLywWA=");
                textView5.setTextColor(-16777216);
                linearLayout.addView(textView5);
                textView5.setOnClickListener(new PageClickListener(this, 4));
                linearLayout.addView(createDivider(this.screenWidth));
                TextView textView6 = new TextView(this.launcher);
                layoutParams7.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                PaintUtils.setupText(textView6, layoutParams7, 14, 1, "YzGCrKtpri1m0NoU7a+KpuVoVqJ2Q5Tt5bZllAYGv2Rj/9CI8xYAfFZhpsDtomHGfaCPzEpRId9iGW5W8EBPl4vCFI5d66UiXF4oxMJ9PIf3NAoPQERYaWsg8OQNQ6mrLzf9dq+qI1zQ9xKmJtzeiJ568dAhRyJyHG3ARPrYIXo=");
                textView6.setTextColor(-16777216);
                linearLayout.addView(textView6);
                textView6.setOnClickListener(new PageClickListener(this, 5));
                linearLayout.addView(createDivider(this.screenWidth));
                TextView textView7 = new TextView(this.launcher);
                layoutParams7.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                PaintUtils.setupText(textView7, layoutParams7, 14, 1, "t0pEC5ktnxompMcVIEfcLcbqW+Cu41hL7y2HePubeq/G5wuCuJFRyZMjOhaC9OplpevbqAAaNsgq3jvKIMyIwi+5SumRqqDjAzfz8wOjrymx0xCBqL+PyZ7QutlmxlX9ZfsYwzphfj7ydrYIvZt5+mjkRCXXadIDREaPbBZGpwQ=");
                textView7.setTextColor(-16777216);
                linearLayout.addView(textView7);
                textView7.setOnClickListener(new PageClickListener(this, 6));
                // Returns the backdrop, which is also stored in contentView.
                return this.contentView;
        }
    }

    @Override
    public boolean handleClose() {
        // Like handleBack, this always resets the shared state and reports false.
        AppActions.resetState();
        return false;
    }
}
