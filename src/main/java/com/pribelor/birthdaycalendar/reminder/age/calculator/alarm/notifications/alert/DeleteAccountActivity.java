/*
 * Lets a signed-in user remove their account from this screen. A tap on the delete row, when
 * online, shows a blocking progress dialog and starts a pass over the user's storage folder. 3000
 * ms later, on the main thread, it signs out of Firebase and Google, hands the current user to the
 * auth call, clears the local "users" table and returns to MainActivity. Without a connection,
 * only a custom toast appears. An adaptive banner loads only when the device is online and consent
 * is given. Static helpers forward to the instance or mirror the listener steps of the storage
 * pass.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import c4.G_2;
import com.google.firebase.auth.FirebaseUser;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import java.util.Objects;

public class DeleteAccountActivity extends androidx.appcompat.app.AppCompatActivity {
    LinearLayout delete_acc_ll;
    /**
     * Kept so that onDeleteClicked can run the same handler as a tap on delete_acc_ll. It is
     * assigned inside onCreate, so it is null before that runs.
     */
    View.OnClickListener deleteClickListener;
    /**
     * Created in onCreate from the ID-token and e-mail options; only its signOut is used, in
     * deleteUserAccount.
     */
    private H2.a_2 mGoogleSignInClient;
    /**
     * Created fresh on each online tap and dismissed in deleteUserAccount, which reads it without
     * a null check, so a tap has to come first.
     */
    ProgressDialog dialog;
    ImageButton back_tn;
    private FirebaseAuth mAuth;
    DatabaseHandler dbHelper;
    /**
     * Name of the local table cleared once the account is handled; set once in onCreate.
     */
    String tableName;
    /**
     * Bound to the main looper so the delayed deleteUserAccount runs on the UI thread, where it
     * can dismiss the dialog and start an activity.
     */
    Handler handler;
    RelativeLayout ad_lay;
    FrameLayout add_bannerlayout;
    /**
     * Read when the field is initialized; the null check in onCreate covers a missing instance.
     */
    MyApp app = MyApp.getInstance();

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        delete_acc_ll = findViewById(R.id.delete_acc_ll);
        back_tn = findViewById(R.id.back_tn);
        ad_lay = findViewById(R.id.ad_lay);
        add_bannerlayout = findViewById(R.id.add_bannerlayout);

        // The banner shows only when all three hold: online, an app instance exists and consent
        // was given. Otherwise both containers are GONE, so no empty space is left.
        if(MyApp.isOnline(getApplicationContext()) && app != null && app.getConsentStatus()){
            loadbanner();
            add_bannerlayout.setVisibility(View.VISIBLE);
            ad_lay.setVisibility(View.VISIBLE);
        }
        else {
            ad_lay.setVisibility(View.GONE);
            add_bannerlayout.setVisibility(View.GONE);
        }

        handler = new Handler(Looper.getMainLooper());
        tableName = "users";
        dbHelper = new DatabaseHandler(DeleteAccountActivity.this);

        // Configure Google Sign In: default sign-in options plus ID token and email
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = new H2.a_2(this, Auth.GOOGLE_SIGN_IN_API, gso, new ApiExceptionMapper());
        mAuth = FirebaseAuth.getInstance();

        delete_acc_ll.setOnClickListener(deleteClickListener = view -> {
            // Connectivity is checked at tap time, not in onCreate, so a connection lost after
            // launch still leads to the toast.
            if (MyApp.isOnline(getApplicationContext())) {
                dialog = new ProgressDialog(this);
                dialog.setMessage(getResources().getString(R.string.delete_account_pleasewait));
                // Not cancelable, so the user can't close it during the 3000 ms wait; only
                // deleteUserAccount dismisses it.
                dialog.setCancelable(false);
                dialog.show();
                userAccountDelete();
            } else {

                // Show a toast message to indicate no internet connection
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                // Inflated with a null parent because this view becomes the toast's own view, not
                // part of the activity layout.
                View view2 = inflater.inflate(R.layout.custom_toast_layout, null);
                TextView toastText = view2.findViewById(R.id.text_title);
                toastText.setText("No Internet connection. Please check your network.");
                ImageView toastIcon = view2.findViewById(R.id.toast_icon);
                toastIcon.setImageResource(R.drawable.wifi);

                Toast toast2 = new Toast(getApplicationContext());
                toast2.setView(view2);
                toast2.setDuration(Toast.LENGTH_SHORT);
                // Shown centered near the bottom, lifted 200 px above the bottom edge.
                toast2.setGravity(Gravity.BOTTOM, 0, 200);
                toast2.show();
            }

        });

        back_tn.setOnClickListener(view -> finish());

        // The system back action just finishes the activity, the same as back_tn.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
               finish();
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Any failure while building or loading the banner is printed and swallowed, so the screen
     * still works without an ad.
     */
    public void loadbanner() {
        try {
            FrameLayout adContainerView = findViewById(R.id.add_bannerlayout);
            BaseAdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ads));
            adContainerView.addView(adView);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Width in dp for the adaptive size; for example, 1080 px at density 2.75 gives 392.7,
            // which the cast truncates to 392.
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        } catch (Exception e) {
            // Handle the exception
            e.printStackTrace();
        }
    }

    /**
     * Static entry points for callers that hold the activity; onDeleteClicked needs onCreate to
     * have set deleteClickListener.
     */
    public static void onDeleteClicked(DeleteAccountActivity activity, View view) {
        activity.deleteClickListener.onClick(view);
    }

    public static void onCancelClicked(DeleteAccountActivity activity, View view) {
        activity.finish();
    }

    /**
     * Runs deleteUserAccount at once, without the storage pass or the 3000 ms wait.
     */
    public static void runDeleteUserAccount(DeleteAccountActivity activity) {
        activity.deleteUserAccount();
    }

    /**
     * The listing steps of deleteUserDataFromStorage as listeners: each file of the folder is
     * deleted and each subfolder is listed for deleteStorageFiles. Failures are ignored.
     */
    public static void deleteStorageItems(com.google.firebase.storage.f_2 listResult) {
        for (com.google.firebase.storage.h_2 item : listResult.b) {
            item.b().addOnSuccessListener(new DeleteAccountSuccessListener(1)).addOnFailureListener(new DeleteAccountFailureListener(1));
        }
        for (com.google.firebase.storage.h_2 prefix : listResult.a) {
            prefix.d().addOnSuccessListener(new DeleteAccountSuccessListener(2));
        }
    }

    /**
     * Only the b list of the result is handled, so nothing below this level is listed further.
     */
    public static void deleteStorageFiles(com.google.firebase.storage.f_2 prefixResult) {
        for (com.google.firebase.storage.h_2 nestedItem : prefixResult.b) {
            nestedItem.b();
        }
    }

    /**
     * No-op handlers: neither success nor failure of these steps changes the flow.
     */
    public static void onStorageDeleteSuccess(Void aVoid) {
    }

    public static void onStorageListFailure(Exception exception) {
    }

    public static void onStorageDeleteFailure(Exception exception) {
    }

    public static void onAccountDeleteComplete(com.google.android.gms.tasks.Task task) {
    }

    /**
     * The storage pass is only started here. Its callbacks arrive later, while deleteUserAccount
     * is posted a fixed 3000 ms after, independent of them.
     */
    private void userAccountDelete() {
        deleteUserDataFromStorage();
        handler.postDelayed(() -> deleteUserAccount(), 3000);
    }

    private void deleteUserAccount() {

        // Get the current user
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        // With no signed-in user, the sign-outs and auth call are skipped, but the local table is
        // still cleared and navigation still happens.
        if (user != null) {

            // Both sign-outs are fired without waiting; the empty listener means the Google result
            // is not checked.
            mAuth.signOut();

            mGoogleSignInClient.signOut().addOnCompleteListener(this, task -> {
            });

            // Delete the Firebase user account
            FirebaseAuth auth = FirebaseAuth.getInstance(V3.h_2.e(((d4.d_2) user).c));
            // The FirebaseAuth instance is looked up from a value read off the user; G_2 and the
            // user then go to auth.e.zza, whose result is ignored.
            G_2 g_2 = new G_2(auth, user);
            auth.e.zza(user, g_2).addOnCompleteListener(task -> {
            });
        }

        // Local data is cleared whatever the remote calls return.
        dbHelper.clearTable(tableName);


        // Guarded so that a dialog that is no longer showing is not dismissed again.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        Intent i = new Intent(DeleteAccountActivity.this, MainActivity.class);
        // CLEAR_TOP drops activities above an existing MainActivity, and finish() closes this
        // screen either way; the extra carries a fixed string under "keyName".
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("keyName", "Some Result Data");
        startActivity(i);
        finish();
    }

    private void deleteUserDataFromStorage() {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // Throws NullPointerException when nobody is signed in, before any storage call is made.
        Objects.requireNonNull(currentUser);

        // Storage folders are keyed by the user's e-mail with dots replaced
        String finalEmail = currentUser.getEmail().replace(".", "_");

        com.google.firebase.storage.h_2 storageReference =
                com.google.firebase.storage.d_2.a().c().a("users/").a(finalEmail);

        // Delete every file in the user's folder and in its direct subfolders
        storageReference
                .d().addOnSuccessListener(listResult -> {
                    // Each entry of b gets b() with empty listeners, so a failure on one entry
                    // does not stop the loop.
                    for (com.google.firebase.storage.h_2 item : listResult.b) {
                        item.b().addOnSuccessListener(aVoid -> {
                        }).addOnFailureListener(exception -> {
                        });
                    }
                    // Entries of a are listed one level down and only their b entries are
                    // processed; nothing in these callbacks reports back to deleteUserAccount.
                    for (com.google.firebase.storage.h_2 prefix : listResult.a) {
                        prefix.d().addOnSuccessListener(prefixResult -> {
                            for (com.google.firebase.storage.h_2 nestedItem : prefixResult.b) {
                                nestedItem.b();
                            }
                        });
                    }
                })
                .addOnFailureListener(exception -> {
                });


    }

}
