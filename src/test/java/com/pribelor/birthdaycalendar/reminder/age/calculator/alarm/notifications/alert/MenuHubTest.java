/*
 * Exercises the screen behind MainActivity's menu button: the intent each row starts, the cloud
 * backup, sync and restore round trip, the delete-account sheet, the ad privacy toast and the
 * contact form's mail intent. click is the shared step: it clicks a view, idles the main looper
 * and returns the next recorded start, so each check reads navigation as intents. signIn sets the
 * signin.email system property before signing in, and clearAccount removes it after every test so
 * it doesn't carry over.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The toolbar menu hub (J43), its ad privacy options (J44) and contact us (J42), from MainActivity's menu button.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuHubTest {

    @After
    public void clearAccount() {
        System.clearProperty("signin.email");
    }

    @Test
    public void rowsOpenTheirScreensAndStorePages() throws Exception {
        SignInDataLinkActivity hub = openHub();
        String pkg = hub.getPackageName();
        // Without a user, backup, restore and sync open the sign-in screen like the sign-in row.
        int[] rows = {R.id.goto_signin, R.id.backup_ll, R.id.restore_ll, R.id.data_sync_ll, R.id.privacy_ll,
                R.id.terms_conditions_ll, R.id.contact_us_ll};
        Class<?>[] screens = {GoogleSignInActivity.class, GoogleSignInActivity.class, GoogleSignInActivity.class,
                GoogleSignInActivity.class, Privacy_policy.class, TermsAndConditions.class, ContactUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // rows and screens are parallel arrays matched by index, so each added row needs its
            // screen at the same position.
            assertEquals(screens[i].getName(), click(hub, rows[i]).getComponent().getClassName());
        }
        // The share row starts a chooser, so the send intent itself is read from the chooser's
        // EXTRA_INTENT.
        Intent share = click(hub, R.id.shareApp_ll).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=" + pkg, click(hub, R.id.rateUs_ll).getDataString());
        assertEquals("market://search?q=pub:YOUR_DEVELOPER_ID", click(hub, R.id.moreApps_ll).getDataString());
        click(hub, R.id.back_tn);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void backupSyncAndRestoreGoThroughTheCloudCopy() throws Exception {
        SignInDataLinkActivity hub = openHub();
        signIn(hub);
        Context app = RuntimeEnvironment.getApplication();
        // The cloud copy sits under the app's files directory in a folder named after the
        // signed-in address, with each dot replaced by an underscore.
        File cloud = new File(app.getFilesDir(), "firebase-storage/users/ann_lee@mail_example/file.txt");
        new DatabaseHandler(app).addUser(new User("Ann", 0L, null, 0L, "Female", "123"));
        click(hub, R.id.backup_ll);
        // Backup finishes off the main thread, so the test polls for its toast instead of
        // asserting right away.
        waitFor(() -> "Backup Successful".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new String(Files.readAllBytes(cloud.toPath())).contains("Ann"));

        // Sync brings Ann back from the cloud copy (the local one is gone) and uploads her with Bob.
        new DatabaseHandler(app).clearTable("users");
        new File(app.getFilesDir(), "backup.txt").delete();
        new DatabaseHandler(app).addUser(new User("Bob", 0L, null, 0L, "Male", "456"));
        // Clearing the toasts stops the earlier success toast from satisfying the next wait
        // immediately.
        ShadowToast.reset();
        click(hub, R.id.data_sync_ll);
        waitFor(() -> "Backup Successful".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[Ann, Bob]", names(app).toString());

        new DatabaseHandler(app).clearTable("users");
        new File(app.getFilesDir(), "backup.txt").delete();
        // With the table and the local file emptied again, the two names can only come back from
        // the cloud copy that sync wrote.
        click(hub, R.id.restore_ll);
        waitFor(() -> "Restore Successful".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[Ann, Bob]", names(app).toString());
    }

    @Test
    public void deleteAccountSheetCancelsOrOpensDeleteAccount() throws Exception {
        SignInDataLinkActivity hub = openHub();
        signIn(hub);
        click(hub, R.id.delete_acc_ll);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Cancel only closes the sheet; the second opening goes through the other button, which
        // must start DeleteAccountActivity.
        sheet.findViewById(R.id.btnCancel).performClick();
        assertFalse(sheet.isShowing());
        click(hub, R.id.delete_acc_ll);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSignOut).performClick();
        assertEquals(DeleteAccountActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adPrivacyOptionsReportThatNoFormIsRequired() throws Exception {
        click(openHub(), R.id.options);
        assertEquals("Privacy options form is not required.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUsMailsTheIssueWithDeviceDetailsThroughGmail() throws Exception {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, click(openHub(), R.id.contact_us_ll))
                .setup().get();
        ((EditText) contact.findViewById(R.id.edt_name)).setText("Ann");
        ((EditText) contact.findViewById(R.id.edt_suggestion)).setText("Alarms come late");
        Intent chooser = click(contact, R.id.submit);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The mail body is the assertion message, so a failure shows the whole text.
        assertTrue(text, text.contains("User Name: Ann") && text.contains("Device Model: " + Build.MODEL)
                && text.endsWith("Explain your issue:\nAlarms come late"));
    }

    private static SignInDataLinkActivity openHub() throws Exception {
        AppHost.startProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu button's recorded start, returned by click, is the intent the hub is built
        // from.
        return Robolectric.buildActivity(SignInDataLinkActivity.class, click(main, R.id.toolbar_menu_btn)).setup().get();
    }

    /**
     * The hub's sign-in row, then the account screen's sign-in button with the account chooser's answer.
     */
    private static void signIn(SignInDataLinkActivity hub) throws Exception {
        System.setProperty("signin.email", "ann.lee@mail.example");
        GoogleSignInActivity account = Robolectric.buildActivity(GoogleSignInActivity.class, click(hub, R.id.goto_signin))
                .setup().get();
        // The sign-in button starts the chooser for a result. The test builds that chooser
        // activity itself, reads the result code and data it set, and passes them back through
        // receiveResult, because recorded starts never return results on their own.
        Intent chooser = click(account, R.id.signin_btn);
        Activity picked = Robolectric.buildActivity(I2.AccountChooserActivity.class, chooser).setup().get();
        shadowOf(account).receiveResult(chooser, shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        // Sign-in completes asynchronously, so the wait ends only when the account screen has
        // finished.
        waitFor(account::isFinishing);
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> names(Context app) {
        List<String> names = new ArrayList<>();
        for (User user : new DatabaseHandler(app).getAllUsers(app)) {
            names.add(user.get_name());
        }
        // A null comparator sorts in natural order, so the compared list doesn't depend on the
        // order of database rows.
        names.sort(null);
        return names;
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper each time so callbacks from
     * background work get to run. A timeout fails through assertTrue instead of hanging. The
     * condition is checked first, so one that is already true returns without idling at all.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
