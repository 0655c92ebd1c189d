/*
 * Casts the card's first child to a TextView once, at construction, so binding needs no lookup; if
 * that child is not a TextView, construction throws ClassCastException.
 */
package holders;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.font.GradientShapeView;
import language.LanguageAdapter;

/**
 * LanguageAdapter's holder for its card rows; the label is the card's first child.
 */
public final class QuoteViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public QuoteViewHolder(LanguageAdapter adapter, GradientShapeView view) {
        super(view);
        this.label = (TextView) view.getChildAt(0);
    }
}
