/*
 * Starts the app's ServiceManager through a bind and places home-screen shortcuts for cleaner and
 * game-boost functions. startBindServiceManager leaves all follow-up work to
 * StartBindServiceConnection. createShorCut first picks a target class from the DTO's activity
 * type. Below API 26 it broadcasts the launcher's INSTALL_SHORTCUT intent aimed at that class.
 * From API 26, when the launcher supports pinning, it builds a ShortcutInfo whose intent opens
 * SplashActivity with an OPEN_SHORTCUT extra and asks ShortcutManager to pin it; a toast naming
 * the shortcut ends that path.
 */
package com.welnoren.phone.security.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.welnoren.phone.security.model.ActivityType;
import com.welnoren.phone.security.model.ShortcutDto;
import com.welnoren.phone.security.ui.screen.boost_game.FmGameBoost;
import com.welnoren.phone.security.ui.screen.junkfile.FmJunkFile;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.splash.SplashActivity;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class Utils {

    /**
     * Binds ServiceManager; StartBindServiceConnection then creates its notification channel,
     * starts it in the foreground and unbinds.
     */
    public static final void startBindServiceManager(Context context, Intent intent) {
        // The connection object is not kept here, so the only unbind is the one inside its own
        // onServiceConnected.
        context.bindService(intent, new StartBindServiceConnection(context, intent), Context.BIND_AUTO_CREATE);
    }

    public static final void createShorCut(Context context, ShortcutDto data) {
        Class clsShort;
        ActivityType activityType = data.getActivityType();
        // Fails fast with a message naming activityType when the DTO has none, before the enum
        // switch is reached.
        Intrinsics.checkNotNullParameter(activityType, "activityType");
        // CLEAN_PHONE targets FmJunkFile, GAME_BOOST targets FmGameBoost, and every other type
        // targets MainActivity. The chosen class is the legacy shortcut's target and the pinned
        // shortcut's id.
        switch (activityType) {
            case CLEAN_PHONE:
                clsShort = FmJunkFile.class;
                break;
            case GAME_BOOST:
                clsShort = FmGameBoost.class;
                break;
            default:
                clsShort = MainActivity.class;
                MainActivity.getTagHome();
        }

        // Legacy launcher path: the shortcut opens clsShort directly with the DTO's name and icon
        // resource. Returning here skips the closing toast.
        if (Build.VERSION.SDK_INT < 26) {
            Intent launchIntent = new Intent(context, clsShort);
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, data.getShortcutName());
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, data.getShortcutIconRes()));
            intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            context.sendBroadcast(intent);
            return;
        } else if (context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported()) {
            // Pinned shortcuts route through SplashActivity. The action is set because a shortcut
            // intent must carry one, and OPEN_SHORTCUT tells it which function to open.
            Intent intent2 = new Intent(context, SplashActivity.class);

            intent2.setAction("SHORTCUT");
            // Only CLEAN_PHONE maps to JUNK_FILES. GAME_BOOST and every other type, including
            // those that chose MainActivity above, get GAME_BOOSTER.
            if (data.getActivityType() == ActivityType.CLEAN_PHONE) {
                intent2.putExtra("OPEN_SHORTCUT", Config.FUNCTION.JUNK_FILES.name());
            } else {
                intent2.putExtra("OPEN_SHORTCUT", Config.FUNCTION.GAME_BOOSTER.name());
            }
            intent2.putExtra("duplicate", false);



            // The icon is a resource in this app's own package, using the DTO's resource id.
            IconCompat ic = IconCompat.createWithResource(context.getResources(),context.getPackageName(),data.getShortcutIconRes());

            // Using the class name as the id means all DTOs of one activity type share one
            // shortcut id. All types that fell back to MainActivity share one as well.
            String id_shortcut = clsShort.getName();
            Intent[] intentArr = new Intent[1];
            intentArr[0] = intent2;

            CharSequence charSequence = data.getShortcutName();
            // intentArr was just built with one element, so only the empty-label check can throw
            // here.
            if (TextUtils.isEmpty(charSequence)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            } else if (intentArr.length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            } else {

                if (Build.VERSION.SDK_INT >= 26) {

                    ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context,
                            id_shortcut)
                            .setShortLabel(charSequence).
                                    setIntents(intentArr)
                            .setIcon(ic.toIcon(context));
                    if (!TextUtils.isEmpty(null)) {
                        builder.setLongLabel(null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        builder.setDisabledMessage(null);
                    }
                    builder.setRank(0);
                    if (Build.VERSION.SDK_INT >= 29) {
                        builder.setLongLived(false);
                    } else {
                        // Older platforms carry the long-lived flag in the extras
                        PersistableBundle bundle = new PersistableBundle();
                        bundle.putBoolean("extraLongLived", false);
                        builder.setExtras(bundle);
                    }
                    ((ShortcutManager) context.getSystemService(ShortcutManager.class)).requestPinShortcut(builder.build(), null);
                } else {
                    boolean compat = false;

                    // compat decides whether the INSTALL_SHORTCUT broadcast is sent. From API 26
                    // it mirrors pin support; below that it needs the install permission granted
                    // and a suitable receiver of that action.
                    if (Build.VERSION.SDK_INT >= 26) {
                        compat = ((ShortcutManager) context.getSystemService(ShortcutManager.class)).isRequestPinShortcutSupported();
                    } else if (ContextCompat.checkSelfPermission(context, "com.android.launcher.permission.INSTALL_SHORTCUT") == PackageManager.PERMISSION_GRANTED) {
                        Iterator it = context.getPackageManager().queryBroadcastReceivers(new Intent("com.android.launcher.action.INSTALL_SHORTCUT"), 0).iterator();

                        // The first receiver requiring no permission, or exactly INSTALL_SHORTCUT,
                        // sets true and stops the loop. Receivers needing another permission leave
                        // it false, as does an empty list.
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            String permission = ((ResolveInfo) it.next()).activityInfo.permission;
                            if (TextUtils.isEmpty(permission) || "com.android.launcher.permission.INSTALL_SHORTCUT".equals(permission)) {
                                compat = true;
                                break;
                            } else {
                                compat = false;
                            }
                        }
                    }

                    if (compat) {
                        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                        // The broadcast carries the last intent in intentArr, here the only one,
                        // plus the label as a plain String.
                        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intentArr[intentArr.length - 1]).putExtra(Intent.EXTRA_SHORTCUT_NAME, charSequence.toString());
                        // Refresh the icon's resource id from its "package:type/name" form in case it changed; IconCompat keeps that name (its mObj1) private and hands it out only in toBundle
                        if (ic.mType == 2) {
                            Object resObj = ic.toBundle().get("obj");
                            if (resObj != null) {
                                String fullResName = (String) resObj;
                                // A name such as pkg:drawable/icon splits into package pkg, type
                                // drawable and name icon. Names without a colon leave the id
                                // untouched.
                                if (fullResName.contains(":")) {
                                    String typeAndName = fullResName.split(":", -1)[1];
                                    String resType = typeAndName.split("/", -1)[0];
                                    String resName = typeAndName.split("/", -1)[1];
                                    String resPkg = fullResName.split(":", -1)[0];
                                    if ("0_resource_name_obfuscated".equals(resName)) {
                                        Log.i("IconCompat", "Found obfuscated resource, not trying to update resource id for it");
                                    } else {
                                        String resPackage = ic.getResPackage();
                                        Resources resources;
                                        // The package from getResPackage picks where the id is
                                        // looked up: the system resources for android, otherwise
                                        // that installed app's resources.
                                        if ("android".equals(resPackage)) {
                                            resources = Resources.getSystem();
                                        } else {
                                            PackageManager packageManager = context.getPackageManager();
                                            try {
                                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(resPackage, 8192);
                                                if (applicationInfo != null) {
                                                    resources = packageManager.getResourcesForApplication(applicationInfo);
                                                } else {
                                                    resources = null;
                                                }
                                            } catch (PackageManager.NameNotFoundException e) {
                                                Log.e("IconCompat", String.format("Unable to find pkg=%s for icon", resPackage), e);
                                                resources = null;
                                            }
                                        }
                                        int identifier = resources.getIdentifier(resName, resType, resPkg);
                                        // The icon's id is rewritten and logged only when the
                                        // lookup gives a different value.
                                        if (ic.mInt1 != identifier) {
                                            Log.i("IconCompat", "Id has changed for " + resPackage + " " + fullResName);
                                            ic.mInt1 = identifier;
                                        }
                                    }
                                }
                            }
                        }

                        // How the icon is attached depends on its type. Type 1 goes in as the
                        // bitmap from the bundle's obj, type 2 as a resource reference, and type 5
                        // as getBitmap's result; any other type throws.
                        int i2 = ic.mType;
                        if (i2 == 1) {
                            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, (Bitmap) ic.toBundle().get("obj"));
                        } else if (i2 == 2) {
                            try {
                                // Calling fromContext with the icon package's context makes the
                                // reference name that package and the possibly refreshed id. A
                                // missing package is rethrown as an IllegalArgumentException.
                                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context.createPackageContext(ic.getResPackage(), 0), ic.mInt1));
                            } catch (PackageManager.NameNotFoundException e) {
                                throw new IllegalArgumentException("Can't find package " + ic.toBundle().get("obj"), e);
                            }
                        } else if (i2 == 5) {
                            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, ic.getBitmap());
                        } else {
                            throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
                        }
                        context.sendBroadcast(shortcutIntent);
                    }
                }

            }
        }

        // The toast uses the DTO's name as the format argument of the created-shortcut text.
        Toast.makeText(context, context.getString(R.string.notification_created_shortcut, data.getShortcutName()), 0).show();
    }
}
