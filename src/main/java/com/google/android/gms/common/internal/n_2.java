package com.google.android.gms.common.internal;
// SKELETON: to be written
import android.view.View;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.Launcher;

public final class n_2 {
    public final View a(String key) {
        return new RelativeLayout(Launcher.instance);
    }
}
