package holders;

import android.widget.TextView;

import app.font.GradientShapeView;
import h1.g1_2;
import language.LanguageAdapter;

/**
 * LanguageAdapter's holder for its card rows; the label is the card's first child.
 */
public final class QuoteViewHolder extends g1_2 {
    public final TextView label;

    public QuoteViewHolder(LanguageAdapter adapter, GradientShapeView view) {
        super(view);
        this.label = (TextView) view.getChildAt(0);
    }
}
