/*
 * Drives MainActivity under Robolectric through its page navigation, the drawn bottom bar, the
 * permission request, the banner, the exit dialog and the update snackbar. Each test calls open,
 * which stores the consent flag before building the activity and keeps the controller in a field;
 * close then pauses, stops and destroys it after the test. idleFor advances the main looper by a
 * fixed time. The tests call it after clicks so animations and posted work finish before the
 * assertions run.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog.ConsentPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

/**
 * MainActivity's shell: pages, bottom navigation and toolbar (J06), the curved bar, the notification permission
 * (J07), the banner (J08), the exit dialog (J09) and the in-app update (J10). NATIVE graphics to draw the bar; each
 * test closes its activity, as the process lifecycle that StartTest watches is process-wide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainShellTest {
    /**
     * Set only by open; close dereferences it, so a test that never calls open fails in close with
     * a NullPointerException.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHost.startProviders();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        idleFor(1000);
    }

    @Test
    public void pagesBottomNavigationAndToolbarStayInStep() {
        open(false);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation_view);
        assertToolbar("Home", R.id.current_date_in_month);

        main.findViewById(R.id.bottom_nav_item_reminders).performClick();
        idleFor(500);
        assertEquals(1, pager.getCurrentItem());
        assertToolbar("Reminders", R.id.sort_by);

        pager.setCurrentItem(2); // a swipe
        idleFor(500);
        assertEquals(R.id.bottom_nav_item_age_calculator, nav.getSelectedItemId());
        assertToolbar("Age Calculator", R.id.share_calculate_data);

        main.findViewById(R.id.bottom_nav_item_setting).performClick();
        idleFor(500);
        assertEquals(3, pager.getCurrentItem());
        assertToolbar("Settings", 0);
    }

    @Test
    public void barCurvesUpAroundTheAddButton() {
        open(false);
        View root = main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        View bar = main.findViewById(R.id.botton_nav_view_ll);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // Pixel lookups are in px, so dp offsets are multiplied by the density. Under xhdpi that
        // is 2.0, so 32 dp becomes 64 px.
        float dp = main.getResources().getDisplayMetrics().density;
        // 32 dp above the bar's top centre: outside the 28 dp + button, inside the bar's 35 dp curve.
        assertEquals(Color.WHITE, screen.getPixel(at[0] + bar.getWidth() / 2, at[1] - (int) (32 * dp)));
        // 8 dp up and 8 dp in from the bar's left edge lies above the flat part of the bar,
        // outside the curve. The drawn pixel there must therefore not be the curve's white.
        assertTrue(screen.getPixel(at[0] + (int) (8 * dp), at[1] - (int) (8 * dp)) != Color.WHITE);
    }

    @Test
    public void asksForNotificationsAtLaunch() {
        open(false);
        // The permission must be among those in the last request made during setup; other
        // permissions in the same request don't affect the check.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.POST_NOTIFICATIONS));
    }

    @Test
    public void bannerIsRequestedWithConsentAndStaysEmpty() {
        open(true);
        ViewGroup banner = main.findViewById(R.id.b_banner);
        assertEquals(View.VISIBLE, main.findViewById(R.id.adLayout).getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof BaseAdView);
        // The banner holds exactly one ad view, and that view has no children: the ad was
        // requested but nothing filled it.
        assertEquals(0, ((ViewGroup) banner.getChildAt(0)).getChildCount());

        // open replaces the controller field and close only tears down the last one, so the first
        // activity is destroyed here.
        controller.pause().stop().destroy();
        open(false);
        assertEquals(View.GONE, main.findViewById(R.id.adLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.b_banner).getVisibility());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        open(false);
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.GONE, exit.findViewById(R.id.adLayout1).getVisibility());
        exit.findViewById(R.id.dlg_bt_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The exit button asks the JVM to exit, so a temporary SecurityManager turns that call
        // into an exception whose message carries the status. checkPermission allows everything
        // else, including restoring the previous manager in finally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            View exitButton = ShadowDialog.getLatestDialog().findViewById(R.id.dlg_bt_exit);
            assertEquals("exit 0", assertThrows(SecurityException.class, exitButton::performClick).getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The exit call throws before returning, so finish must already have been called before it
        // for this assertion to hold.
        assertTrue(main.isFinishing());
    }

    @Test
    public void noUpdateFoundAndADownloadedOneOffersInstall() {
        open(false);
        assertNull(snackbar(main.getWindow().getDecorView()));

        // Builds a DOWNLOADED state (10 of 10 bytes, no error) for this package and hands it
        // straight to the activity's callback.
        InstallState downloaded = InstallState.zza(InstallStatus.DOWNLOADED, 10, 10, InstallErrorCode.NO_ERROR,
                main.getPackageName());
        new MainActivityCallback(main).onStateUpdate(downloaded);
        idleFor(1000);
        SnackbarContentLayout bar = snackbar(main.getWindow().getDecorView());
        assertEquals("Latest version is ready!", bar.getMessageView().getText().toString());
        assertEquals(View.VISIBLE, bar.getActionView().getVisibility());
        assertEquals("Install ", bar.getActionView().getText().toString());

        // Pressing Install must remove the snackbar; the 1000 ms idle lets the dismiss animation
        // finish before the tree is searched again.
        bar.getActionView().performClick();
        idleFor(1000);
        assertNull(snackbar(main.getWindow().getDecorView()));
    }

    private void open(boolean consent) {
        ConsentPreference.getInstance(RuntimeEnvironment.getApplication()).setConsentGiven(consent);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idleFor(500);
    }

    /** The title, and which of the page controls (date, sort, share) shows; 0 for none. */
    private void assertToolbar(String title, int shownControl) {
        assertEquals(title, ((TextView) main.findViewById(R.id.tool_bar_title_tv)).getText().toString());
        // Exactly the expected control must be VISIBLE and the other two GONE. Passing 0 matches
        // no id, so all three must be GONE, as on the Settings page.
        for (int control : new int[]{R.id.current_date_in_month, R.id.sort_by, R.id.share_calculate_data}) {
            assertEquals(control == shownControl ? View.VISIBLE : View.GONE, main.findViewById(control).getVisibility());
        }
    }

    /**
     * Depth-first search of the view tree that returns the first SnackbarContentLayout, or null if
     * there is none.
     */
    private static SnackbarContentLayout snackbar(View view) {
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SnackbarContentLayout found = snackbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Advances the paused main looper's clock and runs everything due within that window,
     * including delayed posts.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
