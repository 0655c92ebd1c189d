/*
 * Callers push a colour string and a typeface, then request a redraw or a unit change.
 */
package gauge;

import android.graphics.Typeface;

/**
 * A temperature panel that redraws from the stored weather values.
 */
public interface DialUpdatable {
    void setColor(String color);

    void setTypeface(Typeface typeface);

    void refresh();

    void onUnitChanged();
}
