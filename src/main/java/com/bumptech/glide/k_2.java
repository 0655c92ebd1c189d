package com.bumptech.glide;

/**
 * An app to launch: g is its package name.
 */
public final class k_2 {
    public String g;
    public boolean e;
}
