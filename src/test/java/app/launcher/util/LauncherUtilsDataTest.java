/*
 * Checks that LauncherUtils edits to the dock's shapes are written to the app database. Each
 * change is made through the live shapes, and the rows are then read back through a freshly opened
 * AppConstants. setUp installs seven apps and collects the dock shapes by their configured app id.
 * reload closes the shared AppConstants.instance before loading, so each assertion sees stored
 * rows rather than in-memory objects. Within each test the steps build on one another, and later
 * checks read rows that earlier steps wrote.
 */
package app.launcher.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.LauncherRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.AppActions;
import data.AppConstants;
import model.AppInfo;
import shapes.BaseShapeView;

/**
 * Folder and shortcut edits on the dock's shapes (ids 4, 5, 6: Mail, Maps, Music), read back from a
 * reopened database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LauncherUtilsDataTest {
    /**
     * Indexed by each shape's configured app id, so ids 0 to 6 fit; a slot whose id has no shape
     * on the dock stays null.
     */
    final BaseShapeView[] dock = new BaseShapeView[7];

    @Before
    public void setUp() {
        for (String name : new String[]{"Camera", "Clock", "Contacts", "Gallery", "Mail", "Maps", "Music"}) {
            // The package name is built the same way as in app(), lower-casing the label, so
            // "Mail" is installed as com.example.mail.
            LauncherRunner.installApp("com.example." + name.toLowerCase(), name);
        }
        ViewGroup dockPanel = Robolectric.buildActivity(Launcher.class).setup().get().homeLayout.dockPanel;
        for (int i = 0; i < dockPanel.getChildCount(); i++) {
            // The dock panel may hold children other than shapes; only BaseShapeView children are
            // recorded.
            if (dockPanel.getChildAt(i) instanceof BaseShapeView) {
                BaseShapeView shape = (BaseShapeView) dockPanel.getChildAt(i);
                // An id outside 0..6 would throw ArrayIndexOutOfBoundsException here, so the
                // dock's shapes must use the installed ids.
                this.dock[shape.getConfiguredApp().id] = shape;
            }
        }
    }

    /**
     * Builds an unsaved folder entry with id 0, display type ICON, the given folder id and a
     * package derived from the name exactly as in setUp.
     */
    static AppInfo app(String name, String folderId) {
        return new AppInfo(0, name, "com.example." + name.toLowerCase(), "Main", "ICON", folderId, null);
    }

    /**
     * Closing the shared instance first means the new AppConstants can only return what was
     * stored, so a change made only in memory would not show up.
     */
    static ArrayList<AppInfo> reload() {
        AppConstants.instance.close();
        return new AppConstants(RuntimeEnvironment.getApplication()).loadApps();
    }

    /**
     * Takes a raw List so that both loaded rows and a row's folderApps can be passed; every
     * element is cast to AppInfo.
     */
    static List<String> names(List apps) {
        List<String> names = new ArrayList<>();
        for (Object app : apps) {
            names.add(((AppInfo) app).appName);
        }
        return names;
    }

    @Test
    public void folderIsReplacedThenTurnedIntoItsFirstApp() {
        BaseShapeView mail = this.dock[4];
        String folder = mail.getFolderId();
        // The first save fills the folder with Camera and Gallery, so the second save below must
        // replace those entries rather than add to them.
        LauncherUtils.saveFolderApps(new ArrayList<>(Arrays.asList(app("Camera", folder), app("Gallery", folder))), mail);
        ArrayList<AppInfo> apps = new ArrayList<>(Arrays.asList(app("Clock", folder), app("Bob's", folder)));
        LauncherUtils.saveFolderApps(apps, mail);
        // The shape keeps the very list object that was saved, not a copy of it.
        assertSame(apps, mail.getConfiguredApp().folderApps);
        // Row 4 is the Mail shape; after a reload it keeps its folder id and lists only the two
        // new apps, in the order saved, with the apostrophe in the name unchanged.
        AppInfo row = AppActions.findApp(reload(), 4);
        assertEquals(folder, row.folderId);
        assertEquals(Arrays.asList("Clock", "Bob's"), names(row.folderApps));

        // The shape takes the stored row, so applyFirstFolderIcon starts from the folder exactly
        // as saved.
        mail.setConfiguredApp(row);
        // The shape keeps id 4 but takes Clock, the first folder app, as its package and name, and
        // the folder list is emptied both on the shape and in the database.
        LauncherUtils.applyFirstFolderIcon(mail);
        assertEquals(4, mail.getConfiguredApp().id);
        assertEquals("com.example.clock", mail.getConfiguredApp().packageName);
        assertEquals("Clock", AppActions.findApp(reload(), 4).appName);
        assertTrue(mail.getConfiguredApp().folderApps.isEmpty());
        assertTrue(AppActions.findApp(reload(), 4).folderApps.isEmpty());
        // a shape with no folder apps is left as it is
        LauncherUtils.applyFirstFolderIcon(this.dock[5]);
        assertEquals("Maps", AppActions.findApp(reload(), 5).appName);
    }

    @Test
    public void emptiedFolderIsStoredAsAnIcon() {
        BaseShapeView mail = this.dock[4];
        // Saving an empty list after a one-app folder must turn the stored row back into a plain
        // ICON with no folder apps.
        LauncherUtils.saveFolderApps(new ArrayList<>(Arrays.asList(app("Camera", mail.getFolderId()))), mail);
        LauncherUtils.saveFolderApps(new ArrayList<>(), mail);
        AppInfo row = AppActions.findApp(reload(), 4);
        assertEquals("ICON", row.displayType);
        assertTrue(row.folderApps.isEmpty());
    }

    @Test
    public void appIsCopiedAndFolderRowsRenamed() {
        // Giving Maps a folder first shows that the copy below does not carry folder apps over to
        // the target.
        LauncherUtils.saveFolderApps(new ArrayList<>(Arrays.asList(app("Clock", this.dock[5].getFolderId()))), this.dock[5]);
        this.dock[5].setConfiguredApp(AppActions.findApp(reload(), 5));
        // The target keeps its own id 6 while taking the app data of Maps, and the source row 5
        // stays as it was.
        LauncherUtils.copyConfiguredApp(this.dock[5], this.dock[6]);
        assertEquals(6, this.dock[6].getConfiguredApp().id);
        assertEquals("Maps", this.dock[6].getConfiguredApp().appName);
        ArrayList<AppInfo> apps = reload();
        assertEquals("com.example.maps", AppActions.findApp(apps, 6).packageName);
        assertEquals("Maps", AppActions.findApp(apps, 5).appName);
        assertTrue(AppActions.findApp(apps, 6).folderApps.isEmpty());

        // Rows 0 and 1 go into folder F1 and row 2 into F2, so the rename must change only the two
        // F1 rows.
        AppConstants.instance.saveApp(AppActions.findApp(apps, 0), "F1");
        AppConstants.instance.saveApp(AppActions.findApp(apps, 1), "F1");
        AppConstants.instance.saveApp(AppActions.findApp(apps, 2), "F2");
        LauncherUtils.updateAppName("F1", "Games");
        apps = reload();
        // subList(0, 3) relies on loadApps returning the rows with ids 0, 1 and 2 first.
        assertEquals(Arrays.asList("Games", "Games", "Contacts"), names(apps.subList(0, 3)));
    }
}
