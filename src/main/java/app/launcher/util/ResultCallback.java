package app.launcher.util;
// SKELETON: to be written
public interface ResultCallback {
}
