/*
 * Draws one of three drawables, chosen by variant, tinted with a hex color and sized from the
 * width and height given to the constructor. setText, from TextStyleable, takes the tint color. It
 * applies that color only when the matching DialViews flag is set and uses white otherwise, then
 * invalidates if the view is attached. setTypeface and refresh do nothing, so setText is the only
 * way to change how the view looks.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.R;

import paints.PaintUtils;
import app.home.DialViews;
import layout.LayoutUtils;
import styling.TextStyleable;

public final class TintedIconView extends RelativeLayout implements TextStyleable {
    public String color;
    public Drawable icon;
    public int width;
    public int height;
    public boolean attached = false;
    // 0: home icon, 1: music icon, any other value: weather icon
    public final int variant;

    public TintedIconView(int width, int height, int variant, Context context, String color) {
        super(context);
        this.variant = variant;
        this.attached = false;
        this.color = color;
        // When width and height are both 0, loadIcon returns early, leaving icon, width and height
        // unset.
        loadIcon(width, height, context);
    }

    @Override
    public void setText(String color) {
        // The variant decides which DialViews flag is checked. For example, variant 1 with
        // musicShown false stores "FFFFFF" and ignores the argument, so the music icon draws
        // white.
        switch (variant) {
            case 0:
                if (DialViews.settingsShown) {
                    this.color = color;
                } else {
                    this.color = "FFFFFF";
                }
                if (attached) invalidate();
                break;
            case 1:
                if (DialViews.musicShown) {
                    this.color = color;
                } else {
                    this.color = "FFFFFF";
                }
                if (attached) invalidate();
                break;
            default:
                if (DialViews.weatherShown) {
                    this.color = color;
                } else {
                    this.color = "FFFFFF";
                }
                if (attached) invalidate();
                break;
        }
    }

    @Override
    public void setTypeface(Typeface font) {
        // No-op: this view uses drawable icons, not text.
    }

    @Override
    public void refresh() {
        // No-op.
    }

    public final void loadIcon(int width, int height, Context context) {
        if (width == 0 && height == 0) return;
        this.width = width;
        this.height = height;
        switch (variant) {
            case 0:
                icon = context.getResources().getDrawable(R.drawable.home);
                break;
            case 1:
                icon = context.getResources().getDrawable(R.drawable.music_new);
                break;
            default:
                icon = context.getResources().getDrawable(R.drawable.weather_icon_white);
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        switch (variant) {
            case 0:
            case 1:
            default:
                super.onAttachedToWindow();
                // attached is set after super, so setText starts invalidating only once the view
                // is in a window.
                this.attached = true;
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        switch (variant) {
            case 0:
            case 1:
            default:
                // Cleared before super so later setText calls stop invalidating.
                this.attached = false;
                super.onDetachedFromWindow();
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        switch (variant) {
            case 0: {
                int r = width / 2;
                int cy = height / 2;
                Drawable drawable = this.icon;
                // The color is parsed with a leading "#". SRC_ATOP keeps the icon's alpha and
                // replaces its colors with the tint, so the shape stays the same and only its
                // color changes.
                drawable.setColorFilter(PaintUtils.parseColor(new StringBuilder("#"), this.color), PorterDuff.Mode.SRC_ATOP);
                int cx = r;
                // The home icon runs from x = 0 to width. Its bottom is height/2 + width/2, for
                // example 40 + 50 = 90 when the view is 100 by 80.
                drawable.setBounds(cx - r, LayoutUtils.subtractScaled(r, 3, 2, cy), cx + r, cy + r);
                drawable.draw(canvas);
                break;
            }
            case 1: {
                int cx = width / 2;
                int cy = height / 2;
                // The music icon is a square with sides two thirds of the width, centered in the
                // view. For example, 90 by 120 gives bounds x 15 to 75 and y 30 to 90.
                int r = width / 3;
                Drawable drawable = this.icon;
                drawable.setColorFilter(PaintUtils.parseColor(new StringBuilder("#"), this.color), PorterDuff.Mode.SRC_ATOP);
                drawable.setBounds(cx - r, cy - r, cx + r, cy + r);
                drawable.draw(canvas);
                break;
            }
            default: {
                int r = width / 2;
                int cy = height / 2;
                Drawable drawable = this.icon;
                drawable.setColorFilter(PaintUtils.parseColor(new StringBuilder("#"), this.color), PorterDuff.Mode.SRC_ATOP);
                int cx = r;
                // The weather icon is a square with sides equal to the width, flush left and
                // centered vertically on height/2.
                drawable.setBounds(cx - r, cy - r, cx + r, cy + r);
                drawable.draw(canvas);
                break;
            }
        }
    }
}
