/*
 * Runs one refresh on target, chosen by kind: 18 a battery view, 20 a gauge, 21 a clock, any other
 * value a dial.
 */
package app.widget;

/**
 * The delayed first update a widget posts when it is attached; kind picks the widget type.
 */
public final class WidgetUpdateTask implements Runnable {
    public final Object target;
    public final int kind;

    public WidgetUpdateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // target must be of the type its kind names, or the cast throws ClassCastException. The
        // battery and clock views are also invalidated so they redraw; the gauge and dial get
        // refresh only.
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
