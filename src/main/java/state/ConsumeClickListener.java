/*
 * Its empty onClick makes the view it is set on clickable, so that view handles the tap.
 */
package state;

import android.view.View;

/**
 * Set on a page's background so a tap on its empty space ends there and does not reach the views
 * under the page.
 */
public final class ConsumeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
