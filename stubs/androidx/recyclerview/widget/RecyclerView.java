// Stand-in for androidx.recyclerview (RecyclerView), which can't be had here.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import h1.g1_2;
import h1.j0_2;

/**
 * Lists one holder per adapter item in a scrolling LinearLayout. It makes every item's view at
 * once instead of recycling them, which is enough for the short lists the project shows.
 */
public class RecyclerView extends ScrollView {
    public final LinearLayout list;
    public j0_2 adapter;
    public LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.list = new LinearLayout(context);
        this.list.setOrientation(LinearLayout.VERTICAL);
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
    public void setAdapter(j0_2 adapter) {
        this.adapter = adapter;
        this.list.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            g1_2 holder = adapter.f(this, 0);
            holder.position = position;
            adapter.e(holder, position);
            this.list.addView(holder.e);
        }
    }
}
