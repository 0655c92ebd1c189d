package app.launcher.util;

/**
 * Receives what an activity result launcher made by LauncherUtils.createActivityResultLauncher
 * hands back.
 */
public interface ResultCallback {
}
