/*
 * Checks account deletion, which starts from the account screen's sheet and ends in
 * DeleteAccountActivity, and the offline case, where a tap only shows a toast. setUp starts
 * AccountTest's storage in a temporary folder and tearDown stops it; only the first test signs in.
 * Robolectric does not launch the next activity by itself, so the first test takes each started
 * intent and builds the following screen from it by hand.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.AccountTest.context;
import static com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AccountTest.start(storage.getRoot());
    }

    @After
    public void tearDown() {
        AccountTest.stop();
    }

    /** J38: the sheet's delete leads to DeleteAccountActivity, which empties storage, deletes the user, clears the list and goes home. */
    @Test
    public void deleteAccountRemovesBackupUserAndList() throws Exception {
        AccountTest.signIn();
        // This is the user folder the deletion must remove. It gets a top-level file and a nested
        // photos folder, so the removal has to reach files inside subfolders.
        File folder = new File(storage.getRoot(), "users/ann_lee@example_com");
        new File(folder, "photos").mkdirs();
        Files.write(new File(folder, "file.txt").toPath(), "[]".getBytes());
        Files.write(new File(folder, "photos/a.png").toPath(), new byte[]{1});
        AccountTest.addBirthday("Eve");
        GoogleSignInActivity account = Robolectric.buildActivity(GoogleSignInActivity.class).setup().get();

        account.findViewById(R.id.delete_acc_ll).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // On the sheet, the delete action is wired to the btnSignOut id.
        sheet.findViewById(R.id.btnSignOut).performClick();
        // The intent the account screen started is passed to a new DeleteAccountActivity, which
        // carries the flow on.
        Intent next = shadowOf(account).getNextStartedActivity();
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();
        screen.findViewById(R.id.delete_acc_ll).performClick();
        // The folder disappearing is not enough on its own: the main looper is also advanced three
        // seconds before the user, list and navigation checks.
        waitFor(() -> !folder.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(new DatabaseHandler(context()).getAllUsers(context()).isEmpty());
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Masking with CLEAR_TOP lets any other flags set on the intent pass the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(screen.isFinishing());
    }

    /** J38: offline, delete only shows the no-connection toast. */
    @Test
    public void offlineDeleteShowsNoConnectionToast() {
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        // Clearing the active network after setup means only the click sees the device as offline.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        screen.findViewById(R.id.delete_acc_ll).performClick();

        // The toast's custom view shows this message in text_title.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text_title);
        assertEquals("No Internet connection. Please check your network.", text.getText().toString());
        // Offline, the screen stays open.
        assertFalse(screen.isFinishing());
    }
}
