/*
 * Counts started activities through the lifecycle callbacks and, when the last one stops, checks a
 * saved dataUpdated flag. If the flag is set, it is cleared and a one-time BackupWorker job is
 * enqueued with WorkManager. Only the start and stop callbacks carry logic.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class;


import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;


public class AppLifeCycleTracker
implements Application.ActivityLifecycleCallbacks {
    /**
     * Rises on each start and falls on each stop, so zero after a stop means no activity is
     * started. Example: A starts (1), B starts (2), A stops (1, no check), B stops (0, flag
     * checked).
     */
    private int numStarted = 0;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    boolean isDataUpdate;

    private void scheduleBackupTask() {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(BackupWorker.class).build();
        WorkManager.getInstance(MyApp.getInstance()).enqueue(workRequest);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++this.numStarted;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

        this.preferences = activity.getSharedPreferences("myPreferences", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();

        --this.numStarted;
        if (this.numStarted == 0) {
            isDataUpdate = this.preferences.getBoolean("dataUpdated", false);
            System.out.println("rrrrrrttttttrrrrrr   in base class  "+isDataUpdate);
            if (isDataUpdate) {
                System.out.println("rrrrrrttttttrrrrrr     new data added");
                // The flag is written back as false, so a later stop enqueues again only after
                // something sets dataUpdated anew.
                isDataUpdate = false;
                this.editor.putBoolean("dataUpdated", isDataUpdate).apply();
                scheduleBackupTask();
            }else{
                System.out.println("rrrrrrttttttrrrrrr   no data added ");
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
