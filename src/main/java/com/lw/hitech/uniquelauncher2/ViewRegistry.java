/*
 * Collects the launcher's text-styleable views in one list and holds its widget views in fields,
 * so settings changes and broadcasts can reach them all through one object.
 */
package com.lw.hitech.uniquelauncher2;

import java.util.ArrayList;
import java.util.List;

import app.widget.BatteryWidgetView;
import app.widget.CalendarWidgetView;
import app.widget.ClockView;
import gauge.DialUpdatable;
import notes.NotesView;
import quotes.QuotesView;
import spinning.Spinnable;
import styling.TextStyleable;

/**
 * The views the launcher restyles when the settings change, and the widgets its broadcasts update.
 */
public final class ViewRegistry {
    public final List<TextStyleable> views = new ArrayList<>();
    public ClockView clockView;
    public BatteryWidgetView batteryView;
    public CalendarWidgetView dotArcView;
    public List<Spinnable> spinnerViews;
    public List<DialUpdatable> panelViews;
    public QuotesView quotesView;
    public NotesView notesView;

    /**
     * Appends without checking, so registering a view twice makes it appear twice in views.
     */
    public final void register(TextStyleable view) {
        this.views.add(view);
    }
}
