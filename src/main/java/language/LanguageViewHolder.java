/*
 * Holds one language row built by LanguageAdapter and applies the tapped language. A tap reads the
 * row's position tag, stores the chosen item's name and code in the adapter's preferences, then
 * refreshes state, shows a confirmation toast and reloads resources, layout and views. Any
 * exception along the way finishes the adapter's activity.
 */
package language;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import androidx.recyclerview.widget.RecyclerView;

import model.LanguageItem;
import cards.ClickableCardView;
import common.AppActions;
import common.PreferenceStore;

public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
  public final LanguageAdapter adapter;
  public final TextView        label;

  public LanguageViewHolder (final LanguageAdapter adapter, final ClickableCardView view)
  {
    super (view);
    this.adapter = adapter;
    // The label is the card's first child, as added by LanguageAdapter in mode 0.
    this.label = (TextView)view.getChildAt (0);
    view.setOnClickListener (this);
  }

  @Override
  public void onClick (final View view)
  {
    try
    {
      // The tag was set in onBindViewHolder; a missing tag fails the unboxing and lands in the
      // catch below.
      final int position = (int)view.getTag (R.string.TAG_POSITION);
      final PreferenceStore settings = this.adapter.prefs;
      final Context context = this.adapter.context;
      // Flag, name and code are all written before the refresh calls, which come after so they can
      // see the new language.
      settings.putBoolean (R.string.pref_key__is_language_changed, true);
      settings.putString (R.string.pref_key__language_name, ((LanguageItem)this.adapter.items.get (position)).name);
      settings.putString (R.string.pref_key__language_code, ((LanguageItem)this.adapter.items.get (position)).code);
      AppActions.refreshState ();
      Toast.makeText (context, context.getResources ().getString (R.string.languageset), Toast.LENGTH_SHORT).show ();
      AppActions.reloadResources ();
      Launcher.instance.reloadLayout ();
      Launcher.instance.refreshViews ();
    }
    catch (final Exception exception)
    {
      // Any failure, including a bad position or a cast error, closes the activity instead of
      // leaving a half-applied change.
      this.adapter.activity.finish ();
    }
  }
}
