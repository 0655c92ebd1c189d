package weather;
// SKELETON: to be written
import android.content.Context;
import android.widget.LinearLayout;

public final class WeatherFrame extends LinearLayout {
    public WeatherFrame(int width, int height, Context context) {
        super(context);
    }
}
