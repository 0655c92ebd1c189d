package com.bumptech.glide;

public final class d_2 {
    /**
     * v clamped to [min, max].
     */
    public static int c(int v, int min, int max) {
        return v < min ? min : v > max ? max : v;
    }
}
