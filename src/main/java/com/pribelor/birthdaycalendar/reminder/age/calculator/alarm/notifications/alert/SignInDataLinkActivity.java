package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog.GoogleMobileAdsConsentManager;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.OnUploadCompleteListener;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.SigninUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * Menu hub opened from the main toolbar. Sign-in and sign-out are on GoogleSignInActivity; backup and
 * restore move the "users" table to and from the cloud copy users/<email>/file.txt through SigninUtils
 * and its local backup.txt. The other rows open the info screens, the ad privacy form and the store.
 */
public class SignInDataLinkActivity extends AppCompatActivity implements OnUploadCompleteListener {
    private static final String TAG = "SignInDataLinkActivity";
    /**
     * Placeholder for the publisher's developer name on the store.
     */
    private static final String DEVELOPER_ID = "YOUR_DEVELOPER_ID";

    View goto_signin, goto_signout, delete_acc_ll;
    BottomSheetDialog bottomSheetDialog;
    SQLiteDatabase db;
    SigninUtils signinUtils;
    String tableName = "users";
    String fileName = "backup.txt";

    /**
     * Row i of this list gets action i of SignInDataLinkClickListener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_data_link);
        db = new DatabaseHandler(this).getWritableDatabase();
        signinUtils = new SigninUtils(this, this);
        int[] rows = {R.id.back_tn, R.id.goto_signin, R.id.goto_signout, R.id.backup_ll, R.id.restore_ll,
                R.id.data_sync_ll, R.id.delete_acc_ll, R.id.options, R.id.privacy_ll, R.id.terms_conditions_ll,
                R.id.contact_us_ll, R.id.shareApp_ll, R.id.rateUs_ll, R.id.moreApps_ll};
        for (int i = 0; i < rows.length; i++) {
            findViewById(rows[i]).setOnClickListener(new SignInDataLinkClickListener(this, i));
        }
        goto_signin = findViewById(R.id.goto_signin);
        goto_signout = findViewById(R.id.goto_signout);
        delete_acc_ll = findViewById(R.id.delete_acc_ll);
    }

    /**
     * The user can sign in or out on GoogleSignInActivity or DeleteAccountActivity, so the rows are
     * set again on every return.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean signedIn = FirebaseAuth.getInstance().getCurrentUser() != null;
        goto_signin.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        goto_signout.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        delete_acc_ll.setVisibility(signedIn ? View.VISIBLE : View.GONE);
    }

    public static void onBackClick(SignInDataLinkActivity activity, View view) {
        activity.finish();
    }

    public static void onSignInClick(SignInDataLinkActivity activity, View view) {
        activity.startActivity(new Intent(activity, GoogleSignInActivity.class));
    }

    /**
     * The sign-out of GoogleSignInActivity's account panel, which backs up first.
     */
    public static void onSignOutClick(SignInDataLinkActivity activity, View view) {
        activity.startActivity(new Intent(activity, GoogleSignInActivity.class));
    }

    public static void onBackupClick(SignInDataLinkActivity activity, View view) {
        activity.backup();
    }

    public static void onRestoreClick(SignInDataLinkActivity activity, View view) {
        activity.restore(false);
    }

    public static void onSyncClick(SignInDataLinkActivity activity, View view) {
        activity.restore(true);
    }

    /**
     * The sheet of GoogleSignInActivity; its confirm button opens DeleteAccountActivity.
     */
    public static void onDeleteAccountClick(SignInDataLinkActivity activity, View view) {
        activity.bottomSheetDialog = new BottomSheetDialog(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_cancel_dialog, null, false);
        dialogView.findViewById(R.id.btnCancel).setOnClickListener(new MultiActivityClickListener(activity.bottomSheetDialog, 2));
        dialogView.findViewById(R.id.btnSignOut).setOnClickListener(v -> {
            activity.bottomSheetDialog.dismiss();
            activity.startActivity(new Intent(activity, DeleteAccountActivity.class));
        });
        activity.bottomSheetDialog.setContentView(dialogView);
        activity.bottomSheetDialog.show();
    }

    /**
     * The form reports an error when it cannot be shown, for example when no privacy options are
     * required.
     */
    public static void onOptionsClick(SignInDataLinkActivity activity, View view) {
        GoogleMobileAdsConsentManager.getInstance(activity).showPrivacyOptionsForm(activity, formError -> {
            if (formError != null) {
                Toast.makeText(activity, formError.b, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void onPrivacyPolicyClick(SignInDataLinkActivity activity, View view) {
        activity.startActivity(new Intent(activity, Privacy_policy.class));
    }

    public static void onTermsClick(SignInDataLinkActivity activity, View view) {
        activity.startActivity(new Intent(activity, TermsAndConditions.class));
    }

    public static void onContactUsClick(SignInDataLinkActivity activity, View view) {
        activity.startActivity(new Intent(activity, ContactUsActivity.class));
    }

    public static void onShareAppClick(SignInDataLinkActivity activity, View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(shareIntent, "Share App via"));
    }

    public static void onRateAppClick(SignInDataLinkActivity activity, View view) {
        activity.openStore("market://details?id=" + activity.getPackageName(),
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    public static void onMoreAppsClick(SignInDataLinkActivity activity, View view) {
        activity.openStore("market://search?q=pub:" + DEVELOPER_ID,
                "https://play.google.com/store/apps/developer?id=" + DEVELOPER_ID);
    }

    public static void onDialogCancelClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Without a store app the page opens in the browser.
     */
    private void openStore(String storeUri, String webUri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
        }
    }

    /**
     * The data sync of GoogleSignInActivity: nothing is uploaded while MainActivity.isDataSync says
     * the cloud copy is current. Without a signed-in user the sign-in screen opens instead.
     */
    private void backup() {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            onSignInClick(this, null);
        } else if (!MyApp.isOnline(getApplicationContext())) {
            Toast.makeText(this, "No Internet connection. Please check your network.", Toast.LENGTH_SHORT).show();
        } else if (MainActivity.isDataSync) {
            Toast.makeText(this, "Data already uploaded successfully. Add more data to upload again.", Toast.LENGTH_SHORT).show();
        } else {
            GoogleSignInActivity.showStaticDialog(this);
            exportBackup();
        }
    }

    /**
     * Downloads the cloud copy over backup.txt, as GoogleSignInActivity does after sign-in, and adds
     * its rows that the table lacks. A sync then uploads the merged table, also when there was no
     * cloud copy yet, but not over a copy that could not be read.
     */
    private void restore(boolean thenUpload) {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            onSignInClick(this, null);
            return;
        }
        if (!MyApp.isOnline(getApplicationContext())) {
            Toast.makeText(this, "No Internet connection. Please check your network.", Toast.LENGTH_SHORT).show();
            return;
        }
        String uid = FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(".", "_");
        GoogleSignInActivity.showStaticDialog(this);
        FileDownloadTask downloadTask = new FileDownloadTask(FirebaseStorage.a().c().a("users/" + uid + "/file.txt"),
                Uri.fromFile(new File(getFilesDir(), fileName)));
        if (downloadTask.i(2)) {
            downloadTask.k();
        }
        downloadTask.b.a(this, null, snapshot -> {
            try {
                signinUtils.importFromJson(db, tableName, fileName);
                afterRestore(thenUpload, "Restore Successful");
            } catch (IOException | ParseException e) {
                Log.e(TAG, "An error occurred: " + e.getMessage(), e);
                afterRestore(false, "Restore Failed");
            }
        });
        downloadTask.c.a(this, null, e -> afterRestore(thenUpload, "No backup found to restore"));
    }

    private void afterRestore(boolean thenUpload, String message) {
        if (thenUpload) {
            exportBackup();
        } else {
            GoogleSignInActivity.dismissStaticDialog();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The progress dialog is GoogleSignInActivity's shared one; onUploadSuccess or onUploadFailed
     * closes it.
     */
    private void exportBackup() {
        try {
            signinUtils.exportToJson(db, tableName, fileName);
        } catch (JSONException e) {
            GoogleSignInActivity.dismissStaticDialog();
            Log.e(TAG, "An error occurred: " + e.getMessage(), e);
        }
    }

    /**
     * Upload callbacks may arrive off the main thread.
     */
    @Override
    public void onUploadSuccess() {
        runOnUiThread(() -> {
            GoogleSignInActivity.dismissStaticDialog();
            Toast.makeText(this, "Backup Successful", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onUploadFailed() {
        runOnUiThread(() -> {
            GoogleSignInActivity.dismissStaticDialog();
            Toast.makeText(this, "Backup Failed", Toast.LENGTH_SHORT).show();
        });
    }
}
