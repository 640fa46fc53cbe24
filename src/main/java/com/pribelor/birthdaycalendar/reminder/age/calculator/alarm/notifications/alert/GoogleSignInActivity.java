/*
 * Runs the Google account screen: it signs the user in with Google and Firebase Auth, restores the
 * birthday table from a JSON backup in Firebase Storage, backs the table up, signs out, and leads
 * to account deletion after an optional interstitial ad. After sign-in, control goes from
 * onActivityResult to firebaseAuthWithGoogle and handleSignInResult, then to continueAfterSignIn
 * on the executor. From there downloadFileFromFirebaseStorage lists the user's folder,
 * listFolderFiles downloads file.txt, and importDownloadedFile inserts its rows in one transaction
 * before the activity finishes with RESULT_OK. Sign-out exports the table when it has not been
 * synced, waits 3000 ms, signs out of Firebase and the client, then clears the table and finishes.
 * State shared across these steps includes the static staticDialog, MainActivity.isDataSync, the
 * ad fields on SplashScreenActivity, one single-thread executor and a main-looper handler.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.SharedViewModel;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.OnUploadCompleteListener;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.SigninUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.firebase.auth.GoogleAuthCredential;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * Implements OnUploadCompleteListener, so backup results come back through onUploadSuccess and
 * onUploadFailed. The activity passes itself as both constructor arguments to SigninUtils.
 */
public class GoogleSignInActivity extends AppCompatActivity implements OnUploadCompleteListener {
    /**
     * Holds the same text that handleSignInResult uses as its log tag.
     */
    private static final String TAG1 = "SignInActivity123456";
    /**
     * Request code passed to startActivityForResult in signIn. onActivityResult ignores results
     * that carry any other code.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * signin_ll and signout_ll are toggled as a pair: only one is visible, depending on whether
     * Firebase has a current user when onCreate runs.
     */
    RelativeLayout signin_ll, signout_ll,logout_ll,delete_acc_ll,data_sync_ll;
    /**
     * Assigned inside onCreate as the views' listeners are set, so the static forwarders below can
     * replay the same clicks. Before onCreate they are null.
     */
    View.OnClickListener signInClickListener, dataSyncClickListener, signOutClickListener, optionsClickListener;
    /**
     * Built in onCreate from gso. signIn reads its options to build the sign-in intent, and
     * signOut uses the Task returned by its signOut.
     */
    private H2.a_2 mGoogleSignInClient;
    TextView signInButton;
    /**
     * A new sheet is created on every tap of delete_acc_ll. handleSignOutComplete dismisses the
     * latest one if any was made.
     */
    BottomSheetDialog bottomSheetDialog;
   /**
    * Set by showProgressDialog when logout runs after a sync. It is closed by
    * dismissProgressDialog or handleSignOutComplete.
    */
   AlertDialog dialog;
    /**
     * One shared slot for the progress dialog. showStaticDialog and a successful sign-in result
     * each overwrite it, and it is static so that dismissStaticDialog can reach it without an
     * instance.
     */
    public static Dialog staticDialog;
   private FirebaseAuth mAuth;
     CircleImageView user_img;
    TextView user_name_1, user_email_1, terms_conditions_tv;
    ImageView back_tn;
  FrameLayout  add_bannerlayout;
  RelativeLayout ad_lay;
    /**
     * Single-thread, so the post-sign-in download start, the JSON import and the sign-out
     * completion run one at a time, in submission order, off the main thread.
     */
    ExecutorService executor ;
    InfiniteAutoScrollViewPager infiniteAutoScrollViewPager;
    /**
     * Bound to the main looper. It drives autoScrollRunnable and the delayed sign-out, and brings
     * import completion back to the UI thread.
     */
    Handler handler;
    DatabaseHandler dbHelper;
    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    /**
     * With the 5 px step in autoScrollRunnable, a 10 ms delay asks for about 500 px of scroll per
     * second.
     */
    private int scrollDelay = 10; // Delay in milliseconds
    private int currentPage = 0;
    private boolean isAutoScrolling = true;
    ViewPager viewPager;
    /**
     * Three drawables shown by the ViewPager carousel, in this order.
     */
    private List<Integer> images = Arrays.asList(R.drawable.backup_img1, R.drawable.backup_img, R.drawable.backup_img2);
    private ImageAdapter imageAdapter;
    private ImageView imageView1, imageView2;
    private int currentImageIndex = 0;
    private boolean isImageView1Visible = true;
    private Runnable imageSwitcherRunnable;
    Animation zoomInZoomOutAnim ;
    /**
     * Opened in onCreate and shared by export, import and the finish paths, which close it after a
     * failed or empty restore.
     */
    SQLiteDatabase db ;
    String tableName;
    String fileName;
    SigninUtils signinUtils ;
   LottieAnimationView lottieView ;
    private SharedViewModel sharedViewModel;
    /**
     * Read when the activity is constructed. It may be null, so every use checks it first.
     */
    MyApp app = MyApp.getInstance();
    /**
     * Scrolls recyclerView 5 px sideways, then reposts itself after scrollDelay, so it keeps
     * running until it is removed from handler, as onDestroy does.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            isAutoScrolling = true;

            recyclerView.smoothScrollBy(5, 0);

            // Repeat after a delay
            handler.postDelayed(this, scrollDelay);
        }
    };

    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.sign_in_activity);
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);

        zoomInZoomOutAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_zoom_out);
        back_tn = (ImageView)findViewById(R.id.back_tn);
        signinUtils = new SigninUtils(this,this);
        // This opens a connection through one DatabaseHandler, while dbHelper below is a second
        // instance used only for clearTable.
        db = new DatabaseHandler(this).getReadableDatabase();
        tableName = "users";  // table that is backed up
        fileName = "backup.txt";  // backup file name

        signin_ll = findViewById(R.id.signin_ll);
        signout_ll = findViewById(R.id.signout_ll);
        logout_ll = findViewById(R.id.logout_ll);
        delete_acc_ll= findViewById(R.id.delete_acc_ll);
        data_sync_ll = findViewById(R.id.data_sync_ll);
        user_img = findViewById(R.id.user_img);
        user_name_1 = findViewById(R.id.user_name_1);
        user_email_1 = findViewById(R.id.user_email_1);
        signInButton = findViewById(R.id.signin_btn);
        ad_lay = findViewById(R.id.ad_lay);
        add_bannerlayout = findViewById(R.id.add_bannerlayout);

        // A banner is requested only when the device is online, the app instance exists and
        // consent was given. Otherwise both ad containers are hidden so they take no space.
        if(MyApp.isOnline(getApplicationContext()) && app != null && app.getConsentStatus()) {
           loadbanner();
           add_bannerlayout.setVisibility(View.VISIBLE);
            ad_lay.setVisibility(View.VISIBLE);
        }else{
            ad_lay.setVisibility(View.GONE);
            add_bannerlayout.setVisibility(View.GONE);
        }
        // Created before anything is posted to it; sign-out and import completion both rely on it.
        handler = new Handler(Looper.getMainLooper());

        terms_conditions_tv = findViewById(R.id.terms_conditions_tv);
        // Span offsets below index this exact text: "Terms of Service" starts at 32 and is 16
        // long, giving 32 to 48, and "Privacy Policy" starts at 53 and is 14 long, giving 53 to
        // 67, just before the period. Any edit to the sentence must move those numbers.
        String text = "By proceeding, you agree to our Terms of Service and Privacy Policy.";
        SpannableString spannableString = new SpannableString(text);
        // Define ClickableSpan listeners
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Handle click for "Terms of Service"
                startActivity(new Intent(GoogleSignInActivity.this, TermsAndConditions.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super keeps the link's default styling, such as the underline, before
                // the color is replaced.
                super.updateDrawState(ds);
                ds.setColor(Color.WHITE); // Set text color to white
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Handle click for "Privacy Policy"
                startActivity(new Intent(GoogleSignInActivity.this, Privacy_policy.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.WHITE); // Set text color to white
            }
        };

        // Apply ClickableSpan to the SpannableString
        spannableString.setSpan(clickableSpan1, 32, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 32, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Make "Terms of Service" bold
        spannableString.setSpan(clickableSpan2, 53, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 53, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Make "Privacy Policy" bold

        // Assign the SpannableString to the TextView
        terms_conditions_tv.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan onClick
        // methods.
        terms_conditions_tv.setMovementMethod(LinkMovementMethod.getInstance());

        viewPager = findViewById(R.id.viewpager);
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, images);
        viewPager.setAdapter(adapter);

        // The first page change happens 3000 ms after startAutoScroll, not at once.
        infiniteAutoScrollViewPager = new InfiniteAutoScrollViewPager(viewPager);
        infiniteAutoScrollViewPager.startAutoScroll();

        // Setup DotsIndicator
        DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);
        // The dots follow the same viewPager, so automatic and manual page changes both move the
        // indicator.
        dotsIndicator.setViewPager(viewPager);

        executor = Executors.newSingleThreadExecutor();

        // A separate helper from the one that opened db; handleSignOutComplete uses it to empty
        // the table.
        dbHelper = new DatabaseHandler(this);

        // Sign-in options based on the default sign-in, with an ID token requested for the server client id
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // Build a sign-in client with the options specified by gso.
         mGoogleSignInClient = new H2.a_2(this, Auth.GOOGLE_SIGN_IN_API, gso, new ApiExceptionMapper());

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        // Restores the signed-in view from the Firebase session. ad_lay copies the banner's
        // visibility only in this branch, and it is hidden when nobody is signed in.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            ad_lay.setVisibility(add_bannerlayout.getVisibility());
            signin_ll.setVisibility(View.GONE);
            signout_ll.setVisibility(View.VISIBLE);

            Glide.with(this).load(currentUser.getPhotoUrl()).into(user_img);
            user_name_1.setText(currentUser.getDisplayName());
            user_email_1.setText(currentUser.getEmail());

        } else {
            ad_lay.setVisibility(View.GONE);
            signin_ll.setVisibility(View.VISIBLE);
            signout_ll.setVisibility(View.GONE);
        }
        // Sign-in starts only when online. Otherwise a custom toast near the bottom reports no
        // connection, and no intent is launched.
        signInButton.setOnClickListener(signInClickListener = view -> {
            if(MyApp.isOnline(getApplicationContext())){
                signIn();}
            else{
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                View layout = inflater.inflate(R.layout.toast_layout, null);
                TextView text_msg =  layout.findViewById(R.id.text_msg);
                text_msg.setText("No Internet connection. Please check your network.");
                ImageView img_toast =  layout.findViewById(R.id.img_toast);
                img_toast.setImageResource(R.drawable.no_internet_black);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(layout);//setting the view of custom toast layout
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 200);
                toast.show();
            }
        });

        // When not yet synced, a backup export starts. When MainActivity.isDataSync is already
        // true, a "no update" dialog appears instead and closes itself after 5000 ms.
        data_sync_ll.setOnClickListener(dataSyncClickListener = view -> {

            if(MyApp.isOnline(getApplicationContext())) {
                if (!MainActivity.isDataSync) {
                    try {
                        // The dialog must already be showing when export starts, because
                        // onUploadSuccess and onUploadFailed show their toast only while
                        // staticDialog is showing.
                        showStaticDialog(this);
                        signinUtils.exportToJson(db, tableName,fileName);
                    } catch (JSONException e) {
                        Log.e("TAG", "An error occurred: " + e.getMessage(), e);
                        // On a JSON failure no upload callback follows, so the dialog shown just
                        // above is closed here.
                        staticDialog.dismiss();
                    }
                } else {
                    Dialog dialog_noupdate = new Dialog(GoogleSignInActivity.this);
                    dialog_noupdate.setContentView(R.layout.dialog_no_update);
                    dialog_noupdate.setCancelable(true);
                    dialog_noupdate.show();
                    // new Handler() without arguments binds to the calling thread's looper, which
                    // is the main thread inside this click listener.
                    new Handler().postDelayed(() -> dialog_noupdate.dismiss(), 5000);
                }
            }else{
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                View layout = inflater.inflate(R.layout.toast_layout, null);
                TextView text_msg =  layout.findViewById(R.id.text_msg);
                text_msg.setText("No Internet connection. Please check your network.");
                ImageView img_toast =  layout.findViewById(R.id.img_toast);
                img_toast.setImageResource(R.drawable.no_internet_black);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(layout);//setting the view of custom toast layout
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 200);
                toast.show();
            }
        });
        // The progress UI depends on sync state. Before a sync, staticDialog covers the export
        // inside signOut. After a sync, the AlertDialog from showProgressDialog is used.
        // handleSignOutComplete dismisses both.
        logout_ll.setOnClickListener(signOutClickListener = view -> {

            // Offline taps only show the toast, so nothing is exported or signed out.
            if(MyApp.isOnline(getApplicationContext())){
                if (!MainActivity.isDataSync) {
                    showStaticDialog(this);
                }
                else
                {
                    showProgressDialog(this);
                }
                signOut();
            }else{
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                View layout = inflater.inflate(R.layout.toast_layout, null);
                TextView text_msg =  layout.findViewById(R.id.text_msg);
                text_msg.setText("No Internet connection. Please check your network.");
                ImageView img_toast =  layout.findViewById(R.id.img_toast);
                img_toast.setImageResource(R.drawable.no_internet_black);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(layout);//setting the view of custom toast layout
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 200);
                toast.show();
            }

        });

        // Opens a confirmation sheet. Cancel only dismisses it, and confirm goes through
        // displayInterstitial to DeleteAccountActivity.
        delete_acc_ll.setOnClickListener(optionsClickListener = view -> {
            bottomSheetDialog = new BottomSheetDialog(GoogleSignInActivity.this);
            View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_cancel_dialog, null, false);

            LinearLayout btnCancel = dialogView.findViewById(R.id.btnCancel);
            LinearLayout btnSignOut = dialogView.findViewById(R.id.btnSignOut);

            btnCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());

            // Shows an interstitial, then continues to account deletion
            btnSignOut.setOnClickListener(v -> displayInterstitial());

            bottomSheetDialog.setContentView(dialogView);
            bottomSheetDialog.show();
        });
        // Goes through onBackPressed, so the registered callback below handles it and finishes the
        // activity.
        back_tn.setOnClickListener(view -> {
            onBackPressed();
        });
        // Enabled from the start and tied to this activity's lifecycle through addCallback. A back
        // press finishes without setting a result.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();

            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * The static forwarders take the activity explicitly and call its members. Those that read
     * listener fields need onCreate to have run, or they hit a null listener.
     */
    public static void onBottomSheetCancelClick(GoogleSignInActivity activity, View view) {
        activity.bottomSheetDialog.dismiss();
    }

    /**
     * Replays the logout click, including its online check and dialog choice.
     */
    public static void onSignOutClick(GoogleSignInActivity activity, View view) {
        activity.signOutClickListener.onClick(view);
    }

    public static void onSignInClick(GoogleSignInActivity activity, View view) {
        activity.signInClickListener.onClick(view);
    }

    public static void onDataSyncClick(GoogleSignInActivity activity, View view) {
        activity.dataSyncClickListener.onClick(view);
    }

    public static void onOptionsClick(GoogleSignInActivity activity, View view) {
        activity.optionsClickListener.onClick(view);
    }

    public static void onInterstitialClick(GoogleSignInActivity activity, View view) {
        activity.displayInterstitial();
    }

    public static void onBackClick(GoogleSignInActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Reaches onUploadSuccess, which shows nothing unless staticDialog is currently showing.
     */
    public static void showBackupSuccessDialog(GoogleSignInActivity activity) {
        activity.onUploadSuccess();
    }

    public static void onSignInSuccess(GoogleSignInActivity activity) {
        activity.continueAfterSignIn();
    }

    public static void showBackupFailedDialog(GoogleSignInActivity activity) {
        activity.onUploadFailed();
    }

    /**
     * The delayed step of signOut: Firebase first, then the Google client, whose completion goes
     * to handleSignOutComplete on the executor.
     */
    public static void signOutFromFirebase(GoogleSignInActivity activity) {
        activity.mAuth.signOut();
        // The completion listener runs on the activity's executor thread, not on the main thread.
        activity.mGoogleSignInClient.signOut().addOnCompleteListener(activity.executor, new GoogleSignInTaskCompleteListener(activity, 0));
    }

    /**
     * The download snapshot is ignored. Only the local file is passed on to the import.
     */
    public static void onFileDownloaded(GoogleSignInActivity activity, File file, com.google.firebase.storage.b_2 snapshot) {
        activity.importDownloadedFile(file);
    }

    /**
     * Casts the parameters to StorageReference and ListResult before handing them to
     * listFolderFiles.
     */
    public static void onFolderListed(GoogleSignInActivity activity, com.google.firebase.storage.h_2 folderRef, com.google.firebase.storage.f_2 listResult) {
        activity.listFolderFiles((StorageReference) folderRef, (ListResult) listResult);
    }

    /**
     * Only logs the failure; no dialog is dismissed and the activity stays open.
     */
    public static void onDownloadFailed(Exception e) {
        logDownloadFailure(e);
    }

    public static void onSignOutComplete(GoogleSignInActivity activity, Task task) {
        activity.handleSignOutComplete(task);
    }

    public static void onSignInComplete(GoogleSignInActivity activity, Task task) {
        activity.handleSignInResult(task);
    }

    /**
     * The built dialog replaces whatever dialog held before, so dismissProgressDialog and
     * handleSignOutComplete close only the most recent one.
     */
    public void showProgressDialog(Context context) {
        D1.a_2 builder = new D1.a_2(context);
        h.d_2 params = (h.d_2) builder.b;
        params.f = false;
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(context).inflate(R.layout.cust_progressbar, null);
        params.j = dialogView;
         dialog = builder.a();
        dialog.show();
    }
    /**
     * Static and harmless to call when no dialog was made or it is already hidden.
     */
    public static void dismissStaticDialog() {
        // Check if the dialog is currently displayed and dismiss it
        if (staticDialog != null && staticDialog.isShowing()) {
            staticDialog.dismiss();
        }
    }

    public void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Builds an anchored adaptive banner as wide as the screen in dp. Any exception is printed and
     * the container may stay empty.
     */
    public void loadbanner(){
        try {
            FrameLayout adContainer = findViewById(R.id.add_bannerlayout);
            BaseAdView mAdView = new AdView(GoogleSignInActivity.this);
            mAdView.setAdUnitId(getString(R.string.Call_Screen_Banner_Ad));
            // The AdView is attached to the container first; its size is set just before loadAd,
            // which needs a size.
            adContainer.addView(mAdView);
            // Create an ad request to load an ad.
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts pixels to dp by dividing by density. For example, 1080 px at density 2.75
            // gives 392.7, and the int cast truncates it to 392.
            int adWidth = (int) (widthPixels / density);

            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the preloaded interstitial when consent exists and the timing rule allows it; every
     * other path goes straight to passActivity. When an ad is shown, its callbacks call
     * passActivity instead, so DeleteAccountActivity opens once either way.
     */
    private void displayInterstitial() {
        if (app != null && app.getConsentStatus() ){
            if (SplashScreenActivity.interstitial != null) {
                // The callback is attached before show so that dismissal or a show failure can
                // continue the flow.
                SplashScreenActivity.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Failure and dismissal both clear the showing flag, count the ad, restart
                        // the timer, preload the next ad and then continue, so the flow reaches
                        // DeleteAccountActivity either way.
                        Openads.isShowingAd = false;
                        SplashScreenActivity.adCount = SplashScreenActivity.adCount + 1;
                        SplashScreenActivity.mCountDownTimer.start();
                        loadInterstitial();
                        passActivity();
                    }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Openads.isShowingAd = false;
                        SplashScreenActivity.adCount = SplashScreenActivity.adCount + 1;
                        SplashScreenActivity.mCountDownTimer.start();
                        loadInterstitial();
                        passActivity();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The shown ad object is dropped, so the next display needs a new one from
                        // loadInterstitial.
                        SplashScreenActivity.interstitial = null;
                    }
                });
            }

            // An ad is allowed either before the timer completes with no ad counted yet, or after
            // it completes with at least one counted. For example, adCount 1 before timeCompleted
            // makes the test false and the flow skips the ad.
            if ((!SplashScreenActivity.timeCompleted && SplashScreenActivity.adCount == 0)
                    || (SplashScreenActivity.timeCompleted && SplashScreenActivity.adCount > 0)) {
                if (SplashScreenActivity.interstitial != null) {
                    SplashScreenActivity.interstitial.show(this);
                    Openads.isShowingAd = true;
                    // The ad callbacks continue to the next screen
                    return;
                } else {
                    // No ad is ready yet, so one is requested for next time and this tap continues
                    // without an ad.
                    loadInterstitial();
                }
            }
        }
        // Reached when consent is missing, the timing test fails or no ad was loaded.
        passActivity();
    }

        /**
         * Loads asynchronously. The request and the result go into SplashScreenActivity's static
         * fields, and a failed load leaves interstitial null.
         */
        private void loadInterstitial() {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            SplashScreenActivity.adRequest = adRequest;
            InterstitialAd.load(getApplicationContext(), getString(R.string.Native_Screens_Interstitial_Ad), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    SplashScreenActivity.interstitial = interstitialAd;
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    SplashScreenActivity.interstitial = null;
                }
            });

        }

    /**
     * Starts DeleteAccountActivity without finishing this screen, so back returns here.
     */
    private void passActivity() {
        startActivity(new Intent(this, DeleteAccountActivity.class));
    }

    /**
     * Creates one page per drawable id from the given list.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        private final Context context;
        private final List<Integer> imageResourceIds;

        public ImagePagerAdapter(Context context, List<Integer> imageResourceIds) {
            this.context = context;
            this.imageResourceIds = imageResourceIds;
        }
        @Override
        public int getCount() {
            return imageResourceIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_image, container, false);

            ImageView imageView = view.findViewById(R.id.image_view);
            imageView.setImageResource(imageResourceIds.get(position));

            // The pager expects instantiateItem to add the view to the container itself;
            // destroyItem removes it again.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Uses its own main-looper handler, separate from the activity's handler, so only
     * stopAutoScroll can cancel its loop.
     */
    public class InfiniteAutoScrollViewPager {

        private final ViewPager viewPager;
        private final Handler handler;
        private Runnable runnable;
        private final int delay = 3000;

        public InfiniteAutoScrollViewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            handler = new Handler(Looper.getMainLooper());
        }

        public void startAutoScroll() {
            runnable = new Runnable() {
                @Override
                public void run() {
                    int currentItem = viewPager.getCurrentItem();
                    int totalItems = viewPager.getAdapter().getCount();
                    // Wraps past the last page: with 3 images and the current item 2, (2 + 1) % 3
                    // gives 0, the first page. An adapter with zero pages would make this a
                    // division by zero.
                    int nextItem = (currentItem + 1) % totalItems;

                    viewPager.setCurrentItem(nextItem, true);
                    // Reposting from inside run keeps the loop going every 3000 ms until
                    // stopAutoScroll removes it.
                    handler.postDelayed(this, delay);
                }
            };

            handler.postDelayed(runnable, delay);
        }

        /**
         * Removes the pending post of the runnable created by the latest startAutoScroll.
         */
        public void stopAutoScroll() {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Backs an endless horizontal strip: it reports Integer.MAX_VALUE items and maps each position
     * onto a list that holds the images twice.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

        private List<Integer> imageResources;

        public ImageAdapter(List<Integer> imageResources) {
            this.imageResources = new ArrayList<>(imageResources);
            // With the three images the list becomes six entries: the original order, then the
            // same three again.
            this.imageResources.addAll(imageResources); // Doubling the images for looping effect
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            // The position is reduced modulo the list size. For example, with six entries,
            // position 7 shows entry 1.
            holder.imageView.setImageResource(imageResources.get(position % imageResources.size()));
        }

        @Override
        public int getItemCount() {
            return Integer.MAX_VALUE; // Infinite scrolling
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image_view);
            }
        }
    }
    /**
     * Uses reflection to change fling duration on a ViewPager2's inner RecyclerView layout
     * manager. If any field lookup or cast fails, the exception is printed and nothing changes.
     */
    public class SlowViewPagerHelper {

        public void setSlowScroll(ViewPager2 viewPager, int duration) {
            try {
                // Assumes the pager's first child is its RecyclerView; anything else throws
                // ClassCastException, which the catch below handles.
                RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
                Field fieldLayoutManager = RecyclerView.class.getDeclaredField("k0");
                fieldLayoutManager.setAccessible(true);
                Object layoutManager = fieldLayoutManager.get(recyclerView);

                Field fieldDuration = layoutManager.getClass().getDeclaredField("mFlingDuration");
                fieldDuration.setAccessible(true);
                fieldDuration.set(layoutManager, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks an intent variant from c() minus one. For example, c() returning 3 gives 2 and the
     * APPAUTH_SIGN_IN action, 4 gives 3 and the unchanged intent, and any other value gives the
     * NO_IMPL action. All three intents are built from the client's GoogleSignInOptions.
     */
    private void signIn() {
        Context context = mGoogleSignInClient.getApplicationContext();
        int option = mGoogleSignInClient.c();
        int option1 = option-1 ;
        Intent intent;
        switch (option1) {
            case 2: // SIGN_IN_FALLBACK_INTENT
                Object[] objArray = new Object[0];
                I2.h_2.a.a("getFallbackSignInIntent()", objArray);
                intent = I2.h_2.a(context, (GoogleSignInOptions) mGoogleSignInClient.getApiOptions());
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 3: // SIGN_IN_CREDENTIALS_INTENT
                intent = I2.h_2.a(context, (GoogleSignInOptions) mGoogleSignInClient.getApiOptions());
                break;
            default: // SIGN_IN_DEFAULT_INTENT
                objArray = new Object[0];
                I2.h_2.a.a("getNoImplementationSignInIntent()", objArray);
                intent = I2.h_2.a(context, (GoogleSignInOptions) mGoogleSignInClient.getApiOptions());
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
        }
        // The result comes back to onActivityResult under RC_SIGN_IN.
        startActivityForResult(intent,RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled sign-ins and other request codes fall through silently, with no dialog and no
        // toast.
        if (requestCode == RC_SIGN_IN && resultCode == RESULT_OK) {
            // This dialog stays up through the Firebase sign-in and the restore.
            // importDownloadedFile or the restore's not-found paths dismiss it.
            staticDialog = new Dialog(GoogleSignInActivity.this);
            staticDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            staticDialog.setContentView(R.layout.dialog_dreamrise);
            staticDialog.show();

            // Read the sign-in result carried by the returned intent
            Status internalError = Status.RESULT_INTERNAL_ERROR;
            GoogleSignInResult signInResult;
            // A missing result intent is treated as an internal error, so the Task below fails.
            if (data == null) {
                signInResult = new GoogleSignInResult(null, internalError);
            } else {
                // Reads the status and account from the extras "googleSignInStatus" and
                // "googleSignInAccount". An account without a status still counts as success.
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (signedInAccount == null) {
                    signInResult = new GoogleSignInResult(null, status != null ? status : internalError);
                } else {
                    signInResult = new GoogleSignInResult(signedInAccount, Status.RESULT_SUCCESS);
                }
            }
            Status resultStatus = signInResult.getStatus();
            GoogleSignInAccount resultAccount;
            Task<GoogleSignInAccount> task;
            // Success needs both a successful status and an account. Otherwise the Task carries an
            // ApiException built from the status.
            if (resultStatus.isSuccess() && (resultAccount = signInResult.getSignInAccount()) != null) {
                task = Tasks.forResult(resultAccount);
            } else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(resultStatus));
            }

            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // Firebase sign-in runs asynchronously, so the success toast below appears before
                // its result arrives in handleSignInResult.
                firebaseAuthWithGoogle(account);

                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                View customToastView = inflater.inflate(R.layout.toast_layout, null);
                TextView text = (TextView) customToastView.findViewById(R.id.text_msg);
                text.setText("Google Sign in Successful.");
                ImageView img_toast = customToastView.findViewById(R.id.img_toast);
                img_toast.setImageResource(R.drawable.no_internet_black);
                Toast customToast = new Toast(getApplicationContext());
                customToast.setView(customToastView);//setting the view of custom toast layout
                customToast.setDuration(android.widget.Toast.LENGTH_SHORT);
                customToast.setGravity(Gravity.BOTTOM, 0, 200);
                customToast.show();


            } catch (ApiException e) {
               //  Google Sign In failed, handle the error
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                View customToastView = inflater.inflate(R.layout.toast_layout, null);
                TextView text = (TextView) customToastView.findViewById(R.id.text_msg);
                text.setText("Google sign in failed.Try after Some time.");
                ImageView img_toast = customToastView.findViewById(R.id.img_toast);
                img_toast.setImageResource(R.drawable.no_internet_black);
                Toast customToast = new Toast(getApplicationContext());
                customToast.setView(customToastView);
                customToast.setDuration(Toast.LENGTH_SHORT);
                customToast.setGravity(Gravity.BOTTOM, 0, 200);
                customToast.show();
            }
        }
    }

    /**
     * Static so it can serve as a method reference for download failures. It only prints and logs.
     */
    private static void logDownloadFailure(Exception e) {
            System.out.println("rrrrrrttttttrrrrrr   file downloading Failed");
            Log.e("Download", "File download failed", e);
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        // The credential is built from the Google ID token alone, with null as the second
        // argument. The token is present because gso requested it with requestIdToken.
        GoogleAuthCredential credential = new GoogleAuthCredential(acct.getIdToken(), null);
        // Passing the activity scopes the listener to it: Tasks removes activity-scoped listeners
        // when the activity stops.
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> handleSignInResult(task));
    }
    /**
     * Posted with runOnUiThread, so it works whatever thread calls it. It only acts while
     * staticDialog is showing, so a second call after dismissal shows nothing.
     */
    @Override
    public void onUploadFailed() {
        // Handle upload failure
         runOnUiThread(new Runnable() {
             @Override
            public void run() {
                if (staticDialog != null && staticDialog.isShowing()) {
                    staticDialog.dismiss();
                    LayoutInflater inflater = LayoutInflater.from(GoogleSignInActivity.this);
                    View customToastView = inflater.inflate(R.layout.toast_layout, null);
                    TextView text = (TextView) customToastView.findViewById(R.id.text_msg);
                    text.setText("Backup Failed");
                    ImageView img_toast = customToastView.findViewById(R.id.img_toast);
                    img_toast.setImageResource(R.drawable.no_internet_black);
                    Toast customToast = new Toast(GoogleSignInActivity.this);
                    customToast.setView(customToastView);//setting the view of custom toast layout
                    customToast.setDuration(Toast.LENGTH_SHORT);
                    customToast.setGravity(Gravity.BOTTOM, 0, 200);
                    customToast.show();
                }
            }
        });
    }

    /**
     * Same guard as onUploadFailed: the success toast appears only if the shared progress dialog
     * was still showing, and that dialog is dismissed first.
     */
    @Override
    public void onUploadSuccess() {
        // Handle upload success
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (staticDialog != null && staticDialog.isShowing()) {
                    staticDialog.dismiss();
                    LayoutInflater inflater = LayoutInflater.from(GoogleSignInActivity.this);
                    View customToastView = inflater.inflate(R.layout.toast_layout, null);
                    TextView text = (TextView) customToastView.findViewById(R.id.text_msg);
                    text.setText("Backup Successful");
                    ImageView img_toast = customToastView.findViewById(R.id.img_toast);
                    img_toast.setImageResource(R.drawable.no_internet_black);
                    Toast customToast = new Toast(GoogleSignInActivity.this);
                    customToast.setView(customToastView);//setting the view of custom toast layout
                    customToast.setDuration(Toast.LENGTH_SHORT);
                    customToast.setGravity(Gravity.BOTTOM, 0, 200);
                    customToast.show();
                }
            }
        });
    }

    /**
     * Runs on the executor thread from handleSignInResult. The download step only starts Firebase
     * tasks, whose listeners report back later.
     */
    private void continueAfterSignIn() {
      downloadFileFromFirebaseStorage();

        handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

    }
    /**
     * Looks for the signed-in user's backup folder. With no Firebase user or no email it returns
     * without doing anything.
     */
    private void downloadFileFromFirebaseStorage() {
        // Log message for debugging
        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 1 downloadFileFromFirebaseStorage()");

        // Get current user
        FirebaseUser currentUser1 = FirebaseAuth.getInstance().getCurrentUser();

        if (currentUser1 != null) {
            System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 1 downloadFileFromFirebaseStorage() if user not null");

            // Get email of the current user
            String email = currentUser1.getEmail();

            if (email != null) {
                System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 1 downloadFileFromFirebaseStorage() if email not null");

                // Replace dots with underscores in email
                String emailWithUnderscores = email.replace(".", "_");

                // Get reference to the folder in Firebase Storage
                StorageReference folderRef = FirebaseStorage.a().c().a("users/" + emailWithUnderscores);

                // Log message for debugging
                System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 4 downloadFileFromFirebaseStorage() folderRef " + folderRef);

                // Check if the folder exists and retrieve its contents
                folderRef.d().addOnSuccessListener(listResult -> listFolderFiles(folderRef, listResult))
                        .addOnFailureListener(e -> {
                            // Handle any errors that occur during the file existence check
                            System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 1 downloadFileFromFirebaseStorage()  firebase folder  not exist");
                            if (staticDialog != null && staticDialog.isShowing()) {
                                staticDialog.dismiss();
                            }
                            // Create new intent and set result
                            Intent intent = new Intent();
                            intent.putExtra("cameFrom", "GoogleSignInActivity");
                            intent.putExtra("keyName", "Some Result Data");
                            setResult(RESULT_OK, intent);

                            // Finish the current activity
                            finish();
                            db.close();

                            System.out.println("rrrrrrttttttrrrrrr   failed to check folder existence");
                            Log.e("CheckFolder", "Failed to check folder existence", e);
                        });
            }
        }
    }

    /**
     * Scans the listed items for one whose last path segment is exactly "file.txt". It downloads
     * the first match into backup.txt; with no match it finishes just like a failed listing.
     */
    private  void listFolderFiles(final StorageReference folderRef, final ListResult listResult) {
        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 1 downloadFileFromFirebaseStorage() inside folderRef.listAll() ");

        // Iterate through the list of items in the folder

           boolean fileExists = false;
            // Check if file.txt exists in the folder
            for (final StorageReference item : (List<StorageReference>) listResult.b) {
                // Keeps only the text after the last slash. For example, "users/n_x/file.txt"
                // becomes "file.txt", and a path with no slash is kept whole.
                String itemName = item.a.getPath();
                int index = itemName.lastIndexOf('/');
                if (index != -1) {
                    itemName = itemName.substring(index + 1);
                }
                // The comparison is exact and case-sensitive, so "File.txt" does not match.
                if (itemName.equals("file.txt")) {
                    fileExists = true;
                    System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 1 downloadFileFromFirebaseStorage() inside file exists ");
                    final StorageReference fileRef = folderRef.a("file.txt");
                    // Saved as backup.txt in the app's files directory, the path
                    // importDownloadedFile checks before importing.
                    final File localFile = new File(getFilesDir(), "backup.txt");

                    final Uri uri = Uri.fromFile(localFile);
                    FileDownloadTask downloadTask = new FileDownloadTask(fileRef, uri);
                    if (downloadTask.i(2)) {
                        downloadTask.k();
                    }
                    // On success the local file is handed to importDownloadedFile; the snapshot
                    // itself is not used.
                    OnSuccessListener<FileDownloadTask.TaskSnapshot> onDownloaded = snapshot -> importDownloadedFile(localFile);
                    downloadTask.b.a(null, null, onDownloaded);
                    // On failure the exception is only logged, so the dialog and the activity stay
                    // as they are.
                    OnFailureListener onDownloadFailed = GoogleSignInActivity::logDownloadFailure;
                    downloadTask.c.a(null, null, onDownloadFailed);

                    // Only the first match is downloaded.
                    break;
                }
            }

        // No backup was found: the dialog is closed and the activity returns RESULT_OK with the
        // same extras as a finished restore, then closes db.
        if (!fileExists) {
            System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 1 downloadFileFromFirebaseStorage()  firebase file not exist");
            if (staticDialog != null && staticDialog.isShowing()) {
                staticDialog.dismiss();
            }
            Intent intent = new Intent();
            intent.putExtra("cameFrom", "GoogleSignInActivity");
            intent.putExtra("keyName", "Some Result Data");
            setResult(RESULT_OK, intent);
            finish();
            db.close();
            System.out.println("rrrrrrttttttrrrrrr inside retrive method  file does not exist");
        }

    }

    /**
     * Imports backup.txt into tableName when it exists. When the file is missing, only the final
     * log line runs and the dialog stays open.
     */
    private void importDownloadedFile(final File localFile) {
        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 1 downloadFileFromFirebaseStorage() inside file getting");
        System.out.println("rrrrrrttttttrrrrrr  1 file downloaded successfully");
        File checkFile = new File(getFilesDir().getAbsoluteFile() + "/backup.txt");
        System.out.println("rrrrrrttttttrrrrrr   file is " + checkFile.getAbsolutePath());
        if (checkFile.exists()) {
            System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 1 downloadFileFromFirebaseStorage() inside local file exists ");
            System.out.println("rrrrrrttttttrrrrrr 2 inside retrieve method  file is existed");
            // Reading and importing the backup runs off the main thread
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // This helper is used only to count rows before and after the import. The rows
                    // themselves go through the shared db.
                    DatabaseHandler dbHelper = new DatabaseHandler(GoogleSignInActivity.this);
                    List<?> list = dbHelper.getAllUsers(GoogleSignInActivity.this);
                    System.out.println("activityResultLauncher  10  " + list.size());
                    System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 2 importFromJson() inside  ");

                    String jsonFilePath = localFile.getAbsolutePath();
                    FileReader reader = null;
                    try {
                        reader = new FileReader(jsonFilePath);
                    } catch (FileNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    Gson gson = new Gson();
                    // Read into a list of string-keyed maps. Gson turns JSON numbers into Double
                    // here, which is why the date and Number branches below convert Double values.
                    List<Map<String, Object>> dataList = gson.fromJson(bufferedReader, new TypeToken<List<Map<String, Object>>>() {
                    }.getType());

                    // Uses the device's default locale to parse dates written as year-month-day.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                    // All rows go in one transaction, so a failure in any row discards the whole
                    // import.
                    db.beginTransaction();
                    try {
                        for (Map<String, Object> data : dataList) {
                            ContentValues values = new ContentValues();
                            for (Map.Entry<String, Object> entry : data.entrySet()) {
                                String columnName = entry.getKey();
                                Object value = entry.getValue();

                                // A JSON null is stored as SQL NULL rather than skipped.
                                if (value == null) {
                                    values.putNull(columnName);
                                } else {
                                    long timestamp;
                                    // Date columns always end up as epoch milliseconds. A Double
                                    // is truncated, an exponent string is parsed, a year-month-day
                                    // string is parsed as local midnight, and any other type
                                    // becomes 0.
                                    if (isDateColumn(columnName)) {
                                        if (value instanceof Double) {
                                            timestamp = ((Double) value).longValue();
                                        } else if (value instanceof String) {
                                            String dateString = (String) value;
                                            // Matches exponent notation only. "1.6E12" becomes
                                            // 1600000000000, while a plain "1600000000000" fails
                                            // the pattern and goes to date parsing, which throws.
                                            if (dateString.matches("-?\\d+(\\.\\d+)?E-?\\d+")) {
                                                double timestampDouble = Double.parseDouble(dateString);
                                                timestamp = (long) timestampDouble;
                                            } else {
                                                try {
                                                    Date date = dateFormat.parse(dateString);
                                                    // A string that is not in year-month-day form throws
                                                    // here. The rethrown RuntimeException ends the task
                                                    // before setTransactionSuccessful, so nothing is
                                                    // committed.
                                                    timestamp = Objects.requireNonNull(date).getTime(); // Convert to milliseconds
                                                } catch (ParseException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        } else {
                                            // Other types default to 0
                                            timestamp = 0;
                                        }
                                        values.put(columnName, timestamp);
                                    } else if (value instanceof Number) {
                                        // Numbers are stored as long, which truncates fractions:
                                        // 3.0 becomes 3 and 2.9 becomes 2.
                                        values.put(columnName, ((Number) value).longValue());
                                    } else if (value instanceof Boolean) {
                                        values.put(columnName, (Boolean) value);
                                    } else if (value instanceof String) {
                                        // Only the column "image" is Base64-decoded into a blob;
                                        // Base64.decode throws IllegalArgumentException on invalid
                                        // input. Values of any other type, such as nested objects
                                        // or arrays, are not put, so that column is left out of
                                        // the row.
                                        if (columnName.equals("image")) {
                                            byte[] byteArray = Base64.decode((String) value, Base64.DEFAULT);
                                            values.put(columnName, byteArray);
                                        } else {
                                            values.put(columnName, (String) value);
                                        }
                                    }
                                }
                            }
                            // Adds rows beside any already in the table. On a constraint conflict
                            // insert returns -1 and skips that row without throwing.
                            db.insert(tableName, null, values);
                        }
                        db.setTransactionSuccessful();
                    } finally {
                        // endTransaction commits only when setTransactionSuccessful was reached;
                        // otherwise every insert is rolled back.
                        db.endTransaction();
                    }
                    List<?> listusers = dbHelper.getAllUsers(GoogleSignInActivity.this);
                    System.out.println("activityResultLauncher  10 1  " + listusers.size());
                    try {
                        bufferedReader.close();
                        reader.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }

                    // The flag update, dialog dismissal and finish touch UI and shared state, so
                    // they are posted back to the main looper.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Marks the data as synced, which makes later logouts skip the export
                            // and the sync button show the no-update dialog.
                            MainActivity.isDataSync = true;
                            if (staticDialog != null && staticDialog.isShowing()) {
                                staticDialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("cameFrom", "GoogleSignInActivity");
                            intent.putExtra("keyName", "Some Result Data");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            });
        }
        // Logged whether or not the file existed or the import was started.
        Log.d("Download", "File downloaded successfully");
    }

    /**
     * Only these two column names are treated as dates during import.
     */
    private static boolean isDateColumn(String columnName) {
        return columnName.equals("birthday") || columnName.equals("currentdate");
    }


    /**
     * Exports the table first unless it is already synced. A JSON failure stops the sign-out.
     * Otherwise both sign-outs run 3000 ms after the export call returns, without waiting for the
     * upload callbacks.
     */
    private void signOut() {
        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 5 GoogleSign activitu signout() ");
            try {
                if(!MainActivity.isDataSync) {
                signinUtils.exportToJson(db, tableName, fileName);
                }
            } catch (JSONException e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
                // Without a backup the user stays signed in, so the birthdays are not cleared.
                staticDialog.dismiss();
                return;
            }
        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 5 GoogleSign activitu signout() after data exported ");

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAuth.signOut();
                // The completion listener runs on executor, so handleSignOutComplete executes off
                // the main thread.
                mGoogleSignInClient.signOut().addOnCompleteListener(executor, task -> handleSignOutComplete(task));
            }
        },3000);

    }


    /**
     * Replaces the shared reference each time, so later dismiss calls reach only the newest
     * dialog.
     */
    public static void showStaticDialog(Context context) {
        staticDialog = new Dialog(context);
        staticDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        staticDialog.setContentView(R.layout.dialog_progressbar);
        staticDialog.show();
    }
    /**
     * Empties the table whatever the task result, closes any open sheet or dialog and finishes.
     * Unlike the restore paths, the returned intent has no cameFrom extra.
     */
    private void handleSignOutComplete(Task task) {
        // Clear the table in the database
        dbHelper.clearTable(tableName);
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        if (dialog!=null &&  dialog.isShowing()) {
            dialog.dismiss();
        }
        if (staticDialog != null && staticDialog.isShowing()) {
                 staticDialog.dismiss();
        }
        Intent intent = new Intent();
        intent.putExtra("keyName", "Some Result Data");
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * On success, shows the Firebase profile and starts the restore on the executor; failure is
     * only logged. The message reads the user's uid, name and email.
     */
    private void handleSignInResult(Task task) {
        String message;
        if (task.isSuccessful()) {
            FirebaseUser firebaseUser = mAuth.getCurrentUser();

            // Signed in successfully, show signed-in UI.
            if (firebaseUser!=null) {
                Glide.with(this).load(firebaseUser.getPhotoUrl()).into(user_img);
                user_name_1.setText(firebaseUser.getDisplayName());
                user_email_1.setText(firebaseUser.getEmail());
            }
            // The restore starts off the main thread. Its download listeners and the final finish
            // step report back on their own.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    continueAfterSignIn();
                }
            });
            System.out.println("rrrrrrttttttrrrrrr   4");
            // The backup path is only printed here; reading the file happens in
            // importDownloadedFile.
            File file = new File(getFilesDir().getAbsoluteFile() + "/"+fileName);
            System.out.println("rrrrrrttttttrrrrrr   file is "+file.getAbsolutePath());

            message = "signInWithCredential:Success "+firebaseUser.getUid()+"  "+firebaseUser.getDisplayName()+"  "+firebaseUser.getEmail();
        }
        else {
            message = "signInWithCredential:failure";
        }
        // Logged at warning level for both outcomes. The attached exception is whatever the task
        // holds, which is null on success.
        Log.w("SignInActivity123456", message, task.getException());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A dialog left showing after its activity is destroyed leaks its window, so the shared
        // one is closed here.
        if (staticDialog != null && staticDialog.isShowing()) {
            staticDialog.dismiss();
        }

        // Remove the callbacks when the activity is destroyed
        handler.removeCallbacks(autoScrollRunnable);
        // The carousel's loop lives on its own handler, so removing callbacks from the activity
        // handler alone would not stop it.
        infiniteAutoScrollViewPager.stopAutoScroll();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the image-switching loop while the screen is not in the foreground.
        handler.removeCallbacks(imageSwitcherRunnable);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The loop restarts 2000 ms after resume, and only when a runnable has been assigned.
        if (imageSwitcherRunnable != null) {
            handler.postDelayed(imageSwitcherRunnable, 2000); // Delay before starting
        }

    }
}
