package com.google.android.gms.common.internal;
// SKELETON: to be written
import pickers.ColorGridView;

public final class t_2 implements ColorGridView.OnColorSelectListener {
    public final Object owner;
    public final int kind;

    public t_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onColorSelected(String color) {
    }
}
