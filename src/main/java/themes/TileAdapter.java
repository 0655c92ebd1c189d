package themes;
// SKELETON: to be written
import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import h1.g1_2;
import h1.j0_2;

public final class TileAdapter extends j0_2 {
    public final ArrayList items;

    public TileAdapter(ArrayList items, ArrayList selected, int mode) {
        this.items = items;
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    public void e(g1_2 holder, int position) {
    }

    @Override
    public g1_2 f(RecyclerView parent, int viewType) {
        return null;
    }
}
