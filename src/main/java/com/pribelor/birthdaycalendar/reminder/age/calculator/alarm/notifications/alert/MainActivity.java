/*
 * Hosts the app's main screen: a four-page ViewPager2 tied to a bottom navigation bar, a toolbar
 * whose buttons act on whichever page is current, an AdMob banner and an exit dialog with a native
 * ad, and an in-app update check with a snackbar that lets the user finish the install. onCreate
 * wires the views, builds the pager and registers a page callback that records the current page in
 * currentFragment (and the home page in dummy), and later click handlers dispatch on that field. A
 * shared activityResultLauncher opens the sign-in screen and refreshes the toolbar and home page
 * when it returns OK. The update listener registered in onCreate is detached in onDestroy or once
 * an install finishes.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.V_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseUser;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.adapterclasses.ViewpagerAdapter;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.SharedViewModel;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments.AgeCalculatorFragment;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments.HomeFragment;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments.NotificationSettingsFragment;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments.ReminderFragment;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.CircleEdgeCurve;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzbgi;
import com.google.android.gms.internal.ads.zzbrb;
import com.google.android.gms.internal.ads.zzbuv;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.auth.FirebaseAuth;
import com.bumptech.glide.Glide;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.nativead.NativeAd;

import de.hdodenhof.circleimageview.CircleImageView;

import j2.F0_2;
import j2.G0_2;
import j2.G_2;
import j2.T0_2;
import j2.U0_2;
import j2.j1_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.Random;

/**
 * Implements DataUpdateListener through onDataUpdated, which re-centres the home page on today;
 * the sign-in result callback also calls it directly.
 */
public class MainActivity extends androidx.appcompat.app.AppCompatActivity implements DataUpdateListener {
    public static boolean isDataSync = false;
    /**
     * Static, so the value read from the last sign-in result survives this activity instance and
     * is visible to any other class that reads it.
     */
    public static String cameFrom;
    /**
     * Request code passed to startIntentSenderForResult in startUpdateFlow; the update flow's
     * result comes back tagged with 123.
     */
    private static final int FLEXIBLE_APP_UPDATE_REQ_CODE = 123;
    /**
     * Captured once at construction; onCreate tests it for null before reading consent, but
     * onBackPressed reads getConsentStatus on it with no null check.
     */
    MyApp app= MyApp.getInstance();
    RelativeLayout ad_lay;
    LinearLayout ad_lay1;
    FrameLayout add_bannerlayout;
    FrameLayout frame_ll;
    /**
     * adload is assigned only when the exit dialog is built in onBackPressed, so until then it is
     * null and any setVisibility on it throws.
     */
    TextView toolbarTitle,toolbar_current_date,user_display_name,adload;
    Animation bounceAnim1,bounceAnim2;
    LinearLayout home_user,toolbar_current_date_ll;
    CircleImageView user_signIn_img;
    ImageButton add_reminder_fab1;
    ImageView toolbar_menu_btn,toolbar_sortby,share_calculate_data;
    FirebaseUser user;
    NativeAd nativeAd;
    /**
     * Nothing in this class assigns it, so it keeps its default 0 and requestPermission always
     * takes the storage-text branch.
     */
    private int permissionval;
    /**
     * Shared by the permission dialog and the exit dialog; dismissPermissionDialog and
     * grantPermissions dismiss whichever of the two was created last.
     */
    private Dialog dialog;
    private Calendar currentDate;
    FloatingActionButton add_reminder_fab;
    private SharedViewModel sharedViewModel;
    private BottomNavigationView botton_nav_view;
    /**
     * currentFragment tracks the selected page; dummy is set only when page 0 holds a
     * HomeFragment, so casting it to HomeFragment holds wherever it is non-null.
     */
    Fragment currentFragment, dummy;
    String todayDate;
    private ViewPager2 viewpager;
    /**
     * Created in onCreate; if creation throws it stays null, which completeUpdate and
     * removeInstallStateUpdateListener check for.
     */
    private O3.b_2 appUpdateManager;
    /**
     * The same listener object is passed to b.a at registration and to b.b in
     * removeInstallStateUpdateListener, so it must be kept in a field rather than rebuilt.
     */
    private InstallStateUpdatedListener installStateUpdatedListener;

    /**
     * Registered as a field initialiser because result launchers must be registered before the
     * activity reaches STARTED; every sign-in launch in openGoogleSignIn goes through this
     * launcher.
     */
    private final androidx.activity.result.ActivityResultLauncher activityResultLauncher = registerForActivityResult(new V_2(3), resultObject -> {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) resultObject;
        // Any result code other than RESULT_OK leaves the toolbar and home page untouched.
        if (result.getResultCode() == RESULT_OK) {
            updateUI();
            // With RESULT_OK but no data intent, only updateUI runs; the user name and photo are
            // refreshed later by onResume.
            Intent data = result.getData();
            if (data != null) {
                data.getStringExtra("keyName");
                // The keyName extra above is read and its value discarded; only cameFrom is kept,
                // in the static field.
                cameFrom = data.getStringExtra("cameFrom");
                System.out.println("activityResultLauncher cameFrom: " + cameFrom);

                // Sign-in state is re-read from FirebaseAuth rather than from the returned intent,
                // so the toolbar matches the actual session.
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser!= null) {
                    System.out.println("activityResultLauncher  1");
                    onDataUpdated();
                    try {
                        // dummy is null until page 0 has been selected once; any exception from
                        // calling onResume directly or from month_adapter is printed and the
                        // toolbar update below still runs.
                        if(dummy!=null){
                            dummy.onResume();
                            ((HomeFragment)dummy).month_adapter.notifyDataSetChanged();
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    System.out.println("activityResultLauncher  3");
                    // Glide loads the photo URL into the toolbar avatar; with a null URL it clears
                    // the image.
                    user_display_name.setText(currentUser.getDisplayName());
                    Glide.with(MainActivity.this).load(currentUser.getPhotoUrl()).into(user_signIn_img);
                }
                else {
                    // Signed out: the name slot shows the logout string, and the old avatar image
                    // is left as it was.
                    user_display_name.setText(getResources().getString(R.string.logout));
                }
            }
        }
    });

    @SuppressLint({"MissingInflatedId", "DefaultLocale", "NonConstantResourceId"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before every findViewById below, or each lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Update setup is wrapped so that a failure there only prints a stack trace and the rest
        // of onCreate still builds the screen.
        try {
            appUpdateManager = u5.k_2.c(getApplicationContext());
            // Each install-state change is routed to handleInstallState, which may show the
            // install snackbar or detach this listener.
            installStateUpdatedListener = state -> handleInstallState((InstallState) state);
            O3.f_2 updateManager = (O3.f_2) appUpdateManager;
            // Registration holds the manager object's lock, the same lock
            // removeInstallStateUpdateListener takes when it detaches the listener.
            synchronized (updateManager) {
                updateManager.b.a(installStateUpdatedListener);
            }
            // Runs after the listener is attached, so a state change caused by the flow
            // checkUpdate starts is delivered to handleInstallState.
            checkUpdate();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // bounceAnim1 is the animation onAddReminderClick plays on the add button before opening
        // the reminder dialog.
        bounceAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_anim);

        // Four corner objects, four zero-valued sizes and four edge objects are built and then
        // stored one per field of cornerTreatments.
        G3.i topLeftCorner = new G3.i(0);
        G3.i topRightCorner = new G3.i(0);
        G3.i bottomRightCorner = new G3.i(0);
        G3.i bottomLeftCorner = new G3.i(0);

        G3.a_2 topLeftCornerSize = new G3.a_2(0.0F);
        G3.a_2 topRightCornerSize = new G3.a_2(0.0F);
        G3.a_2 bottomRightCornerSize = new G3.a_2(0.0F);
        G3.a_2 bottomLeftCornerSize = new G3.a_2(0.0F);

        G3.e_2 rightEdge = new G3.e_2();
        G3.e_2 bottomEdge = new G3.e_2();
        G3.e_2 leftEdge = new G3.e_2();
        // Top edge gets the circular cut-out
        CircleEdgeCurve topEdge = new CircleEdgeCurve(toPx(35.0F, this), true);

        // Fields a to l receive the twelve objects in the order top-left, top-right, bottom-right,
        // bottom-left corner, the same four sizes, then top, right, bottom, left edge.
        G3.k_2 cornerTreatments = new G3.k_2(0);
        cornerTreatments.a = topLeftCorner;
        cornerTreatments.b = topRightCorner;
        cornerTreatments.c = bottomRightCorner;
        cornerTreatments.d = bottomLeftCorner;
        cornerTreatments.e = topLeftCornerSize;
        cornerTreatments.f = topRightCornerSize;
        cornerTreatments.g = bottomRightCornerSize;
        cornerTreatments.h = bottomLeftCornerSize;
        cornerTreatments.i = topEdge;
        cornerTreatments.j = rightEdge;
        cornerTreatments.k = bottomEdge;
        cornerTreatments.l = leftEdge;

        // The drawable is built from cornerTreatments, filled white, and set as the background of
        // the bottom bar container.
        G3.g_2 drawable = new G3.g_2(cornerTreatments);

        drawable.m(ColorStateList.valueOf(Color.WHITE));

        // The bottom navigation view's own background is cleared further down, so this container's
        // shape is what shows behind it.
        View bottomNavBackground = findViewById(R.id.botton_nav_view_ll);
        bottomNavBackground.setBackground(drawable);

        System.out.println("qqqqqqqqqqqqq in Mainactivity oncreate()");

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS},0);
        }

        // Scoped to this activity, so fragments that ask for the activity-scoped SharedViewModel
        // get this same instance.
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);

        ad_lay= findViewById(R.id.adLayout);

        add_bannerlayout = findViewById(R.id.b_banner);

        // The banner is loaded and shown only when the device is online, app is present and
        // consent is granted; otherwise both containers are hidden.
        if (MyApp.isOnline(getApplicationContext()) && app!=null && app.getConsentStatus()) {
            loadbanner();
            add_bannerlayout.setVisibility(View.VISIBLE);
            ad_lay.setVisibility(View.VISIBLE);
        }
        else {
            ad_lay.setVisibility(View.GONE);
            add_bannerlayout.setVisibility(View.GONE);
        }

        frame_ll = findViewById(R.id.fragment_container);
        toolbarTitle = findViewById(R.id.tool_bar_title_tv);
        toolbar_current_date = findViewById(R.id.current_date_in_month);
        toolbar_current_date_ll = findViewById(R.id.today_bt_ll);
        home_user = findViewById(R.id.toolbar_sign_in_text);
        user_signIn_img = findViewById(R.id.toolbar_sign_in_imageview);
        user_display_name = findViewById(R.id.tool_bar_user_display_name_tv);
        toolbar_menu_btn=findViewById(R.id.toolbar_menu_btn);
        toolbar_sortby=findViewById(R.id.sort_by);
        share_calculate_data=findViewById(R.id.share_calculate_data);

        // Milliseconds are zeroed so the Calendar holds whole seconds.
        currentDate = Calendar.getInstance();
        currentDate.set(Calendar.MILLISECOND, 0);
        // A HomeFragment separate from the one given to the pager below is placed into
        // fragment_container.
        replaceFragment(new HomeFragment());
        // %02d zero-pads the day of month, so the 7th shows as 07 and the 21st as 21.
        todayDate=String.format("%02d", currentDate.get(Calendar.DATE));
        toolbar_current_date.setText(todayDate);
        // The toolbar name and avatar set here are set again in onResume, which runs right after
        // onCreate.
        user = FirebaseAuth.getInstance().getCurrentUser();

        if (user != null) {

            user_display_name.setText(user.getDisplayName());
            Glide.with(MainActivity.this).load(user.getPhotoUrl()).into(user_signIn_img);

        }
        else {
            user_display_name.setText(getResources().getString(R.string.logout));
            // Loading null makes Glide clear whatever image the avatar held.
            Glide.with(MainActivity.this).load((Object) null).into(user_signIn_img);

        }

        bounceAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_anim);

        viewpager = findViewById(R.id.view_pager);
        add_reminder_fab = findViewById(R.id.floating_action_button);
        add_reminder_fab1 = findViewById(R.id.floating_action_button1);
        botton_nav_view = findViewById(R.id.bottom_navigation_view);
        // Clearing the bar's background lets the shaped drawable on its container show through.
        botton_nav_view.setBackground(null);

        // Only the ImageButton add_reminder_fab1 gets a click handler here; add_reminder_fab is
        // looked up but not wired in this method.
        add_reminder_fab1.setOnClickListener(MainActivity.this::onAddReminderClick);

        // Pages are added in the order home, reminders, age calculator, settings; onPageSelected
        // and onBottomNavItemSelected depend on positions 0 to 3 matching that order.
        ViewpagerAdapter adapter = new ViewpagerAdapter(this);
        adapter.addFragment(new HomeFragment());
        adapter.addFragment(new ReminderFragment());
        adapter.addFragment(new AgeCalculatorFragment());
        adapter.addFragment(new NotificationSettingsFragment());

        // The adapter is set before the page callback is registered.
        viewpager.setAdapter(adapter);
        // A limit of 3 with four pages keeps every page alive whichever one is shown, so fragment
        // state survives switching tabs.
        viewpager.setOffscreenPageLimit(3);
        toolbar_current_date.setOnClickListener(MainActivity.this::onTodayClick);
        toolbar_sortby.setOnClickListener(MainActivity.this::onSortByClick);
        share_calculate_data.setOnClickListener(MainActivity.this::onShareClick);


        // The toolbar menu button opens SignInDataLinkActivity.
        toolbar_menu_btn.setOnClickListener(MainActivity.this::openSignInDataLink);

        System.out.println("aaaaaaa: "+adapter.getItemCount());
        // Fails fast with IllegalStateException if the adapter reports no pages.
        if (adapter.getItemCount() == 0) {
            throw new IllegalStateException("Adapter contains no fragments.");
        }

        // Swiping updates currentFragment, the bottom bar selection and the toolbar title; the
        // scroll callbacks are empty.
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                {
                    // Both type and position must match; a page of an unexpected type at an index
                    // leaves currentFragment and the title as they were.
                    Fragment fragment = adapter.getItem(position);
                    // Only this branch sets dummy, which later lets the other pages reach the home
                    // fragment's dialog.
                    if (fragment instanceof HomeFragment && position == 0) {
                        currentFragment = fragment;
                        dummy = fragment;
                        botton_nav_view.setSelectedItemId(R.id.bottom_nav_item_home);
                        toolbarTitle.setText(getResources().getString(R.string.home_fragment_header_string));

                    } else if (fragment instanceof ReminderFragment && position == 1) {
                        currentFragment = fragment;
                        botton_nav_view.setSelectedItemId(R.id.bottom_nav_item_reminders);
                        toolbarTitle.setText(getResources().getString(R.string.reminder_string));

                    } else if (fragment instanceof AgeCalculatorFragment && position == 2) {
                        currentFragment = fragment;
                        botton_nav_view.setSelectedItemId(R.id.bottom_nav_item_age_calculator);

                        toolbarTitle.setText(getResources().getString(R.string.age_calculator_string));
                    }
                    else if (fragment instanceof NotificationSettingsFragment && position == 3) {
                        currentFragment = fragment;
                        botton_nav_view.setSelectedItemId(R.id.bottom_nav_item_setting);
                        toolbarTitle.setText(getResources().getString(R.string.settings_string));

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // Selecting an item with setSelectedItemId fires the item-selected listener, so swiping
        // also runs onBottomNavItemSelected and its toolbar changes.
        viewpager.registerOnPageChangeCallback(pageChangeCallback);

        // Tapping the bar moves the pager, which then fires onPageSelected for the new page.
        botton_nav_view.setOnItemSelectedListener(MainActivity.this::onBottomNavItemSelected);
        // The sign-in label and avatar both open the same flow through the result launcher.
        home_user.setOnClickListener(MainActivity.this::openGoogleSignIn);
        user_signIn_img.setOnClickListener(MainActivity.this::openGoogleSignIn);

    }

    /**
     * Called from the sign-in result; refreshes the home month list and scrolls it to today.
     */
    public void updateUI() {
        try {
            if (dummy != null) {
                // month_adapter is checked because the home fragment may not have built its list
                // yet; a cast failure or any other exception is printed.
                if(((HomeFragment)dummy).month_adapter!=null){
                    ((HomeFragment)dummy).month_adapter.notifyDataSetChanged();
                    ((HomeFragment)dummy).moveToCurrentDay();
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Plays the bounce first and acts when it ends, so the dialog opens after the animation rather
     * than on the tap.
     */
    private void onAddReminderClick(View view) {
        // The animation starts on the next frame, so the listener set right after it still
        // receives onAnimationEnd.
        add_reminder_fab1.startAnimation(bounceAnim1);
        // A new listener replaces the previous one on each click, so only one reaction runs per
        // animation end.
        bounceAnim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // On the home page the dialog comes from currentFragment; on the other three pages
                // it comes from dummy, the home fragment, provided it is still added.
                try {
                    // isAdded guards against calling a fragment that is detached from the
                    // activity.
                    if (currentFragment != null && currentFragment.isAdded() && currentFragment instanceof HomeFragment) {
                        ((HomeFragment) currentFragment).callShowDialog();
                    }
                    else if(currentFragment!=null && dummy!=null && dummy.isAdded() && currentFragment instanceof ReminderFragment){
                        ((HomeFragment) dummy).callShowDialog();
                    }
                    else if(currentFragment!=null && dummy!=null && dummy.isAdded() && currentFragment instanceof AgeCalculatorFragment){
                        ((HomeFragment) dummy).callShowDialog();
                    }
                    else if(currentFragment==null){
                        // No page selected yet: nothing to open.
                        return;
                    }
                    else if(dummy!=null && dummy.isAdded() && currentFragment instanceof NotificationSettingsFragment){
                        ((HomeFragment) dummy).callShowDialog();
                    }

                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Only acts while the home page is current; on other pages the today button does nothing.
     */
    private void onTodayClick(View view) {
        try {
            // Scrolls to today first, then clears any selected day.
            if (currentFragment != null && currentFragment instanceof HomeFragment) {
                ((HomeFragment) currentFragment).moveToCurrentDay();
                ((HomeFragment) currentFragment).onClearSelection();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Forwards the clicked view to the reminder page, and only while that page is current.
     */
    private void onSortByClick(View view) {
        try {
            if (currentFragment != null && currentFragment instanceof ReminderFragment) {
                ((ReminderFragment) currentFragment).callSortByMethod(view);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shares the age calculator result, and only while that page is current; the share icon is
     * visible only on that page.
     */
    private void onShareClick(View view) {
        try {
            if (currentFragment != null && currentFragment instanceof AgeCalculatorFragment) {
                ((AgeCalculatorFragment) currentFragment).captureAndShare();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The static wrappers from here down each forward a view to the matching private instance
     * method of the given activity.
     */
    public static void onToolbarSignInClick(MainActivity activity, View view) {
        activity.openGoogleSignIn(view);
    }

    public static void onUserSignInClick(MainActivity activity, View view) {
        activity.openGoogleSignIn(view);
    }

    public static void onCompleteUpdateClick(MainActivity activity, View view) {
        activity.completeUpdate(view);
    }

    public static void onPermissionDialogDismiss(MainActivity activity, View view) {
        activity.dismissPermissionDialog(view);
    }

    public static void onPermissionAllowClick(MainActivity activity, View view) {
        activity.grantPermissions(view);
    }

    public static void onAddReminderClick(MainActivity activity, View view) {
        activity.onAddReminderClick(view);
    }

    public static void onTodayButtonClick(MainActivity activity, View view) {
        activity.onTodayClick(view);
    }

    public static void onSortByButtonClick(MainActivity activity, View view) {
        activity.onSortByClick(view);
    }

    public static void onShareButtonClick(MainActivity activity, View view) {
        activity.onShareClick(view);
    }

    public static void onSignInDataLinkClick(MainActivity activity, View view) {
        activity.openSignInDataLink(view);
    }

    /**
     * Opened with startActivity, so its result does not come back through activityResultLauncher.
     */
    private void openSignInDataLink(View view) {
        startActivity(new Intent(MainActivity.this, SignInDataLinkActivity.class));
    }

    /**
     * Both branches of the condition build the same Intent, so GoogleSignInActivity opens whether
     * or not a user is signed in.
     */
    private void openGoogleSignIn(View view) {
        Intent intent = FirebaseAuth.getInstance().getCurrentUser() == null ? new Intent(this, GoogleSignInActivity.class)
                : new Intent(this, GoogleSignInActivity.class);
        // Going through the launcher is what makes the sign-in result reach the callback that
        // refreshes the toolbar and home page.
        activityResultLauncher.launch(intent);
    }

    /**
     * Each case moves the pager and then sets which toolbar controls show: today date only on
     * home, sort only on reminders, share only on age calculator.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        // Menu ids are compared in a switch, which needs them to be compile-time constants; the
        // NonConstantResourceId suppression on onCreate covers the same lint warning.
        switch (item.getItemId()) {
            case R.id.bottom_nav_item_home:

                // setCurrentItem fires onPageSelected, which calls setSelectedItemId and so
                // re-enters this method; the second call selects the page already shown.
                viewpager.setCurrentItem(0);
                user_signIn_img.setVisibility(View.VISIBLE);
                toolbar_current_date.setVisibility(View.VISIBLE);
                toolbar_current_date_ll.setVisibility(View.VISIBLE);
                toolbar_sortby.setVisibility(View.GONE);
                share_calculate_data.setVisibility(View.GONE);

                return true;
            case R.id.bottom_nav_item_reminders:

                viewpager.setCurrentItem(1);
                user_signIn_img.setVisibility(View.VISIBLE);
                toolbar_current_date.setVisibility(View.GONE);
                toolbar_current_date_ll.setVisibility(View.GONE);
                toolbar_sortby.setVisibility(View.VISIBLE);
                share_calculate_data.setVisibility(View.GONE);

                return true;
            case R.id.bottom_nav_item_age_calculator:

                viewpager.setCurrentItem(2);
                user_signIn_img.setVisibility(View.VISIBLE);
                toolbar_current_date.setVisibility(View.GONE);
                toolbar_current_date_ll.setVisibility(View.GONE);
                toolbar_sortby.setVisibility(View.GONE);
                share_calculate_data.setVisibility(View.VISIBLE);

                return true;
            case R.id.bottom_nav_item_setting:

                viewpager.setCurrentItem(3);
                user_signIn_img.setVisibility(View.VISIBLE);
                toolbar_current_date.setVisibility(View.GONE);
                toolbar_current_date_ll.setVisibility(View.GONE);
                toolbar_sortby.setVisibility(View.GONE);
                share_calculate_data.setVisibility(View.GONE);

                return true;
            // Returning false for an unknown id leaves the bar's selection where it was.
            default:
                return false;
        }
    }

    /**
     * Adds the given fragment into fragment_container outside the pager through a hand-built
     * transaction object.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        // R.id.fragment_container is the target container, the null argument is the tag, and the
        // last argument is passed as 2.
        transaction.e(R.id.fragment_container, fragment, null,2);
        // Throws with the back-stack message if the transaction's g flag is set; otherwise it is
        // handed to the fragment manager with false.
        if (transaction.g) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        transaction.p.y(transaction, false);
    }
    /**
     * Opens the reminders page with a fixed display format.
     */
    public void switchToSecondFragment() {
        // The static format is set before the page change so the reminder fragment can read 4 when
        // it reacts to being shown.
        ReminderFragment.displayFormat = 4;
        viewpager.setCurrentItem(1);
    }

    /**
     * Asks for storage permissions up to API 29 and for notifications from API 33; on API 30 to 32
     * nothing is requested, but the dialog is still dismissed.
     */
    private void grantPermissions(View view) {

        // Q is API 29, so API 29 and below take the storage branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},0);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this ,new String[]{Manifest.permission.POST_NOTIFICATIONS},0);
        }
        // Dismisses the dialog held in the shared field; if no dialog was ever created it is null
        // and this throws.
        dialog.dismiss();
    }

    /**
     * Bound to the OK button of the permission dialog.
     */
    private void dismissPermissionDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Shows its own explanation dialog when Android says a rationale should be shown for any of
     * the three permissions; otherwise sends the user to the app's system settings page.
     */
    @SuppressLint("SetTextI18n")
    private void requestPermission() {
        // shouldShowRequestPermissionRationale is true only after an earlier denial that was not a
        // permanent one, so a permanently denied permission leads to the settings branch.
        if ( (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) || (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) || (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS))) {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.email_not_verified_dialog);

            TextView status_ok_btn = dialog.findViewById(R.id.status_ok_btn);
            TextView not_verified_text_tv = dialog.findViewById(R.id.not_verified_text_tv);

            // With permissionval at 0 the dialog text is replaced by the storage access message
            // built from the app name.
            if(permissionval==0){
                not_verified_text_tv.setText("Allow "+getResources().getString(R.string.app_name)+" to Access Storage");
            }

            TextView cancel_status_btn= dialog.findViewById(R.id.cancel_status_btn);

            // The OK button only closes the dialog; the cancel button is the one that calls
            // grantPermissions and requests permissions.
            status_ok_btn.setOnClickListener(MainActivity.this::dismissPermissionDialog);

            cancel_status_btn.setOnClickListener(MainActivity.this::grantPermissions);

            dialog.show();
        } else {
            // The package: URI makes the settings screen open on this app's details page, and
            // NO_HISTORY plus EXCLUDE_FROM_RECENTS keep that screen out of the back stack and
            // recents.
            Intent intent=new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:"+ getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
            Toast.makeText(this, "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Looks up the pager page at index val and opens its dialog only if that page is a
     * HomeFragment; null adapter or another page type does nothing.
     */
    private void showDailoginFragment(int val) {
        ViewpagerAdapter adapter = (ViewpagerAdapter) viewpager.getAdapter();
        if (adapter != null) {
            Fragment fragment = adapter.getItem(val);
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).callShowDialog();
            }
        }
    }

    /**
     * The default back handling runs first. Settings, age calculator, and reminders without search
     * focus then call viewpager.setCurrentItem(0). A focused reminders search is cleared instead, and the home
     * page opens the exit dialog.
     */
    @Override
    public void onBackPressed() {
        // The page-specific handling below still runs after the default back handling, whatever
        // that did.
        super.onBackPressed();
        try {
            if (currentFragment != null) {

                if (currentFragment instanceof NotificationSettingsFragment) {
                    viewpager.setCurrentItem(0);
                }
                else if (currentFragment instanceof AgeCalculatorFragment) {
                    viewpager.setCurrentItem(0);
                }
                else if (currentFragment instanceof ReminderFragment) {

                    System.out.println("qqqqqqqqqqqqqqwwwwwwwwwwwww: "+ ((ReminderFragment) currentFragment).hasFocus());

                    if (((ReminderFragment) currentFragment).hasFocus()) {

                        ((ReminderFragment) currentFragment).clearSearchText();
                    }
                    else {
                        viewpager.setCurrentItem(0);
                    }

                }
                else if (currentFragment instanceof HomeFragment) {

                    // The exit dialog reuses the shared dialog field, replacing any permission
                    // dialog held there.
                    dialog = new Dialog(MainActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_exit);
                    // A transparent window background lets the layout's own background set the
                    // dialog's look; requireNonNull fails fast if the dialog has no window.
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(true);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // Only the width is overridden; the other window attributes are copied from
                    // the dialog's own.
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setAttributes(layoutParams);
                    Button dlg_bt_exit = dialog.findViewById(R.id.dlg_bt_exit);
                    Button dlg_bt_cancel = dialog.findViewById(R.id.dlg_bt_cancel);
                    adload = dialog.findViewById(R.id.adload);
                    ad_lay1 = dialog.findViewById(R.id.adLayout1);

                    final FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
                    // getActiveNetworkInfo returns null when there is no active network, which the
                    // checks below handle.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                    final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

                    // The ad container shows only when a network is active or connecting and
                    // consent is granted.
                    if(activeNetwork != null && activeNetwork.isConnectedOrConnecting() && app.getConsentStatus()) {
                        ad_lay1.setVisibility(View.VISIBLE);
                    }
                    else {
                        ad_lay1.setVisibility(View.GONE);
                    }

                    // Same condition as above, now choosing between a preloaded ad, a fresh load,
                    // or hiding the placeholder and loading text.
                    if(activeNetwork != null && activeNetwork.isConnectedOrConnecting() && app.getConsentStatus()) {

                        // Preloaded ads come from the static list on SplashScreenActivity; a null
                        // or empty list falls through to refreshAd.
                        if (SplashScreenActivity.nativeAdsList != null && !SplashScreenActivity.nativeAdsList.isEmpty()) {
                            // nextInt(size) returns 0 to size-1, so with three cached ads any of
                            // indexes 0, 1 or 2 may be chosen.
                            NativeAds nativeAds = SplashScreenActivity.nativeAdsList.get(new Random().nextInt(SplashScreenActivity.nativeAdsList.size()));
                            // A cached ad that has not finished loading is skipped in favour of a
                            // fresh request.
                            if (nativeAds.isNativeAppAdLoaded()) {
                                adload.setVisibility(View.GONE);
                                showUnifiedNativeAd(frameLayout, nativeAds.getUnifiedNativeAppAd());
                            } else if (activeNetwork.isConnectedOrConnecting()) {
                                refreshAd(frameLayout);
                            }
                        } else {
                            // activeNetwork is known to be connected or connecting here, so
                            // refreshAd runs on this path.
                            if (activeNetwork.isConnectedOrConnecting()) {
                                refreshAd(frameLayout);
                            }
                        }
                    }
                    else{
                        frameLayout.setVisibility(View.GONE);
                        adload.setVisibility(View.GONE);
                    }

                    // Exit closes the dialog, finishes every activity in this task's affinity and
                    // then ends the process with status 0.
                    dlg_bt_exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // finishAffinity runs before System.exit so the activities are
                            // finished before the process stops.
                            finishAffinity();
                            System.exit(0);
                        }
                    });

                    dlg_bt_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                }
            }
        }
        catch (Exception e){
            e.printStackTrace();}
    }

    /**
     * Inflates the native ad layout, fills it from the given ad and puts it in the placeholder,
     * replacing what was there.
     */
    public void showUnifiedNativeAd(FrameLayout frameLayout, NativeAd nativeAd) {
        try {
            // Inflated with a null parent, so layout params come from the frame when it is added
            // below.
            View unifiedNativeAd = getLayoutInflater().inflate(R.layout.unified_ad_layout, null);
            NativeAdView nativeAppInstallAdView = unifiedNativeAd.findViewById(R.id.ad_view);
            populateUnifiedNativeAdView(nativeAd, nativeAppInstallAdView);
            // Clearing first keeps one ad in the frame; without it each call would stack another
            // view.
            frameLayout.removeAllViews();
            frameLayout.addView(unifiedNativeAd);
            frameLayout.invalidate();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests a fresh native ad and, when it arrives, shows it in the given frame; any exception
     * in setup is dropped without being printed.
     */
    private void refreshAd(FrameLayout frameLayout) {
        try {
            // The native ad unit id comes from resources.
            String adId = getString(R.string.admob_native_ad_id);

            j2.o_2 clientApi = j2.q.f.b;
            zzbrb adapterCreator = new zzbrb();
            // Builds the loader builder from the client API, this activity, the ad unit id and the
            // adapter creator.
            G_2 adLoaderBuilder = (G_2) new j2.k_2(clientApi, this, adId, adapterCreator).d(this, false);

            // On load the previous ad held in nativeAd is destroyed before the field is replaced,
            // so only one native ad stays alive at a time.
            NativeAd.OnNativeAdLoadedListener adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedAd) {
                    try {
                        // Destroying the old ad releases it once it will no longer be shown.
                        if (MainActivity.this.nativeAd != null) {
                            MainActivity.this.nativeAd.destroy();
                        }

                        MainActivity.this.nativeAd = loadedAd;
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.unified_ad_layout, null);

                        populateUnifiedNativeAdView(loadedAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        adload.setVisibility(View.GONE);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            };

            // If the listener cannot be attached, the failure is logged and loading goes on
            // without it, so a loaded ad would not be displayed.
            try {
                adLoaderBuilder.zzk(new zzbuv(adLoadedListener));
            }
            catch (RemoteException e) {
                n2.g_2.h("Failed to add google native ad listener", e);
            }

            b2.f_2 adLoader;
            // If building the loader fails, a fallback loader is built from T0_2 and U0_2 so the
            // code below still has a loader to call.
            try {
                adLoader = new b2.f_2(this, adLoaderBuilder.zze());
            }
            catch (RemoteException e) {
                n2.g_2.e("Failed to build AdLoader.", e);
                // The failure is logged before the fallback is used.
                adLoader = new b2.f_2(this, new T0_2(new U0_2()));
            }

            // The request builder gets a test device string added to its d list before the request
            // is built.
            F0_2 requestBuilder = new F0_2();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            G0_2 adRequest = new G0_2(requestBuilder);

            Context adContext = adLoader.a;
            // Passes the loader's context to zzbep.zza before the flags below are read.
            zzbep.zza(adContext);
            // Load on a background thread when the SDK flags ask for it
            if ((Boolean) zzbgi.zzc.zze()) {
                zzbeg backgroundLoadFlag = zzbep.zzlg;
                if ((Boolean) j2.s_2.d.c.zza(backgroundLoadFlag)) {
                    n2.b_2.b.execute(new E.h_2(14, adLoader, adRequest));
                    return;
                }
            }
            // Direct load on the calling thread when the background path was not taken; a
            // RemoteException is logged and the method ends.
            try {
                adLoader.b.zzg(j1_2.a(adContext, adRequest));
            }
            catch (RemoteException e) {
                n2.g_2.e("Failed to load ad.", e);
            }
        }
        catch (Exception e){

        }
    }

    /**
     * Populates a UnifiedNativeAdView object with data from a given
     * UnifiedNativeAd.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Registers each asset view with the NativeAdView, fills the ones the ad supplies, hides
        // the rest and then binds the ad.
        try {
            // Set the media view.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            // The views must be registered with the NativeAdView before setNativeAd below, so taps
            // on them are tracked as ad clicks.
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            // Hide each optional asset that the ad does not provide.
            if (nativeAd.getBody() == null) {
                // INVISIBLE keeps the body's space in the layout, while a missing icon uses GONE
                // and gives its space up.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // A missing icon collapses its view with GONE; a present icon is drawn from its
            // Drawable.
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            // getStarRating returns a Double, so it is null-checked before floatValue is called.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            // Attach the native ad to the populated view.
            adView.setNativeAd(nativeAd);

            // Runs after setNativeAd, so when adload is still null the throw is caught here after
            // the ad is already bound.
            adload.setVisibility(View.GONE);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the signed-in user each time the activity resumes, so changes made on other screens
     * show in the toolbar.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("qqqqqqqqqqqqq in MainActivity onresume()");
        // Repeats onCreate's toolbar update; this is the path that refreshes the name when the
        // sign-in result carried no data.
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser!= null) {
            user_display_name.setText(currentUser.getDisplayName());
            Glide.with(MainActivity.this).load(currentUser.getPhotoUrl()).into(user_signIn_img);
        }
        else {
            user_display_name.setText(getResources().getString(R.string.logout));
            // Loading null clears any photo left from a previous session.
            Glide.with(MainActivity.this).load((Object) null).into(user_signIn_img);
        }
    }
    @Override
    public void onStart() {
        super.onStart();

        System.out.println("qqqqqqqqqqqqq in Mainactivity onStart()");
    }
    /**
     * Only forwards to the superclass, which passes results to fragments that asked for
     * permissions; no handling happens here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions, grantResults);
    }
    @Override
    public void onPause() {
        super.onPause();

        System.out.println("qqqqqqqqqqqqq in Mainactivity onpause()");
    }
    @Override
    public void onStop() {
        super.onStop();

        System.out.println("qqqqqqqqqqqqq in Mainactivity onstop()");
    }
    /**
     * Detaches the update listener so the update manager no longer holds this activity through it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; when appUpdateManager was never created this does nothing.
        removeInstallStateUpdateListener();

        System.out.println("qqqqqqqqqqqqq in Mainactivity ondestroy()");
    }

    /**
     * Moves the home page to today; any failure is printed and ignored.
     */
    @Override
    public void onDataUpdated() {

        try {

            // A null adapter means the pager is not set up yet, and the method does nothing.
            FragmentStateAdapter adapter = (FragmentStateAdapter) viewpager.getAdapter();
            if (adapter != null) {
                // FragmentStateAdapter tags each fragment it adds with f followed by the item id,
                // so f0 finds the page with id 0 if it exists.
                Fragment fragment1 = getSupportFragmentManager().findFragmentByTag("f0");
                if (fragment1 instanceof HomeFragment) {
                    ((HomeFragment) fragment1).moveToCurrentDay();
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds a new AdView to the b_banner frame, sizes it as an adaptive anchored banner for the
     * screen width and starts loading; each call adds another AdView.
     */
    public void loadbanner() {

        try {

            // Looks up the same b_banner frame that onCreate keeps in add_bannerlayout.
            FrameLayout banner = findViewById(R.id.b_banner);
            // Create an ad view.
            BaseAdView adView = new AdView(this);
            // The ad unit id must be set before loadAd.
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            banner.addView(adView);

            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);

            // Width is read from the default display's metrics in pixels and converted to dp for
            // the adaptive size.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // For example 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
            int adWidth = (int) (adWidthPixels / density);
            // The ad size must also be set before loadAd, which is why it comes after the width is
            // known.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

            // Loads asynchronously; no listener is attached, so load failures go unreported here.
            adView.loadAd(adRequest);

        }
        catch (Exception e){
            e.printStackTrace();}
    }

    /**
     * Converts dp to pixels with the display density: 35 dp at density 2.75 gives 96.25 px.
     */
    public float toPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Asks for update info for this package and, on success, either starts the update flow or
     * shows the install snackbar.
     */
    private void checkUpdate() {
        O3.f_2 updateManager = (O3.f_2) appUpdateManager;
        String packageName = updateManager.c.getPackageName();
        O3.l_2 updateService = updateManager.a;
        P3.q serviceConnection = updateService.a;
        Task<O3.a_2> task;
        // With no service connection the task fails at once with ERROR_PLAY_STORE_NOT_FOUND after
        // an error log carrying -9.
        if (serviceConnection == null) {
            F4.f_2 logger = O3.l_2.e;
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", F4.f_2.d(logger.a, "onError(%d)", new Object[]{-9}));
            }
            // Only a success listener is attached below, so this failed task leads to nothing
            // further.
            task = Tasks.forException(new InstallException(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND));
        }
        else {
            O3.l_2.e.c("requestUpdateInfo(%s)", new Object[]{packageName});
            // The request is posted and the TaskCompletionSource's task stands for its outcome;
            // the listener below runs when that source is completed.
            TaskCompletionSource<O3.a_2> source = new TaskCompletionSource<>();
            O3.h_2 request = new O3.h_2(updateService, source, packageName, source);
            // The request is wrapped and posted through serviceConnection.a() instead of running
            // on the calling thread.
            serviceConnection.a().post(new O3.h_2(serviceConnection, source, source, request, 2));
            task = source.getTask();
        }
        // Success branches: field a equal to 2 with a non-null intent for the options goes to
        // startUpdateFlow; otherwise field b equal to 11 shows the snackbar.
        task.addOnSuccessListener(new OnSuccessListener<O3.a_2>() {
            @Override
            public void onSuccess(O3.a_2 appUpdateInfo) {
                // The null check on the options lookup avoids calling getIntentSender on null in
                // startUpdateFlow.
                if (appUpdateInfo.a == 2 && appUpdateInfo.a(O3.n_2.a()) != null) {
                    startUpdateFlow(appUpdateInfo);

                }
                else if (appUpdateInfo.b == 11) {
                    // Offers the install of an update that is waiting to be completed.
                    popupSnackBarForCompleteUpdate();
                }
            }
        });
    }

    /**
     * Starts the update screen from the info's intent sender, at most once per info object.
     */
    private void startUpdateFlow(O3.a_2 appUpdateInfo) {
        try {
            O3.n_2 updateOptions = O3.n_2.a();
            // Flag i guards against starting the flow twice from the same info object.
            if (appUpdateInfo != null && appUpdateInfo.a(updateOptions) != null && !appUpdateInfo.i) {
                // The flag is set before launching, so it stays set even if the launch then
                // throws.
                appUpdateInfo.i = true;
                // The result comes back with request code 123; a SendIntentException is printed
                // and the flow is not started.
                startIntentSenderForResult(appUpdateInfo.a(updateOptions).getIntentSender(),
                        FLEXIBLE_APP_UPDATE_REQ_CODE, null, 0, 0, 0, null);
            }
        }
        catch (IntentSender.SendIntentException exception){
            exception.printStackTrace();
        }}

    /**
     * DOWNLOADED raises the install snackbar. INSTALLED detaches the listener, so no later states are
     * handled.
     */
    void handleInstallState(InstallState state) {
        // Called from the lambda registered in onCreate for every install state change.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackBarForCompleteUpdate();
        }
        else if (state.installStatus() == InstallStatus.INSTALLED) {
            removeInstallStateUpdateListener();
        }
    }

    /**
     * Runs from the snackbar's Install action; posts a completeUpdate request for this package
     * through the same service connection checkUpdate uses.
     */
    private void completeUpdate(View view) {
        O3.b_2 appUpdateManager1 = appUpdateManager;
        if (appUpdateManager1 != null) {
            O3.f_2 updateManager = (O3.f_2) appUpdateManager1;
            String packageName = updateManager.c.getPackageName();
            O3.l_2 updateService = updateManager.a;
            P3.q serviceConnection = updateService.a;
            // With no service connection only an error log is written; the failed task is created
            // and discarded.
            if (serviceConnection == null) {
                F4.f_2 logger = O3.l_2.e;
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", F4.f_2.d(logger.a, "onError(%d)", new Object[]{-9}));
                }
                // Nothing observes this task, so the caller sees no outcome of the failure.
                Tasks.forException(new InstallException(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND));
            }
            else {
                // Logs the package name before posting the request.
                O3.l_2.e.c("completeUpdate(%s)", new Object[]{packageName});
                TaskCompletionSource source = new TaskCompletionSource<>();
                O3.h_2 request = new O3.h_2(updateService, source, source, packageName, 1);
                serviceConnection.a().post(new O3.h_2(serviceConnection, source, source, request, 2));
                // The task is fetched but not observed; the outcome shows up only through the
                // install listener.
                source.getTask();
            }
        }
    }

    /**
     * Takes the same lock as registration in onCreate; with a null manager there is nothing to
     * detach.
     */
    private void removeInstallStateUpdateListener() {
        if (appUpdateManager != null) {
            InstallStateUpdatedListener installStateUpdatedListener1= installStateUpdatedListener;
            O3.f_2 appUpdateManager1 = (O3.f_2) appUpdateManager;
            // Locking on the manager object keeps this from interleaving with the registration in
            // onCreate.
            synchronized (appUpdateManager1)
            {
                appUpdateManager1.b.b(installStateUpdatedListener1);
            }
        }
    }

    /**
     * Builds a snackbar by hand under the activity's view tree, styles it, adds an Install action
     * that calls completeUpdate, and hands it to the snackbar manager with its duration.
     */
    private void popupSnackBarForCompleteUpdate() {

        ViewGroup parent = null;
        // The search starts at the root of this activity's view tree and climbs through parents
        // from there.
        View rootView = this.findViewById(android.R.id.content).getRootView();
        int[] ATTRS = I3.k_2.C;
        // Stops at the first CoordinatorLayout or at the FrameLayout with id android.R.id.content;
        // any other FrameLayout is remembered as a fallback while the climb continues.
        while (rootView != null) {
            // A CoordinatorLayout is taken at once as the parent.
            if (rootView instanceof CoordinatorLayout) {
                parent = (ViewGroup) rootView;
                break;
            } else if (rootView instanceof FrameLayout) {
                if (rootView.getId() == android.R.id.content) {
                    parent = (ViewGroup) rootView;
                    break;
                } else {
                    // A later FrameLayout higher up replaces this fallback.
                    parent = (ViewGroup) rootView;
                }
            }
            // Moves to the parent view; a parent that is not a View, as above the root, ends the
            // loop.
            if (rootView != null) {
                final ViewParent rootParent = rootView.getParent();
                rootView = rootParent instanceof View ? (View) rootParent : null;
            }
        }
        // No CoordinatorLayout or FrameLayout was found anywhere on the path, so the method throws
        // instead of showing a snackbar.
        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        } else {
            // The parent's context is used for inflation and styled attributes so the snackbar
            // picks up the parent's theme.
            final Context context = parent.getContext();
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Reads the first two attributes of I3.k_2.C; -1 is the default when one is not
            // defined in the theme.
            final TypedArray a = context.obtainStyledAttributes(I3.k_2.C);
            final int snackbarLayoutResId = a.getResourceId(0, -1);
            int actionTextColorAlphaStyleResId = a.getResourceId(1, -1);
            // The TypedArray is recycled once both ids are read, as TypedArray requires.
            a.recycle();
            // Both ids present selects mtrl_layout_snackbar_include; otherwise
            // design_layout_snackbar_include is inflated, attached to no parent yet.
            SnackbarContentLayout content = (SnackbarContentLayout)
                    inflater.inflate(
                                    snackbarLayoutResId != -1 && actionTextColorAlphaStyleResId != -1
                                    ? R.layout.mtrl_layout_snackbar_include :
                                    R.layout.design_layout_snackbar_include,
                            parent, false);

            // The content layout is passed twice along with context and parent.
            I3.k_2 snackbar = new I3.k_2(context, parent, content, content);
            // -2 is stored in k, so the duration check further down sees -2 and keeps duration at
            // -2.
            snackbar.k = -2;
            // Message text is set on the first child of the snackbar's view.
            TextView tv = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView();tv.setText("Latest version is ready!");
            I3.g_2 snackView = snackbar.i;

            // The cast assumes the view's layout params are FrameLayout params; gravity CENTER is
            // then set on them.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackView.getLayoutParams();
            params.gravity = Gravity.CENTER;
            snackView.setLayoutParams(params);
            TextView messageTextView = snackView.findViewById(R.id.snackbar_text);
            messageTextView.setTypeface(null, Typeface.BOLD);
            messageTextView.setTextColor(getResources().getColor(R.color.white));
            snackView.setBackgroundColor(getResources().getColor(R.color.green));
            // The Install action runs completeUpdate on this activity.
            View.OnClickListener action = MainActivity.this::completeUpdate;

            Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
            // The literal is not empty, so this branch runs: the action is shown, labelled and
            // wired through I3.j_2 with the snackbar and the action, and B is set true.
            if (!TextUtils.isEmpty("Install ")) {
                snackbar.B = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText("Install ");
                actionView.setOnClickListener(new I3.j_2(0, snackbar, action));
            }
            else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.B = false;
            }
            // The action text colour comes from the zxing_blue colour resource and is made bold.
            int color = getResources().getColor(R.color.zxing_blue);

            Button actionButton = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
            actionButton.setTextColor(color);
            ((TextView) snackView.findViewById(R.id.snackbar_action)).setTypeface((Typeface)null, 1);

            // Resolve the display duration, honouring accessibility timeouts
            int duration = -2;
            // Since k was set to -2 above, this test fails and duration stays -2; other values
            // would be adjusted for accessibility.
            int requestedDuration = snackbar.k;
            // From API 29 the system picks a timeout; the flags add 4 when the action is shown.
            if (requestedDuration != -2) {
                AccessibilityManager accessibilityManager = snackbar.A;
                // getRecommendedTimeoutMillis may lengthen the requested time for users who need
                // more time.
                if (Build.VERSION.SDK_INT >= 29) {
                    duration = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration, (snackbar.B ? 4 : 0) | 3);
                } else if (!snackbar.B || !accessibilityManager.isTouchExplorationEnabled()) {
                    duration = requestedDuration;
                }
            }
            // The callback object t stands for this snackbar in the manager's records.
            I3.e_2 managerCallback = snackbar.t;
            T0.n_2 snackbarManager = T0.n_2.c();
            // All record reads and writes below hold the manager's lock.
            synchronized (snackbarManager.a) {
                // When d reports true for this callback, the current record gets the new duration,
                // its pending handler messages are removed, and g is called on it.
                if (snackbarManager.d(managerCallback)) {
                    I3.l_2 record = (I3.l_2) snackbarManager.c;
                    record.b = duration;
                    ((Handler) snackbarManager.b).removeCallbacksAndMessages(record);
                    snackbarManager.g((I3.l_2) snackbarManager.c);
                } else {
                    // Otherwise the next record is reused if it already wraps this callback; if
                    // not, a new record is made from the duration and the callback.
                    I3.l_2 next = (I3.l_2) snackbarManager.d;
                    if (next != null && managerCallback != null && next.a.get() == managerCallback) {
                        ((I3.l_2) snackbarManager.d).b = duration;
                    } else {
                        snackbarManager.d = new I3.l_2(duration, managerCallback);
                    }

                    // When there is no current record, or a(curr, 4) returns false, c is cleared
                    // and h is called.
                    I3.l_2 curr = (I3.l_2) snackbarManager.c;
                    if (curr == null || !snackbarManager.a(curr, 4)) {
                        snackbarManager.c = null;
                        snackbarManager.h();
                    }
                }
            }

        }
    }


}
