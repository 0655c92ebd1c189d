/*
 * Mutable holder with a package name and a flag, left at null and false until assigned.
 */
package model;

/**
 * An app to launch.
 */
public final class LaunchableApp {
    public String packageName;
    public boolean e;
}
