package weather;
// SKELETON: to be written
import android.view.View;

public final class WeatherClickListener implements View.OnClickListener {
    public WeatherClickListener(WeatherPanelBuilder builder, int code) {
    }

    @Override
    public final void onClick(View view) {
    }
}
