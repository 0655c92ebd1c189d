// Stand-in for androidx.recyclerview (RecyclerView), which can't be had here.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.ScrollView;

/**
 * Lists one holder per adapter item in a scrolling LinearLayout. It makes every item's view at
 * once instead of recycling them, which is enough for the short lists the project shows.
 */
public class RecyclerView extends ScrollView {
    public final LinearLayout list;
    public Adapter adapter;
    public LinearLayoutManager layoutManager;

    /** Makes and fills the item views RecyclerView lists. */
    public abstract static class Adapter {
        /** The number of items. */
        public abstract int getItemCount();

        /** Fills the holder's view with the item at the position. */
        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Makes a holder with a new item view of the type. */
        public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);
    }

    /** Holds one item view of a RecyclerView and the position it shows. */
    public static class ViewHolder {
        public final View itemView;
        /** Set by RecyclerView before it binds the holder; -1 until then. */
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder shows. */
        public final int getAdapterPosition() {
            return this.position;
        }
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.list = new LinearLayout(context);
        this.list.setOrientation(LinearLayout.VERTICAL);
        // Item views sit inside this LinearLayout, one level below the view; in the library,
        // RecyclerView is a ViewGroup whose own children are the item views.
        this.addView(this.list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.list.setOrientation(layoutManager.orientation);
    }

    /**
     * A hint that item changes keep the list's size. Nothing to do here: items are never
     * changed in place, the list is just measured as any LinearLayout is.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Makes, binds and adds a holder for each of the adapter's items. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        this.list.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Every holder is made with view type 0; the library's RecyclerView asks the adapter's
            // getItemViewType for each position.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            this.list.addView(holder.itemView);
        }
    }
}
