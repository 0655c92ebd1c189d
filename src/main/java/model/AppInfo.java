/*
 * Record of one shortcut row, set once in the constructor, except folderApps, which can still be
 * replaced afterwards.
 */
package model;

import java.util.ArrayList;

/**
 * A shortcut as stored in TAB_APP_INFO. A folder shortcut holds its apps in folderApps.
 */
public final class AppInfo {
    public final int id;
    public final String appName;
    public final String packageName;
    public final String activityName;
    public final String displayType;
    public final String folderId;
    /**
     * The one non-final field; it is a raw ArrayList, so readers must cast its elements
     * themselves.
     */
    public ArrayList folderApps;

    /**
     * Stores every argument as given, so any of them may be null.
     */
    public AppInfo(int id, String appName, String packageName, String activityName, String displayType, String folderId, ArrayList folderApps) {
        this.id = id;
        this.appName = appName;
        this.packageName = packageName;
        this.activityName = activityName;
        this.displayType = displayType;
        this.folderId = folderId;
        this.folderApps = folderApps;
    }
}
