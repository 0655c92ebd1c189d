package androidx.activity;

import app.widget.BatteryWidgetView;
import app.widget.ClockView;
import app.widget.TemperatureDial;
import app.widget.TemperatureGaugeView;

/**
 * The delayed first update a widget posts when it is attached; kind picks the widget type.
 */
public final class i_2 implements Runnable {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                ((BatteryWidgetView) this.target).updateBattery();
                ((BatteryWidgetView) this.target).invalidate();
                return;
            case 20:
                ((TemperatureGaugeView) this.target).refresh();
                return;
            case 21:
                ((ClockView) this.target).updateTime();
                ((ClockView) this.target).invalidate();
                return;
            default:
                ((TemperatureDial) this.target).refresh();
        }
    }
}
