package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog.GoogleMobileAdsConsentManager;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.OnUploadCompleteListener;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.SigninUtils;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * Menu hub opened from the main toolbar. Sign-in and sign-out go to GoogleSignInActivity; backup,
 * restore and sync work on the "users" table through SigninUtils and its local backup.txt, which
 * is the file uploaded to, and downloaded from, the cloud. The other rows open the info screens,
 * the ad privacy form and the store.
 */
public class SignInDataLinkActivity extends AppCompatActivity implements OnUploadCompleteListener {
    private static final String TAG = "SignInDataLinkActivity";
    /**
     * Placeholder of the publisher name used for the store's developer page.
     */
    private static final String DEVELOPER_ID = "Developer+Example";

    ImageView back_tn;
    LinearLayout goto_signin, goto_signout, backup_ll, restore_ll, data_sync_ll, delete_acc_ll, options,
            privacy_ll, terms_conditions_ll, contact_us_ll, shareApp_ll, rateUs_ll, moreApps_ll;
    o3.e_2 bottomSheetDialog;
    SQLiteDatabase db;
    SigninUtils signinUtils;
    String tableName = "users";
    String fileName = "backup.txt";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_data_link);
        db = new DatabaseHandler(this).getWritableDatabase();
        signinUtils = new SigninUtils(this, this);

        back_tn = findViewById(R.id.back_tn);
        goto_signin = findViewById(R.id.goto_signin);
        goto_signout = findViewById(R.id.goto_signout);
        backup_ll = findViewById(R.id.backup_ll);
        restore_ll = findViewById(R.id.restore_ll);
        data_sync_ll = findViewById(R.id.data_sync_ll);
        delete_acc_ll = findViewById(R.id.delete_acc_ll);
        options = findViewById(R.id.options);
        privacy_ll = findViewById(R.id.privacy_ll);
        terms_conditions_ll = findViewById(R.id.terms_conditions_ll);
        contact_us_ll = findViewById(R.id.contact_us_ll);
        shareApp_ll = findViewById(R.id.shareApp_ll);
        rateUs_ll = findViewById(R.id.rateUs_ll);
        moreApps_ll = findViewById(R.id.moreApps_ll);

        back_tn.setOnClickListener(new SignInDataLinkClickListener(this, 0));
        goto_signin.setOnClickListener(new SignInDataLinkClickListener(this, 1));
        goto_signout.setOnClickListener(new SignInDataLinkClickListener(this, 2));
        backup_ll.setOnClickListener(new SignInDataLinkClickListener(this, 3));
        restore_ll.setOnClickListener(new SignInDataLinkClickListener(this, 4));
        data_sync_ll.setOnClickListener(new SignInDataLinkClickListener(this, 5));
        delete_acc_ll.setOnClickListener(new SignInDataLinkClickListener(this, 6));
        options.setOnClickListener(new SignInDataLinkClickListener(this, 7));
        privacy_ll.setOnClickListener(new SignInDataLinkClickListener(this, 8));
        terms_conditions_ll.setOnClickListener(new SignInDataLinkClickListener(this, 9));
        contact_us_ll.setOnClickListener(new SignInDataLinkClickListener(this, 10));
        shareApp_ll.setOnClickListener(new SignInDataLinkClickListener(this, 11));
        rateUs_ll.setOnClickListener(new SignInDataLinkClickListener(this, 12));
        moreApps_ll.setOnClickListener(new SignInDataLinkClickListener(this, 13));
    }

    /**
     * Sign-in state can change on GoogleSignInActivity or DeleteAccountActivity, so the rows are
     * set again on every return.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean signedIn = FirebaseAuth.getInstance().f != null;
        goto_signin.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        goto_signout.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        delete_acc_ll.setVisibility(signedIn ? View.VISIBLE : View.GONE);
    }

    public static void onBackClick(SignInDataLinkActivity activity, View view) {
        activity.finish();
    }

    public static void onSignInClick(SignInDataLinkActivity activity, View view) {
        activity.openGoogleSignIn();
    }

    /**
     * The signed-in panel of GoogleSignInActivity holds the sign-out, which backs up first.
     */
    public static void onSignOutClick(SignInDataLinkActivity activity, View view) {
        activity.openGoogleSignIn();
    }

    public static void onBackupClick(SignInDataLinkActivity activity, View view) {
        activity.handleBackupClick();
    }

    public static void onRestoreClick(SignInDataLinkActivity activity, View view) {
        activity.handleRestoreClick();
    }

    public static void onSyncClick(SignInDataLinkActivity activity, View view) {
        activity.handleSyncClick();
    }

    public static void onDeleteAccountClick(SignInDataLinkActivity activity, View view) {
        activity.showDeleteAccountSheet();
    }

    /**
     * A form error only means no privacy options form could be shown.
     */
    public static void onOptionsClick(SignInDataLinkActivity activity, View view) {
        GoogleMobileAdsConsentManager.getInstance(activity).showPrivacyOptionsForm(activity, formError -> {
            if (formError != null) {
                Toast.makeText(activity, "Privacy options are not available right now", Toast.LENGTH_SHORT).show();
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
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Never miss a birthday again with " + activity.getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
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

    public static void onDialogCancelClick(o3.e_2 dialog, View view) {
        dialog.dismiss();
    }

    private void openGoogleSignIn() {
        startActivity(new Intent(this, GoogleSignInActivity.class));
    }

    /**
     * Without a store app the https page opens in the browser instead.
     */
    private void openStore(String storeUri, String webUri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
        }
    }

    /**
     * Like the data sync of GoogleSignInActivity: nothing is uploaded while MainActivity.isDataSync
     * says the cloud copy is current. Without a signed-in user the sign-in screen opens instead.
     */
    private void handleBackupClick() {
        if (FirebaseAuth.getInstance().f == null) {
            openGoogleSignIn();
        } else if (!MyApp.isOnline(getApplicationContext())) {
            Toast.makeText(this, "No Internet connection. Please check your network.", Toast.LENGTH_SHORT).show();
        } else if (MainActivity.isDataSync) {
            Toast.makeText(this, "Data already uploaded successfully. Add more data to upload again.", Toast.LENGTH_SHORT).show();
        } else {
            exportBackup();
        }
    }

    /**
     * Adds the rows of the last backup copy that the table lacks; rows already present are kept.
     */
    private void handleRestoreClick() {
        if (FirebaseAuth.getInstance().f == null) {
            openGoogleSignIn();
        } else if (importBackup()) {
            Toast.makeText(this, "Restore Successful", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both ways: the backup copy's rows come in first, then the merged table goes up.
     */
    private void handleSyncClick() {
        if (FirebaseAuth.getInstance().f == null) {
            openGoogleSignIn();
        } else if (!MyApp.isOnline(getApplicationContext())) {
            Toast.makeText(this, "No Internet connection. Please check your network.", Toast.LENGTH_SHORT).show();
        } else {
            importBackup();
            exportBackup();
        }
    }

    /**
     * The progress dialog is GoogleSignInActivity's shared one; onUploadSuccess or onUploadFailed
     * closes it.
     */
    private void exportBackup() {
        try {
            GoogleSignInActivity.showStaticDialog(this);
            signinUtils.exportToJson(db, tableName, fileName);
        } catch (JSONException e) {
            GoogleSignInActivity.dismissStaticDialog();
            Log.e(TAG, "An error occurred: " + e.getMessage(), e);
        }
    }

    private boolean importBackup() {
        try {
            signinUtils.importFromJson(db, tableName, fileName);
            return true;
        } catch (IOException | ParseException e) {
            Log.e(TAG, "An error occurred: " + e.getMessage(), e);
            Toast.makeText(this, "No backup found to restore", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * The same sheet as on GoogleSignInActivity; its confirm button opens DeleteAccountActivity.
     */
    private void showDeleteAccountSheet() {
        bottomSheetDialog = new o3.e_2(this);
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_cancel_dialog, null, false);
        dialogView.findViewById(R.id.btnCancel).setOnClickListener(new MultiActivityClickListener(bottomSheetDialog, 2));
        dialogView.findViewById(R.id.btnSignOut).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            startActivity(new Intent(this, DeleteAccountActivity.class));
        });
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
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
