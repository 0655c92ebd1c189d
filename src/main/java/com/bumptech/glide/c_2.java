package com.bumptech.glide;

/**
 * Which dial view the home page shows: c the music controls, d the battery wheel (settings), e
 * the weather panels. Exactly one is true once the home page is built.
 */
public final class c_2 {
    public static boolean c;
    public static boolean d;
    public static boolean e;
}
