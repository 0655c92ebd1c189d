// Stand-in for androidx.recyclerview (LinearLayoutManager), which can't be had here.
package androidx.recyclerview.widget;

import android.widget.LinearLayout;

/** Says which way RecyclerView lines up its items. */
public class LinearLayoutManager {
    /** LinearLayout.VERTICAL or LinearLayout.HORIZONTAL. */
    public int orientation = LinearLayout.VERTICAL;

    /** Sets the orientation. */
    public void setOrientation(int orientation) {
        // Any int is kept here; the library's setOrientation throws IllegalArgumentException for
        // anything but HORIZONTAL or VERTICAL.
        this.orientation = orientation;
    }
}
