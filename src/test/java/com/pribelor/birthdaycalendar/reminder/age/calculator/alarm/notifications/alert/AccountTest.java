/*
 * Drives the sign-in, restore, sign-out and promo-carousel flows of GoogleSignInActivity and
 * MainActivity under Robolectric. Storage points at a temporary folder, and the signed-in identity
 * comes from system properties. Each test begins with start(), which launches the manifest
 * providers, clears the sync flag and sets the storage root and email. Each test ends with stop(),
 * which clears those properties and the auth library's account. The signIn helpers click sign-in,
 * hand the account chooser's result back to the screen, and pump the main looper through waitFor
 * until the screen finishes.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.firebase.auth.FirebaseAuth;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * BACKUP is derived from this address, so changing one means changing the other.
     */
    static final String EMAIL = "ann.lee@example.com";
    /** Where storage keeps the user's backup: users/ and the email with every '.' as '_'. */
    static final String BACKUP = "users/ann_lee@example_com/file.txt";
    /**
     * Each test gets a fresh folder as its storage root, so backups written by one test are never
     * seen by another.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        start(storage.getRoot());
    }

    @After
    public void tearDown() {
        stop();
    }

    /** J33: the toolbar opens the account screen for a result; on return the header shows the user's name and photo. */
    @Test
    public void toolbarOpensAccountScreenAndHeaderShowsUserOnReturn() throws Exception {
        File photo = storage.newFile("photo.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        System.setProperty("signin.name", "Ann Lee");
        System.setProperty("signin.photo", "file://" + photo.getAbsolutePath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = main.findViewById(R.id.tool_bar_user_display_name_tv);
        ImageView picture = main.findViewById(R.id.toolbar_sign_in_imageview);
        // Before sign-in the header shows the logged-out text and no picture.
        assertEquals("Logged out", name.getText().toString());
        assertNull(picture.getDrawable());

        main.findViewById(R.id.toolbar_sign_in_text).performClick();
        // The click must start the account screen for a result; otherwise there would be nothing
        // to feed back to MainActivity below.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(GoogleSignInActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The account screen is built from the exact intent MainActivity sent and signed in. Its
        // result code and data are then delivered back to MainActivity as the activity result.
        Activity screen = signIn(Robolectric.buildActivity(GoogleSignInActivity.class, opened.intent).setup());
        shadowOf(main).receiveResult(opened.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // The photo arrives asynchronously, so the test waits for the drawable before checking the
        // name.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertEquals("Ann Lee", name.getText().toString());
    }

    /** J34: sign-in through the account chooser, then the backup in storage is restored and the screen ends RESULT_OK. */
    @Test
    public void signInRestoresBackupFromStorage() throws Exception {
        // Places a one-user backup at the path storage uses for EMAIL, so sign-in has something to
        // restore.
        File backup = new File(storage.getRoot(), BACKUP);
        backup.getParentFile().mkdirs();
        // The image field must come back as exactly the bytes asserted below.
        Files.write(backup.toPath(), ("[{\"uuid\":\"b1\",\"name\":\"Bob\",\"birthday\":\"1990-05-04\",\"image\":\"AQID\","
                + "\"currentdate\":\"2024-01-02\",\"phNumber\":\"555\",\"gender\":\"Male\"}]").getBytes(StandardCharsets.UTF_8));
        ActivityController<GoogleSignInActivity> screen = Robolectric.buildActivity(GoogleSignInActivity.class).setup();
        // While signed out, the screen shows the sign-in block and hides the sign-out block.
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.signin_ll).getVisibility());
        assertEquals(View.GONE, screen.get().findViewById(R.id.signout_ll).getVisibility());

        Activity done = signIn(screen);

        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        // The result intent carries cameFrom set to this screen's name.
        assertEquals("GoogleSignInActivity", shadowOf(done).getResultIntent().getStringExtra("cameFrom"));
        List<User> users = new DatabaseHandler(context()).getAllUsers(context());
        assertEquals(1, users.size());
        assertEquals("Bob", users.get(0).get_name());
        // The stored birthday is epoch milliseconds. The backup's 1990-05-04 must equal a
        // GregorianCalendar for 4 May 1990 at midnight in the default time zone.
        assertEquals(new GregorianCalendar(1990, Calendar.MAY, 4).getTimeInMillis(), users.get(0).get_birthday());
        assertArrayEquals(new byte[]{1, 2, 3}, users.get(0).get_image());
        // start() set the flag to false, so a true here shows that the restore set it.
        assertTrue(MainActivity.isDataSync);
    }

    /** J37: sign out backs the list up, signs out of Firebase and Google, clears the table and ends RESULT_OK. */
    @Test
    public void signOutUploadsThenClearsTable() throws Exception {
        // Sign in and add a birthday first. The account screen then opens signed in, and sign-out
        // has a row to back up.
        signIn();
        addBirthday("Cleo");
        GoogleSignInActivity screen = Robolectric.buildActivity(GoogleSignInActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.signout_ll).getVisibility());
        assertEquals(EMAIL, ((TextView) screen.findViewById(R.id.user_email_1)).getText().toString());

        // Logging out shows a dialog while the work runs.
        screen.findViewById(R.id.logout_ll).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        File uploaded = new File(storage.getRoot(), BACKUP);
        // The upload happens off the main thread, so the test waits for the file. It then advances
        // the main looper 3 s so the screen's delayed steps can run before it finishes.
        waitFor(uploaded::exists);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(screen::isFinishing);

        // The backup must hold the added birthday, Firebase must have no current user, and the
        // table must be empty.
        assertTrue(new String(Files.readAllBytes(uploaded.toPath()), StandardCharsets.UTF_8).contains("Cleo"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(new DatabaseHandler(context()).getAllUsers(context()).isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** J39: the promo carousel shows the three pictures with three dots and advances every 3 s, wrapping round, until the screen goes. */
    @Test
    public void carouselAdvancesEveryThreeSeconds() {
        ActivityController<GoogleSignInActivity> controller = Robolectric.buildActivity(GoogleSignInActivity.class).setup();
        GoogleSignInActivity screen = controller.get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Three pages, each built from the page layout with its image view. The dots indicator's
        // first child holds one dot per page.
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(pager.getChildAt(0).findViewById(R.id.image_view));
        ViewGroup dots = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.dots_indicator)).getChildAt(0);
        assertEquals(3, dots.getChildCount());

        // Each 3 s of main-looper time moves one page. Starting at 0, 3 s gives page 1; 6 s more
        // passes page 2 and wraps back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, pager.getCurrentItem());

        // Once the screen is destroyed the timer must stop, so another 3 s leaves the pager at 0.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, pager.getCurrentItem());
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A birthday as the app stores one (photo as JPEG bytes); every write marks the list as not synced. */
    static void addBirthday(String name) {
        new DatabaseHandler(context()).addUser(new User(name, 0L, Utils.getBytes(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)),
                1L, "Female", "1"));
    }

    static void start(File storageRoot) throws Exception {
        // Providers start first, as in a new process, so Firebase and WorkManager exist before any
        // activity is built.
        AppHost.startProviders();
        // isDataSync is static and would carry over from an earlier test. Resetting it lets a test
        // prove that its own restore set it.
        MainActivity.isDataSync = false;
        // The storage root and sign-in email are taken from system properties, so they must be set
        // before any screen is built.
        System.setProperty("storage.root", storageRoot.getAbsolutePath());
        System.setProperty("signin.email", EMAIL);
    }

    /** The served play-services-auth keeps its signed-in account in a process-wide singleton. */
    static void stop() {
        // System properties are JVM-wide, so every key that start or a test may set is cleared to
        // keep later tests independent.
        for (String key : new String[]{"storage.root", "signin.email", "signin.name", "signin.photo"}) {
            System.clearProperty(key);
        }
        zbn.zbc(context()).zbd();
    }

    static void signIn() throws InterruptedException {
        // Builds a fresh account screen and signs in through it.
        signIn(Robolectric.buildActivity(GoogleSignInActivity.class).setup());
    }

    /**
     * Taps "Sign in" on the account screen, answers with the account chooser's result and waits until the screen
     * has restored what storage holds and finished; the screen is then destroyed.
     */
    static Activity signIn(ActivityController<GoogleSignInActivity> controller) throws InterruptedException {
        GoogleSignInActivity screen = controller.get();
        // The sign-in button starts the account chooser for a result.
        screen.findViewById(R.id.signin_btn).performClick();
        ShadowActivity.IntentForResult chooserIntent = shadowOf(screen).getNextStartedActivityForResult();
        // Only create() is run on the chooser; its result code and data are read right after and
        // handed straight back to the screen.
        Activity chooser = Robolectric.buildActivity(I2.AccountChooserActivity.class, chooserIntent.intent).create().get();
        shadowOf(screen).receiveResult(chooserIntent.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        waitFor(screen::isFinishing);
        controller.pause().stop().destroy();
        return screen;
    }

    /** Runs the main looper while other threads (storage, executors, WorkManager) work, until done or 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms until the condition holds or 10000 ms pass. Each round idles the main
        // looper so that main-thread callbacks posted by background work get to run.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle and check, so a condition met right at the deadline still passes, while a
        // miss fails with "timed out".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
