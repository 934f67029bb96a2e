/*
 * Checks the app lock with Robolectric through its presenters, its adapter and its store. One test
 * loads the launchable apps through PresenterLockMain, ticks one in HomeAdapter and reads it back
 * from the LitePal store. Another fires the lock alarm and finds the ServiceLock job enqueued. A
 * third steps PresenterGestureCreate through the pattern-creation stages, and the last taps the
 * permission screen's enable button and expects SplashLockAB to start. Presenter callbacks go to
 * dynamic proxies of the view interfaces, which record the arguments the assertions read.
 */
package com.welnoren.phone.security.ui.lock;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.job.JobScheduler;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.MyCleanApp;
import com.welnoren.phone.security.ui.lock.activities.main.SplashLockAB;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.utils.Config.FUNCTION;
import com.welnoren.phone.security.ui.lock.adapters.HomeAdapter;
import com.welnoren.phone.security.ui.lock.model.LockInfoComm;
import com.welnoren.phone.security.ui.lock.model.LockStage;
import com.welnoren.phone.security.ui.lock.mvp.contract.CreateContractGesture;
import com.welnoren.phone.security.ui.lock.mvp.contract.MainContractLock;
import com.welnoren.phone.security.ui.lock.mvp.presenter.PresenterGestureCreate;
import com.welnoren.phone.security.ui.lock.mvp.presenter.PresenterLockMain;
import com.welnoren.phone.security.ui.lock.services.ManagerBackground;
import com.welnoren.phone.security.ui.lock.widget.ViewLockPattern;
import com.ralrobex.phone.safe.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App lock (J8): "enable" on the permission screen starts it, the lock list as MainLockAB loads and ticks it, and the pattern-creation steps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class) // the app's Application base, which the lock store uses
public class MiscAppLockTest {

    /**
     * Holds the list the view proxy receives through loadAppInfoSuccess; it is null until that
     * call arrives and is reset at the start of every load.
     */
    private List<LockInfoComm> loaded;

    /**
     * Polls up to 1000 times at 20 ms, about 20 s, and returns early once the list arrives; loaded
     * is still null if it never came.
     */
    private void load(Context context) throws InterruptedException {
        loaded = null;
        // The proxy answers every view method with null and only copies the argument of
        // loadAppInfoSuccess.
        MainContractLock.View view = (MainContractLock.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MainContractLock.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadAppInfoSuccess")) loaded = (List<LockInfoComm>) args[0];
                    return null;
                });
        // The loop below both sleeps, to give work on other threads time, and idles the main
        // looper, to run work posted to it.
        new PresenterLockMain(view, context).loadAppInfo(context);
        for (int i = 0; i < 1000 && loaded == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tickingAnAppInTheListLocksIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This ResolveInfo is the only MAIN/LAUNCHER activity the shadow package manager reports,
        // so the loaded list has exactly one entry labelled Game.
        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = "com.example.game";
        game.activityInfo.name = "com.example.game.Main";
        game.activityInfo.applicationInfo = new ApplicationInfo();
        game.activityInfo.applicationInfo.packageName = "com.example.game";
        game.nonLocalizedLabel = "Game";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), game);

        load(context);
        assertEquals(1, loaded.size());
        assertEquals("Game", loaded.get(0).getAppName());

        // The unlocked list of MainLockAB: tick the row's checkbox.
        HomeAdapter adapter = new HomeAdapter(context, new ArrayList<>(), false);
        adapter.setLockInfos(loaded);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        // Clicking the row's checkbox writes the app to the store as locked, which the store query
        // below checks.
        holder.itemView.findViewById(R.id.cbLock).performClick();

        List<LockInfoComm> stored = DataSupport.findAll(LockInfoComm.class);
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).isLocked());
        // A fresh load reads the locked state back from the store, not from the adapter.
        load(context);
        assertTrue(loaded.get(0).isLocked());
    }

    /** The lock's alarm, when it fires, hands the lock watcher its work again as a job. */
    @Test
    public void lockAlarmEnqueuesTheLockJob() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // startAlarmManager schedules an inexact repeating alarm whose PendingIntent broadcasts to
        // LockAlarmReceiver; until it fires, no job with the receiver's id 10089 is pending.
        ManagerBackground.getInstance().setContext(context).startAlarmManager();
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNull(jobs.getPendingJob(10089));

        // Sending the alarm's PendingIntent delivers the broadcast; after idling,
        // LockAlarmReceiver has enqueued ServiceLock through JobIntentService under job id 10089,
        // which JobScheduler then reports as pending.
        shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(jobs.getPendingJob(10089));
    }

    @Test
    public void aPatternIsSavedOnlyWhenDrawnTwiceAlike() {
        // One-element arrays let the proxy's lambda store the latest stage and chosen pattern.
        List<String> calls = new ArrayList<>();
        LockStage[] stage = {null};
        List<ViewLockPattern.Cell>[] chosen = new List[]{null};
        CreateContractGesture.View view = (CreateContractGesture.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CreateContractGesture.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // The proxy keeps stage and chosen as the view would show them, and
                    // ConfirmWrong clears the chosen pattern.
                    if (method.getName().equals("updateUiStage")) stage[0] = (LockStage) args[0];
                    if (method.getName().equals("updateChosenPattern")) chosen[0] = (List<ViewLockPattern.Cell>) args[0];
                    if (method.getName().equals("ConfirmWrong")) chosen[0] = null;
                    return null;
                });
        PresenterGestureCreate presenter = new PresenterGestureCreate(RuntimeEnvironment.getApplication(), view);
        presenter.updateStage(LockStage.Introduction);
        // Four cells: (0,0), (1,0), (2,0) and (2,1); the first three alone make a shorter pattern.
        List<ViewLockPattern.Cell> l = Arrays.asList(ViewLockPattern.Cell.of(0, 0), ViewLockPattern.Cell.of(1, 0),
                ViewLockPattern.Cell.of(2, 0), ViewLockPattern.Cell.of(2, 1));

        // Each call passes the current chosen pattern and stage that the proxy recorded. Three
        // cells give ChoiceTooShort, and four give NeedToConfirm.
        presenter.onPatternDetected(l.subList(0, 3), chosen[0], stage[0]);
        assertEquals(LockStage.ChoiceTooShort, stage[0]);
        presenter.onPatternDetected(l, chosen[0], stage[0]);
        assertEquals(LockStage.NeedToConfirm, stage[0]);
        // A confirmation that differs from the first pattern sends the flow back to Introduction.
        presenter.onPatternDetected(l.subList(0, 3), chosen[0], stage[0]);
        assertEquals(LockStage.Introduction, stage[0]);
        // After the failed confirmation this drawing counts as a new first choice, so nothing is
        // confirmed yet.
        presenter.onPatternDetected(l, chosen[0], stage[0]);
        assertTrue(!calls.contains("ChoiceConfirmed"));
        // new ArrayList<>(l) equals l but is a different object, so the match has to compare cells
        // rather than list references.
        presenter.onPatternDetected(new ArrayList<>(l), chosen[0], stage[0]);
        assertEquals(LockStage.ChoiceConfirmed, stage[0]);
        assertTrue(calls.contains("ChoiceConfirmed"));
    }

    @Test
    @Config(application = MyCleanApp.class, qualifiers = "w360dp-h640dp-xhdpi")
    public void enableWithPermissionsGrantedStartsTheLock() {
        AppStart.forgetPreviousApp();
        Application app = RuntimeEnvironment.getApplication();
        // The accepted-terms flag and a recent junk-clean time are committed before MainActivity
        // is built.
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // Usage access and "display over other apps" granted in the settings
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Together with the usage-stats op above, this grants both permissions the permission
        // screen asks for.
        ShadowSettings.setCanDrawOverlays(true);

        // The function id in the extra opens MainActivity straight on the app-lock feature, and
        // two seconds of looper time let PermissionAppLockFm attach.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", FUNCTION.APP_LOCK.id)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PermissionAppLockFm permissions = (PermissionAppLockFm) home.getSupportFragmentManager()
                .findFragmentByTag(PermissionAppLockFm.class.getName());
        assertNotNull(permissions);
        // Clearing the started activities leaves only those started by the enable click for the
        // assertion below.
        shadowOf(home).clearNextStartedActivities();

        permissions.requireView().findViewById(R.id.fmPerQuickBoost_tvEnable).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click stores key_start_app_lock as true and starts SplashLockAB.
        assertTrue(app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).getBoolean("key_start_app_lock", false));
        assertEquals(SplashLockAB.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
