/*
 * Runs a background backup job: doWork calls performBackup, which proceeds only for a signed-in
 * Firebase user. backupData then opens the local database and hands it to
 * SigninUtils.exportToJson, unless the shared MainActivity.isDataSync flag is already true. Any
 * exception along the way becomes a failure result.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.MainActivity;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.google.firebase.auth.FirebaseAuth;

import org.json.JSONException;

public class BackupWorker extends Worker {
    SQLiteDatabase db;

    private void performBackup() {
        FirebaseAuth authInstance = FirebaseAuth.getInstance();
        // With f null nothing is backed up, yet doWork still returns the same result as after a
        // finished backup. A failed export reaches doWork's catch as a failure.
        if (authInstance.getCurrentUser() != null) {
            try {
                backupData();
            } catch (JSONException e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
                // Rethrown unchecked so it propagates past performBackup, which declares no
                // checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public ListenableWorker.Result doWork() {
        try {
            performBackup();
            // Also returned when the export was skipped because isDataSync was already true, so
            // success does not prove data was exported.
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            Log.e("BackupWorker", "Backup failed: " + e.getMessage(), e);
            return ListenableWorker.Result.failure();
        }
    }

    public BackupWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private void backupData() throws JSONException {
        DatabaseHandler databaseHelper = new DatabaseHandler(getApplicationContext());
        try {
            db = databaseHelper.getReadableDatabase();
            String backupFileName = "backup.txt";

            // Check if backup is already under process
            SigninUtils signinUtils = new SigninUtils(getApplicationContext());
            if (!MainActivity.isDataSync) {
                // Set before the export begins, so any run that finds it true skips exporting.
                MainActivity.isDataSync=true;
                // Start backup process
                Log.d("BackupWorker12345", "Backup under process ");
                signinUtils.exportToJson(db, "users", backupFileName);
            } else {
                // Backup process is already under process, log a message
                Log.d("BackupWorker12345", "Backup process not done ");
            }
        } finally {
            // Runs even when the export throws, so the handle opened above is closed on every
            // path; the null check covers getReadableDatabase failing before db is assigned.
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }
}
