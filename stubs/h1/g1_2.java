// Stand-in for androidx.recyclerview (RecyclerView.ViewHolder), which can't be had here.
package h1;

import android.view.View;

/** Holds one item view of a RecyclerView and the position it shows. */
public class g1_2 {
    public final View e;
    /** Set by RecyclerView before it binds the holder; -1 until then. */
    public int position = -1;

    public g1_2(View itemView) {
        this.e = itemView;
    }

    /** The adapter position this holder shows. */
    public final int c() {
        return this.position;
    }
}
