/*
 * Builds the confirmation shown after a password change. showPasswordChanged adds a card centred
 * in the given layout, stores it in the public card field, and fills it with the passChanged
 * message and a Continue label whose click goes to a ClickListener with code 4. The card is added
 * as GONE, so it stays hidden until its visibility is changed elsewhere. createIconItem and
 * createTextItem build square tiles sized from a height and drawn in the page's textColor. Close
 * pops two pages off the Launcher; back resets the shared app state and returns false.
 */
package app.settings.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import pages.BasePage;
import widgets.ClickListener;
import widgets.ColorBox;
import cards.ClickableCardView;
import app.widget.BorderView;
import common.AppActions;
import core.BackHandler;
import paints.PaintUtils;

public final class PasswordChangeDialog extends BasePage implements BackHandler {
    public ClickableCardView card;


    /**
     * Starts with every inherited text field empty and the page marked visible.
     */
    public PasswordChangeDialog() {
        title = "";
        subtitle = "";
        hint = "";
        summary = "";
        tag = "";
        visible = true;
    }

    @Override
    public final boolean handleClose() {
        // Pops two pages, not one, then returns true; dropping either pop changes which page is
        // left on screen.
        Launcher.instance.popPage();
        Launcher.instance.popPage();
        return true;
    }

    @Override
    public final boolean handleBack() {
        AppActions.resetState();
        return false;
    }

    /**
     * Adds to parent a cell wight wide and height tall, centring a transparent square ColorBox
     * that holds the tinted icon; the returned cell is already attached to parent, so callers must
     * not add it again.
     */
    public final LinearLayout createIconItem(LinearLayout parent, Drawable icon, int wight, int height) {
        LinearLayout item = new LinearLayout(launcher);
        item.setLayoutParams(new LinearLayout.LayoutParams(wight, height));
        item.setGravity(Gravity.CENTER);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(padding, padding, padding, padding);
        parent.addView(item);
        // The box is 80% of height and the icon 70%: a height of 100 gives an 80 by 80 box holding
        // a 70 by 70 icon.
        int s = (height * 80) / 100;
        ColorBox back = new ColorBox(Launcher.instance, s, s, 0);
        back.setLayoutParams(new LinearLayout.LayoutParams(s, s));
        back.setGravity(Gravity.CENTER);
        back.setBackgroundColor(Color.TRANSPARENT);
        back.setOrientation(LinearLayout.VERTICAL);
        back.setPadding(padding, padding, padding, padding);
        item.addView(back);
        // Icon inset is 3.5 times the base padding, rounded down by integer division: padding 4
        // gives 14, padding 5 gives 17.
        int p = (padding * 7) / 2;
        ImageView icon2 = new ImageView(Launcher.instance);
        icon2.setLayoutParams(new LinearLayout.LayoutParams(height * 70 / 100, height * 70 / 100));
        icon2.setPadding(p, p, p, p);
        icon2.setImageDrawable(icon);
        // textColor holds hex digits without the leading '#'. Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        icon2.setColorFilter(Color.parseColor("#" + textColor));
        back.addView(icon2);
        return item;
    }

    /**
     * Same cell and box as createIconItem, with name shown as a centred TextView in place of the
     * icon; wight only sizes the outer cell.
     */
    public final LinearLayout createTextItem(LinearLayout parent, String name, int wight, int height) {
        LinearLayout item = new LinearLayout(launcher);
        item.setLayoutParams(new LinearLayout.LayoutParams(wight, height));
        item.setGravity(Gravity.CENTER);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(padding, padding, padding, padding);
        parent.addView(item);
        int s = (height * 80) / 100;
        ColorBox back = new ColorBox(Launcher.instance, s, s, 0);
        back.setLayoutParams(new LinearLayout.LayoutParams(s, s));
        back.setGravity(Gravity.CENTER);
        back.setBackgroundColor(Color.TRANSPARENT);
        back.setOrientation(LinearLayout.VERTICAL);
        back.setPadding(padding, padding, padding, padding);
        item.addView(back);
        TextView icon2 = new TextView(launcher);
        icon2.setLayoutParams(new LinearLayout.LayoutParams(height * 70 / 100, height * 70 / 100));
        icon2.setText(name);
        // Styled with the page's fontSizeLevel, textColor and font, so the text follows the same
        // theme as the icon tint.
        AppActions.styleText(icon2, 18, fontSizeLevel, textColor, font, 0);
        icon2.setGravity(Gravity.CENTER);
        icon2.setBackgroundColor(Color.TRANSPARENT);
        back.addView(icon2);
        return item;
    }

    public final void showPasswordChanged(RelativeLayout main) {

        // The card is 90% of the screen's width by 30% of its height: a 1080 by 2400 screen gives
        // 972 by 720.
        card = new ClickableCardView(screenWidth * 9 / 10, screenHeight * 3 / 10, 1, launcher, secondaryColor);
        RelativeLayout.LayoutParams v = new RelativeLayout.LayoutParams(screenWidth * 9 / 10, screenHeight * 3 / 10);
        v.addRule(RelativeLayout.CENTER_IN_PARENT);
        card.setLayoutParams(v);
        PaintUtils.setBackgroundColor(new StringBuilder("#"), backgroundColor, card);
        // The card is added hidden and is only reachable afterwards through the card field.
        card.setVisibility(View.GONE);
        card.setGravity(Gravity.CENTER);
        card.setOrientation(LinearLayout.VERTICAL);
        main.addView(card);

        LinearLayout linearLayout3 = new LinearLayout(launcher);
        // The inner column takes 70% of the card's height: a card 720 tall gives a column 504
        // tall.
        RelativeLayout.LayoutParams v3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ((screenHeight * 3 / 10) * 7 / 10));
        linearLayout3.setLayoutParams(v3);
        linearLayout3.setGravity(Gravity.CENTER);
        linearLayout3.setOrientation(LinearLayout.VERTICAL);
        linearLayout3.setBackgroundColor(Color.parseColor("#00FF00ff"));

        card.addView(linearLayout3);
        TextView resendDetailsText = new TextView(launcher);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(screenWidth * 75 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        resendDetailsText.setLayoutParams(buttonParams);
        buttonParams.setMargins(0, margin, 0, margin);
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        resendDetailsText.setText(launcher.getResources().getString(R.string.passChanged));
        resendDetailsText.setGravity(Gravity.CENTER);
        resendDetailsText.setBackgroundColor(Color.TRANSPARENT);
        AppActions.styleText(resendDetailsText, 18, fontSizeLevel, textColor, font, 0);
        linearLayout3.addView(resendDetailsText);
        // At most three lines of the message are shown.
        resendDetailsText.setMaxLines(3);

        // The Continue frame is 45% of the screen's width by 6% of its height; its bottom margin
        // is one and a half times margin, so margin 20 gives 30.
        BorderView resendDetails = new BorderView(screenWidth * 45 / 100, screenHeight * 6 / 100, launcher, secondaryColor);
        LinearLayout.LayoutParams b = new LinearLayout.LayoutParams(screenWidth * 45 / 100, screenHeight * 6 / 100);
        b.setMargins(0, 0, 0, margin * 3 / 2);
        resendDetails.setLayoutParams(b);
        resendDetails.setGravity(Gravity.CENTER);
        resendDetails.setBackgroundColor(Color.TRANSPARENT);
        linearLayout3.addView(resendDetails);


        TextView resendDetailsText1 = new TextView(launcher);
        RelativeLayout.LayoutParams buttonParams1 = new RelativeLayout.LayoutParams(screenWidth * 45 / 100, screenHeight * 7 / 100);
        resendDetailsText1.setLayoutParams(buttonParams1);
        buttonParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        resendDetailsText1.setText(launcher.getResources().getString(R.string.continu));
        resendDetailsText1.setGravity(Gravity.CENTER);
        // The label text is always white. It is passed as bare hex digits, in the same form as
        // textColor.
        AppActions.styleText(resendDetailsText1, 16, fontSizeLevel, "FFFFFF", font, 0);
        resendDetails.addView(resendDetailsText1);
        // The click is attached to the label, not to the BorderView around it.
        resendDetailsText1.setOnClickListener(new ClickListener(this, 4));

    }
}
