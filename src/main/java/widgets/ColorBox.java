package widgets;
// SKELETON: to be written
import android.content.Context;
import android.widget.LinearLayout;

public final class ColorBox extends LinearLayout {
    public ColorBox(Context context, int width, int height, int mode) {
        super(context);
    }
}
