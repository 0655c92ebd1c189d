package state;
// SKELETON: to be written
import android.view.View;

public final class ConsumeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
