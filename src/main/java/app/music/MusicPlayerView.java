/*
 * Builds the player's fourteen child views once and adds each one to this layout as it is made.
 * The getters hand back those same instances, so whoever lays them out works on views already
 * attached here. Add order sets drawing order: musicBaseView, added first, is drawn beneath all
 * the others, and the button layouts, added last, are drawn over them.
 */
package app.music;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The music controls' views. They are made once and kept as children here; HomeLayoutBuilder
 * sizes, places and fills them on each build. Nothing plays music.
 */
public final class MusicPlayerView extends RelativeLayout {
    /**
     * Every field is final and set only in the constructor, so each getter returns the same view
     * for the life of this layout.
     */
    public final SeekBar seekBarView;
    public final TextView songStartTimeView;
    public final TextView songEndTimeView;
    public final TextView songNameView;
    public final TextView singerNameView;
    public final View musicBaseView;
    public final View musicSongListBackView;
    public final RelativeLayout albumButtonView;
    public final RelativeLayout playButtonView;
    public final RelativeLayout nextButtonView;
    public final RelativeLayout previousButtonView;
    public final RelativeLayout repeatButtonView;
    public final RelativeLayout songsListButtonView;
    public final RelativeLayout shuffleButtonView;

    public MusicPlayerView(Context context) {
        super(context);
        // Each child joins with default layout params and no rules. Until it is laid out
        // elsewhere, RelativeLayout places it at its top-left corner with its content size.
        this.musicBaseView = add(new View(context));
        this.musicSongListBackView = add(new View(context));
        this.seekBarView = add(new SeekBar(context));
        this.songStartTimeView = add(new TextView(context));
        this.songEndTimeView = add(new TextView(context));
        this.songNameView = add(new TextView(context));
        this.singerNameView = add(new TextView(context));
        // The seven buttons are empty RelativeLayouts; nothing inside them is made here.
        this.albumButtonView = add(new RelativeLayout(context));
        this.playButtonView = add(new RelativeLayout(context));
        this.nextButtonView = add(new RelativeLayout(context));
        this.previousButtonView = add(new RelativeLayout(context));
        this.repeatButtonView = add(new RelativeLayout(context));
        this.songsListButtonView = add(new RelativeLayout(context));
        this.shuffleButtonView = add(new RelativeLayout(context));
    }

    /**
     * Adds view as the next child and returns it with its own type, so the constructor can assign
     * a SeekBar or TextView to its field without a cast. Passing a view that already has a parent
     * makes addView throw IllegalStateException.
     */
    public final <T extends View> T add(T view) {
        addView(view);
        return view;
    }

    /**
     * The getters below neither make nor re-add a view; they only return the constructor's
     * instances.
     */
    public final SeekBar getSeekBarView() {
        return this.seekBarView;
    }

    public final TextView getSongStartTimeView() {
        return this.songStartTimeView;
    }

    public final TextView getSongEndTimeView() {
        return this.songEndTimeView;
    }

    public final TextView getSongNameView() {
        return this.songNameView;
    }

    public final TextView getSingerNameView() {
        return this.singerNameView;
    }

    public final View getMusicBaseView() {
        return this.musicBaseView;
    }

    public final View getMusicSongListBackView() {
        return this.musicSongListBackView;
    }

    public final RelativeLayout getAlbumButtonView() {
        return this.albumButtonView;
    }

    public final RelativeLayout getPlayButtonView() {
        return this.playButtonView;
    }

    public final RelativeLayout getNextButtonView() {
        return this.nextButtonView;
    }

    public final RelativeLayout getPreviousButtonView() {
        return this.previousButtonView;
    }

    public final RelativeLayout getRepeatButtonView() {
        return this.repeatButtonView;
    }

    public final RelativeLayout getSongsListButtonView() {
        return this.songsListButtonView;
    }

    public final RelativeLayout getShuffleButtonView() {
        return this.shuffleButtonView;
    }
}
