package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog.ConsentPreference;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;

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
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: splash with consent, progress and its ads (J01-J03), the app-open ad on return to the foreground (J04)
 * and the app's own bootstrap (J05). NATIVE graphics as in MainShellTest, whose sandbox it shares: the process
 * lifecycle is a process-wide singleton, so every test here closes the activities it started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppHost.startProviders();
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
            idleFor(1000);
        }
    }

    @Test
    public void splashGathersConsentCountsToHundredAndOpensMain() throws Exception {
        ConsentPreference.getInstance(app).setConsentGiven(false);
        SplashScreenActivity splash = start(SplashScreenActivity.class);
        assertTrue(ConsentPreference.getInstance(app).isConsentGiven());

        // The main thread is kept busy until the progress worker is done, so every step's update
        // is still queued when it reaches 100; MainActivity is started once all the same.
        idleFor(1000);
        for (long end = System.currentTimeMillis() + 20000; splash.progressStatus < 100 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        idleFor(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("Loading 100 %", ((TextView) splash.findViewById(R.id.progress_status)).getText().toString());
        // No ad fills: no open ad stands before MainActivity, and the popup and its ad frame stay hidden.
        assertFalse(MyApp.openadshow);
        assertEquals(View.GONE, splash.findViewById(R.id.requestPopup).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.ll_nat_parent).getVisibility());
    }

    @Test
    public void backInTheForegroundTheAppAsksForAnAppOpenAdAndShowsNone() {
        ConsentPreference.getInstance(app).setConsentGiven(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        idleFor(100);
        int atStart = appOpenRequests();
        assertTrue(atStart > 0);
        shadowOf(main.get()).getNextStartedActivity(); // the notification permission request (J07)

        main.pause().stop();
        idleFor(1000);
        main.restart().resume();
        idleFor(100);
        assertTrue(appOpenRequests() > atStart);
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "night")
    public void appKeepsEveryScreenInDayMode() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
        assertSame(app, MyApp.getInstance());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_NO,
                splash.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    private <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        started.add(controller);
        return controller.get();
    }

    private static int appOpenRequests() {
        return (int) ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.contains("app-open")).count();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
