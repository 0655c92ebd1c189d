package core;

import common.AppActions;

public final class ColorScheme {
    public static AppActions actions;
}
