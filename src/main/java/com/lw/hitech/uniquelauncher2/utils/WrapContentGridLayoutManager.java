package com.lw.hitech.uniquelauncher2.utils;
// SKELETON: to be written
import androidx.recyclerview.widget.LinearLayoutManager;

public final class WrapContentGridLayoutManager extends LinearLayoutManager {
    public WrapContentGridLayoutManager(int spanCount) {
    }
}
