/*
 * A RecyclerView adapter over tile keys. It holds the tile page's own selected list, so ticking a
 * row edits that selection directly. Rows are CheckBoxes styled from the launcher instance when
 * created. Each bind sets the text, the tick and a new click listener, so a recycled row acts on
 * its current key, not its old one.
 */
package themes;

import android.content.res.ColorStateList;
import android.widget.CheckBox;

import com.lw.hitech.uniquelauncher2.Launcher;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import app.launcher.util.LauncherUtils;
import common.AppActions;
import paints.PaintUtils;
import pickers.TilePreviewView;

/**
 * The tile list: a row per tile key showing its app's name, ticked when the key is in selected. A
 * tap adds or removes the key and redraws the tile page's preview.
 */
public final class TileAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final ArrayList selected;

    // mode is 1 at its one use.
    public TileAdapter(ArrayList items, ArrayList selected, int mode) {
        // Both lists are kept by reference, not copied.
        this.items = items;
        this.selected = selected;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String key = (String) this.items.get(position);
        CheckBox row = (CheckBox) holder.itemView;
        // Builds an app handler on each bind only to read its name.
        row.setText(LauncherUtils.createAppHandler(key, row.getContext(), null).appName);
        // contains compares with equals, so a key read back from storage matches.
        row.setChecked(this.selected.contains(key));
        // The box has already flipped when this runs.
        row.setOnClickListener(view -> {
            if (row.isChecked()) {
                this.selected.add(key);
            } else {
                this.selected.remove(key);
            }
            ((TilePreviewView) ThemeTilePage.shown.preview).refresh();
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Launcher launcher = Launcher.instance;
        CheckBox row = new CheckBox(parent.getContext());
        row.setPadding(launcher.basePadding, launcher.basePadding, launcher.basePadding, launcher.basePadding);
        AppActions.styleText(row, 18, launcher.getFontSizeType(), launcher.textColor, launcher.getAppTypeface(), 0);
        // The theme colour is stored without "#", so it is prefixed before parsing for the tick
        // tint.
        row.setButtonTintList(ColorStateList.valueOf(PaintUtils.parseColor("#", launcher.getThemeColor())));
        return new RecyclerView.ViewHolder(row);
    }
}
