/*
 * Checks the account screen's data-sync button and the background backup, reading the file written
 * into the storage that AccountTest.start roots in a temporary folder. Before each test, setUp
 * starts that storage, signs in and adds one birthday named Dora, and tearDown stops it. Every
 * test therefore starts with a signed-in user and one row. The upload finishes off the main
 * thread, so the tests poll with waitFor before they check the toast, the dialog or the uploaded
 * file.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.AccountTest.context;
import static com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * A fresh folder for each test, so one test's backup never reaches the next; its root is the
     * path given to AccountTest.start.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    /**
     * The expected upload location: the storage root plus the relative name AccountTest.BACKUP.
     */
    private File uploaded;

    @Before
    public void setUp() throws Exception {
        AccountTest.start(storage.getRoot());
        uploaded = new File(storage.getRoot(), AccountTest.BACKUP);
        // Signing in and adding Dora come after start, so both run against this test's storage;
        // every test checks the uploaded text for that name.
        AccountTest.signIn();
        AccountTest.addBirthday("Dora");
    }

    @After
    public void tearDown() {
        AccountTest.stop();
    }

    /** J35: "data sync" exports the list and uploads it; a second tap, with nothing changed, shows the no-update dialog. */
    @Test
    public void dataSyncUploadsBackupThenReportsNothingNew() throws Exception {
        GoogleSignInActivity screen = Robolectric.buildActivity(GoogleSignInActivity.class).setup().get();
        screen.findViewById(R.id.data_sync_ll).performClick();
        // The latest dialog right after the tap is taken to be the progress dialog shown during
        // the upload.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // The progress dialog closing marks the end of the upload, whether it succeeded or failed.
        waitFor(() -> !progress.isShowing());
        assertEquals("Backup Successful", toastText());
        assertTrue(read(uploaded).contains("Dora"));

        // A second tap with nothing changed in between must bring up a dialog rather than a new
        // upload.
        screen.findViewById(R.id.data_sync_ll).performClick();
        Dialog noUpdate = ShadowDialog.getLatestDialog();
        ViewGroup content = noUpdate.findViewById(android.R.id.content);
        // The message is reached as the first child of the first child under the content root, so
        // changing the nesting in the dialog layout breaks this lookup.
        assertEquals("Already backed up", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        // Advancing the main looper five seconds lets the dialog close itself, and it must be gone
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(noUpdate.isShowing());
    }

    /** J35: an upload that storage refuses ends in "Backup Failed" and leaves the list marked as not synced. */
    @Test
    public void failedUploadReportsBackupFailed() throws Exception {
        // The storage.root property is set to a regular file rather than a folder, so the upload
        // cannot write beneath it.
        File notAFolder = storage.newFile("bucket");
        System.setProperty("storage.root", notAFolder.getAbsolutePath());
        GoogleSignInActivity screen = Robolectric.buildActivity(GoogleSignInActivity.class).setup().get();
        screen.findViewById(R.id.data_sync_ll).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();

        waitFor(() -> !progress.isShowing());
        assertEquals("Backup Failed", toastText());
        // isDataSync is a static flag on MainActivity that has to stay false after the failure.
        assertFalse(MainActivity.isDataSync);
    }

    /** J36: a change flagged in myPreferences is backed up by BackupWorker once the last activity stops. */
    @Test
    public void lastActivityStoppingAfterChangeRunsBackupWorker() throws Exception {
        context().getSharedPreferences("myPreferences", Context.MODE_PRIVATE).edit().putBoolean("dataUpdated", true).apply();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(uploaded.exists());

        // Pausing and stopping the only activity is the step expected to start the worker; the
        // file must not exist before it.
        main.pause().stop();

        // read gives an empty string when it cannot read the file, so the condition simply keeps
        // polling until the row shows up.
        waitFor(() -> uploaded.exists() && read(uploaded).contains("Dora"));
        // The worker must clear the flag; the default of true makes a missing key fail as well.
        assertFalse(context().getSharedPreferences("myPreferences", Context.MODE_PRIVATE).getBoolean("dataUpdated", true));
    }

    private static String toastText() {
        // Toasts here use a custom view, so the message is read from its text_msg TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_msg)).getText().toString();
    }

    /**
     * Returns the whole file as UTF-8 text, or an empty string if it is missing or unreadable, so
     * it can sit inside polling conditions without handling exceptions.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
