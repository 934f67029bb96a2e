package okhttp3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.welnoren.phone.security.model.TaskInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's own installed-app scanner (it only shares its name with the HTTP library class): it
 * lists the user apps that have a launcher entry, for the selection screens (ignore list, game
 * list, notification cleaner). Entries start unchecked; the callers check the saved ones.
 */
public class ConnectionPool {
    private final Context context;

    public ConnectionPool(Context context) {
        this.context = context;
    }

    /** One entry per user app with a launcher activity, other than this app; onlyGame keeps games. */
    public List<TaskInfo> scanApp(boolean onlyGame) {
        // The list is empty when nothing matches. Its order follows queryIntentActivities.
        List<TaskInfo> result = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // Only apps with a launcher activity are found, so background-only apps never appear.
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> seen = new HashSet<>();
        for (ResolveInfo resolveInfo : pm.queryIntentActivities(launcherIntent, 0)) {
            ApplicationInfo info = resolveInfo.activityInfo != null ? resolveInfo.activityInfo.applicationInfo : null;
            // An app with several launcher activities is listed once, because seen holds package
            // names.
            if (info == null || info.packageName.equals(context.getPackageName()) || !seen.add(info.packageName)) {
                continue;
            }
            // Either flag marks a preinstalled app, including one updated since; both kinds are
            // left out.
            int systemFlags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
            if ((info.flags & systemFlags) != 0 || (onlyGame && !isGame(info))) {
                continue;
            }
            TaskInfo taskInfo = new TaskInfo(context, info);
            taskInfo.checked = false;
            result.add(taskInfo);
        }
        return result;
    }

    @SuppressWarnings("deprecation")
    private static boolean isGame(ApplicationInfo info) {
        // ApplicationInfo.category exists from API 26. Older versions only have the deprecated
        // FLAG_IS_GAME, hence the @SuppressWarnings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return info.category == ApplicationInfo.CATEGORY_GAME;
        }
        return (info.flags & ApplicationInfo.FLAG_IS_GAME) != 0;
    }
}
