/*
 * Opens or creates one version-1 SQLite file and keeps a single writable handle, also reachable
 * through the static instance. On first creation it builds three tables and seeds up to
 * SHORTCUT_COUNT shortcut rows from the launchable apps. Shortcuts are upserted by id. Each
 * shortcut that is not a plain icon has its folder contents read by folder id. Notes are appended
 * as title and description pairs.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import applist.AppListHolder;
import model.AppInfo;

/**
 * The launcher's database: the shortcuts (TAB_APP_INFO), the apps inside folder shortcuts
 * (TAB_APP_FOLDER) and the notes (TAB_NOTES).
 */
public final class AppConstants extends SQLiteOpenHelper {
    /**
     * Assigned in the constructor, so it holds the most recently built helper and stays null until
     * one is built.
     */
    public static AppConstants instance;
    // The dock and the song strip show the shortcuts with these ids.
    public static final int SHORTCUT_COUNT = 7;
    public final Context context;
    public final SQLiteDatabase database;

    public AppConstants(Context context) {
        super(context, "launcher.db", null, 1);
        this.context = context;
        instance = this;
        // Must come after the context is assigned, because on a fresh install getWritableDatabase
        // runs onCreate, which reads this.context.
        this.database = getWritableDatabase();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TAB_APP_INFO(ID INTEGER PRIMARY KEY, APP_NAME TEXT, PACKAGE_NAME TEXT, COL_ACTIVITY_NAME TEXT, DISPLAY_TYPE TEXT, FOLDER_ID TEXT)");
        db.execSQL("CREATE TABLE TAB_APP_FOLDER(FOLDER_ID TEXT, SEQ_NO INTEGER, APP_NAME TEXT, PACKAGE_NAME TEXT, COL_ACTIVITY_NAME TEXT)");
        db.execSQL("CREATE TABLE TAB_NOTES(TITLE TEXT, DESCRIPTION TEXT)");
        // A new database gets the first launchable apps as shortcuts, so the home page shows some
        // at the first start.
        List<ResolveInfo> apps = AppListHolder.launchableApps(this.context);
        // Writes at most ids 0 to 6: with 4 launchable apps only ids 0 to 3 are written, each a
        // plain icon with no folder.
        for (int id = 0; id < SHORTCUT_COUNT && id < apps.size(); id++) {
            ResolveInfo app = apps.get(id);
            insertApp(db, new AppInfo(id, app.loadLabel(this.context.getPackageManager()).toString(), app.activityInfo.packageName, app.activityInfo.name, "ICON", null, null), null);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void saveApp(AppInfo app, String folderId) {
        insertApp(this.database, app, folderId);
    }

    /**
     * Static and given the database explicitly because onCreate runs before the database field is
     * assigned. INSERT OR REPLACE on the ID primary key means that saving id 3 again overwrites
     * slot 3 rather than adding a row.
     */
    public static void insertApp(SQLiteDatabase db, AppInfo app, String folderId) {
        db.execSQL("INSERT OR REPLACE INTO TAB_APP_INFO(ID,APP_NAME,PACKAGE_NAME,COL_ACTIVITY_NAME,DISPLAY_TYPE,FOLDER_ID) VALUES (?,?,?,?,?,?)",
                new Object[]{app.id, app.appName, app.packageName, app.activityName, app.displayType, folderId});
    }

    /**
     * The shortcuts by id, each folder with its apps in SEQ_NO order.
     */
    public final ArrayList<AppInfo> loadApps() {
        ArrayList<AppInfo> apps = new ArrayList<>();
        // Each row may start a nested loadFolder query while this cursor is still open; the try
        // block closes the cursor even if a read throws.
        try (Cursor c = this.database.rawQuery("SELECT ID,APP_NAME,PACKAGE_NAME,COL_ACTIVITY_NAME,DISPLAY_TYPE,FOLDER_ID FROM TAB_APP_INFO ORDER BY ID", null)) {
            while (c.moveToNext()) {
                String folderId = c.getString(5);
                // a plain icon ("ICON") shows no folder, though its row keeps a folder id
                apps.add(new AppInfo(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), folderId, loadFolder("ICON".equals(c.getString(4)) ? null : folderId)));
            }
        }
        return apps;
    }

    /**
     * Never returns null: a null id gives an empty list without querying, and so does an id with
     * no rows.
     */
    public final ArrayList<AppInfo> loadFolder(String folderId) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        if (folderId == null) {
            return apps;
        }
        try (Cursor c = this.database.rawQuery("SELECT SEQ_NO,APP_NAME,PACKAGE_NAME,COL_ACTIVITY_NAME FROM TAB_APP_FOLDER WHERE FOLDER_ID=? ORDER BY SEQ_NO", new String[]{folderId})) {
            while (c.moveToNext()) {
                // Folder entries take SEQ_NO as their id and are always plain icons with no nested
                // folder list.
                apps.add(new AppInfo(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), "ICON", folderId, null));
            }
        }
        return apps;
    }

    /**
     * The notes in the order they were saved, each as {title, description}.
     */
    public final ArrayList<String[]> loadNotes() {
        ArrayList<String[]> notes = new ArrayList<>();
        try (Cursor c = this.database.rawQuery("SELECT TITLE,DESCRIPTION FROM TAB_NOTES ORDER BY ROWID", null)) {
            while (c.moveToNext()) {
                notes.add(new String[]{c.getString(0), c.getString(1)});
            }
        }
        return notes;
    }

    public final void saveNote(String title, String description) {
        ContentValues values = new ContentValues();
        values.put("TITLE", title);
        values.put("DESCRIPTION", description);
        // Each call adds a new row, even when the title repeats, since the table has no key.
        this.database.insert("TAB_NOTES", null, values);
    }
}
