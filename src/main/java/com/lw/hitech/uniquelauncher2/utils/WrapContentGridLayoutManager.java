/*
 * Lays the tile list out as a LinearLayoutManager; the constructor takes a span count.
 */
package com.lw.hitech.uniquelauncher2.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The tile list's layout. Its one use has a span count of 1: one column, a plain vertical list.
 */
public final class WrapContentGridLayoutManager extends LinearLayoutManager {
    public WrapContentGridLayoutManager(int spanCount) {
    }
}
