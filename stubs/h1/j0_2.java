// Stand-in for androidx.recyclerview (RecyclerView.Adapter), which can't be had here.
package h1;

import androidx.recyclerview.widget.RecyclerView;

/** Makes and fills the item views RecyclerView lists. */
public abstract class j0_2 {
    /** The number of items. */
    public abstract int a();

    /** Fills the holder's view with the item at the position. */
    public abstract void e(g1_2 holder, int position);

    /** Makes a holder with a new item view of the type. */
    public abstract g1_2 f(RecyclerView parent, int viewType);
}
