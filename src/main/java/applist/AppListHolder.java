/*
 * Lists the apps that answer a main launcher intent, sorted by label, as one text row each inside
 * a scroll view. createList is shared: the constructor passes AppActions::launchPackage so a tap
 * here launches the app, while other callers pass their own handler for the picked package.
 */
package applist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lw.hitech.uniquelauncher2.Launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import common.AppActions;

/**
 * The all-apps list: one row for each launchable app, sorted by label; a tap launches it.
 */
public final class AppListHolder {
    public final RelativeLayout container;

    public AppListHolder(RelativeLayout container) {
        this.container = container;
        // The list is built once, here; an app installed later appears only in a newly made
        // holder.
        container.addView(createList(container.getContext(), AppActions::launchPackage));
    }

    /**
     * The apps that show in a launcher, sorted by their labels.
     */
    public static List<ResolveInfo> launchableApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Copied into an ArrayList so sorting never touches the list the package manager returned.
        // Flags 0 add no filtering.
        List<ResolveInfo> apps = new ArrayList<>(pm.queryIntentActivities(intent, 0));
        // DisplayNameComparator orders the apps by each one's loaded label.
        Collections.sort(apps, new ResolveInfo.DisplayNameComparator(pm));
        return apps;
    }

    /**
     * A scrolling list of the launchable apps; a tap on a row hands its package to onPick.
     */
    public static ScrollView createList(Context context, Consumer<String> onPick) {
        ScrollView scroll = new ScrollView(context);
        scroll.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        PackageManager pm = context.getPackageManager();
        // Read from Launcher.instance, so the launcher must have finished onCreate first. On a
        // 1080 px wide screen this is 30 px on every side of a row.
        int padding = Launcher.instance.basePadding;
        for (ResolveInfo app : launchableApps(context)) {
            // Captured for each row's click lambda. A package with two launcher activities gives
            // two rows that hand over the same package.
            String packageName = app.activityInfo.packageName;
            TextView row = new TextView(context);
            row.setText(app.loadLabel(pm));
            row.setTextColor(Color.WHITE);
            // setTextSize with a bare number is in scaled pixels, so 18 follows the user's font
            // scale.
            row.setTextSize(18);
            row.setTypeface(Launcher.instance.getAppTypeface());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(view -> onPick.accept(packageName));
            list.addView(row);
        }
        return scroll;
    }
}
