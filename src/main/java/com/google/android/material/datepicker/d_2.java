package com.google.android.material.datepicker;

import android.view.View;
import android.widget.RelativeLayout;

public final class d_2 {
    /**
     * Gives v RelativeLayout params of w by h.
     */
    public static void r(int w, int h, View v) {
        v.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
    }

    /**
     * The y of a point at angle on a circle of radius r centred at cy.
     */
    public static double A(double angle, double r, double cy) {
        return cy + r * Math.sin(angle);
    }

    public static void u(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
