/*
 * Lets the launcher restyle views of any kind through one interface, with each implementer
 * deciding how the values are shown.
 */
package styling;

import android.graphics.Typeface;

/**
 * A view the launcher restyles when the settings change: setText takes the new theme colour (or
 * text), setTypeface the new font, and refresh redraws.
 */
public interface TextStyleable {
    void setText(String value);

    void setTypeface(Typeface typeface);

    void refresh();
}
