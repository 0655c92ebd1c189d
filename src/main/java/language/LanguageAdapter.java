/*
 * Supplies RecyclerView rows for a list of LanguageItem entries, each a card holding one white
 * label that shows the item's name. The mode fixed at construction picks the row type in both
 * creation and binding: mode 0 builds ClickableCardView rows held by LanguageViewHolder, and any
 * other mode builds GradientShapeView rows held by QuoteViewHolder. Binding tags each row with its
 * position so the holder's click handler can find the item in this same items list.
 * LanguageViewHolder also reads prefs, context and activity from this adapter.
 */
package language;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import app.font.GradientShapeView;

import model.LanguageItem;

import holders.QuoteViewHolder;

import cards.ClickableCardView;

import common.AppActions;
import common.PreferenceStore;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter
{
  public final Context          context;
  /**
   * LanguageViewHolder finishes this activity when applying a chosen language throws.
   */
  public final Activity         activity;
  public final int              itemWidth;
  public final String           colorHex;
  public final int              fontSizeLevel;
  /**
   * Shared with LanguageViewHolder, which indexes it by the tagged position on click; elements are
   * cast to LanguageItem when bound or clicked.
   */
  public final ArrayList<?>     items;
  public final PreferenceStore  prefs;
  public final Typeface         typeface;
  /**
   * Must stay in step between onCreateViewHolder and onBindViewHolder, since binding casts the
   * holder to the type created for the same mode.
   */
  public final int              mode;

  public LanguageAdapter (final Launcher context, final Launcher activity, final int itemWidth, final String colorHex, final int fontSizeLevel, final ArrayList<?> items, final PreferenceStore prefs, final Typeface typeface, final int mode)
  {
    super ();
    this.mode = mode;
    this.context = context;
    this.activity = activity;
    this.itemWidth = itemWidth;
    this.colorHex = colorHex;
    this.fontSizeLevel = fontSizeLevel;
    this.items = items;
    this.prefs = prefs;
    this.typeface = typeface;
  }

  @Override
  public void onBindViewHolder (final RecyclerView.ViewHolder holder, final int position)
  {
    switch (this.mode)
    {
      case 0:
      {
        final LanguageViewHolder mViewHolder = (LanguageViewHolder)holder;
        // Uses the holder's current adapter position rather than the position argument, and skips
        // binding when that position is negative, as for a detached holder, or past the end of the
        // list.
        final int pos = mViewHolder.getAdapterPosition ();
        if (this.items != null && pos >= 0 && pos < this.items.size ())
        {
          final String item = ((LanguageItem)this.items.get (pos)).name;
          mViewHolder.label.setText (item);
          // LanguageViewHolder.onClick reads this tag back to find which item was tapped; without
          // it the click fails and the activity is finished.
          mViewHolder.itemView.setTag (R.string.TAG_POSITION, Integer.valueOf (pos));
        }
        break;
      }
      default:
      {
        // Holders built by onCreateViewHolder in this mode are QuoteViewHolder, so the cast relies
        // on mode matching creation.
        final QuoteViewHolder mViewHolder = (QuoteViewHolder)holder;
        final int pos = mViewHolder.getAdapterPosition ();
        if (this.items != null && pos >= 0 && pos < this.items.size ())
        {
          final String item = ((LanguageItem)this.items.get (pos)).name;
          mViewHolder.label.setText (item);
          mViewHolder.itemView.setTag (R.string.TAG_POSITION, Integer.valueOf (pos));
        }
        break;
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder (final RecyclerView parent, final int viewType)
  {
    switch (this.mode)
    {
      case 0:
      {
        // All sizes come from itemWidth by integer division; for itemWidth 600 the label is 100
        // high, buffer is 10, and the card is 576 by 120, leaving 20 pixels below the label.
        final int initialHeight = this.itemWidth / 6;
        final int buffer = this.itemWidth / 60;
        final int cardWidth = this.itemWidth * 96 / 100;
        final int cardHeight = initialHeight * 120 / 100;
        final ClickableCardView viewItem = new ClickableCardView (cardWidth, cardHeight, 2, this.context, this.colorHex);
        viewItem.setLayoutParams (new LinearLayout.LayoutParams (cardWidth, cardHeight));
        viewItem.setBackgroundColor (0);
        final TextView label = new TextView (this.context);
        label.setLayoutParams (new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT, initialHeight));
        label.setGravity (19);
        // The top padding of two buffers pushes the text down inside the label, and three buffers
        // of side padding keep it off the card edges.
        label.setPadding (buffer * 3, buffer * 2, buffer * 3, 0);
        AppActions.styleText (label, 14, this.fontSizeLevel, "ffffff", this.typeface, 0);
        // LanguageViewHolder takes child 0 as its label, so the label must be the first view added
        // to the card.
        viewItem.addView (label);
        return new LanguageViewHolder (this, viewItem);
      }
      default:
      {
        // Same sizing as mode 0, so rows in both modes have equal card sizes.
        final int initialHeight = this.itemWidth / 6;
        final int buffer = this.itemWidth / 60;
        final int cardWidth = this.itemWidth * 96 / 100;
        final int cardHeight = initialHeight * 120 / 100;
        final GradientShapeView viewItem = new GradientShapeView (cardWidth, cardHeight, this.context);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams (cardWidth, cardHeight);
        viewItem.setLayoutParams (layoutParams);
        // Setting margins after setLayoutParams still takes effect because the view keeps this
        // same params object; it puts a buffer-sized gap above each card.
        layoutParams.setMargins (0, buffer, 0, 0);
        viewItem.setBackgroundColor (0);
        final TextView label = new TextView (this.context);
        label.setLayoutParams (new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT, initialHeight));
        label.setGravity (17);
        label.setPadding (buffer * 3, buffer * 2, buffer * 3, 0);
        AppActions.styleText (label, 14, this.fontSizeLevel, "ffffff", this.typeface, 0);
        viewItem.addView (label);
        return new QuoteViewHolder (this, viewItem);
      }
    }
  }

  @Override
  public int getItemCount ()
  {
    switch (this.mode)
    {
      case 0:
      {
        // Both modes report the full list size, matching the positions that binding accepts.
        return this.items.size ();
      }
      default:
      {
        return this.items.size ();
      }
    }
  }
}
