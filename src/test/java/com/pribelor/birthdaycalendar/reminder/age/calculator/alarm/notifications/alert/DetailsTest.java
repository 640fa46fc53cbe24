/*
 * Checks the birthday details screen, EditBirthdayItemActivity2, against rows written directly
 * through DatabaseHandler. It covers the fields shown, deleting while signed out and signed in,
 * and the WhatsApp and store buttons. seed stores a row with a small JPEG photo and returns the id
 * the database gave it, found by name. open passes that id as the "userId" extra. Ages and day
 * counts depend on today's date, so the expected values are computed at run time in the same way.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.GregorianCalendar;

/** J21 details, J23 delete (and export), J24 WhatsApp wish, J25 partner-app link: EditBirthdayItemActivity2. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final DatabaseHandler db = new DatabaseHandler(app);

    @After
    public void signOut() {
        // One test sets signin.email; clearing it here keeps every other test signed out.
        System.clearProperty("signin.email");
    }

    @Test
    public void detailsShowPhotoNameGenderDateAgeDaysAndZodiac() {
        // 21 July, or 21 January in July, so the birthday is never today or tomorrow (other texts).
        boolean july = LocalDate.now().getMonthValue() == 7;
        // seed takes a 0-based month: 0 is January and 6 is July.
        EditBirthdayItemActivity2 details = open(seed("Asha", "Female", 1990, july ? 0 : 6, 21, ""));
        assertNotNull(((ImageView) details.findViewById(R.id.user_image)).getDrawable());
        assertEquals("Asha", text(details, R.id.user_name));
        assertEquals("N/A", text(details, R.id.user_mobile));
        assertEquals("Female", text(details, R.id.user_gender));
        assertNotNull(((TextView) details.findViewById(R.id.user_gender)).getCompoundDrawables()[2]);
        assertEquals(july ? "21 Jan 1990" : "21 Jul 1990", text(details, R.id.user_dob));
        LocalDate today = LocalDate.now();
        // Worked example for 10 March 2025: next is 21 Jul 2025, so turns shows "35 years" and
        // inDays shows 133 days to go.
        LocalDate next = LocalDate.of(today.getYear(), july ? 1 : 7, 21);
        // Once this year's date has passed, the next birthday is next year's. For 15 Jul 2025 the
        // January case gives 21 Jan 2026, so "36 years".
        if (next.isBefore(today)) {
            next = next.plusYears(1);
        }
        assertEquals((next.getYear() - 1990) + " years", text(details, R.id.turns));
        assertEquals(" and " + ChronoUnit.DAYS.between(today, next) + " days to go", text(details, R.id.inDays));
        // Each sign name is followed by a symbol character; 21 January is expected as Aquarius and
        // 21 July as Cancer.
        assertEquals(july ? "Aquarius\uD83C\uDFFA" : "Cancer\uD83E\uDD80", text(details, R.id.user_zodiac));

        // On the birthday itself: the age turned today.
        EditBirthdayItemActivity2 birthday = open(seed("Ben", "Male", today.getYear() - 30, today.getMonthValue() - 1,
                today.getDayOfMonth(), ""));
        assertEquals("30 years", text(birthday, R.id.turns));
        assertEquals(" - today!", text(birthday, R.id.inDays));
    }

    @Test
    public void deleteSignedOutRemovesTheRowAndSaysNothingWasUploaded() {
        // No signin.email is set, so this delete runs signed out.
        EditBirthdayItemActivity2 details = open(seed("Asha", "Female", 1990, 6, 21, ""));
        confirmDelete(details);
        assertTrue(db.getAllUsers(app).isEmpty());
        assertEquals("No user signed in data not uploaded", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }

    @Test
    public void deleteSignedInExportsTheRemainingRows() throws Exception {
        AppHost.startProviders();
        seed("Ravi", "Male", 1988, 2, 14, "");
        EditBirthdayItemActivity2 details = open(seed("Asha", "Female", 1990, 6, 21, ""));
        System.setProperty("signin.email", "asha@gmail.com");
        // The property is set first so it is in place when the account chooser activity is set up.
        Robolectric.buildActivity(I2.AccountChooserActivity.class, I2.h_2.a(app,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())).setup();
        confirmDelete(details);
        // Only Ravi remains after Asha is deleted.
        assertEquals(1, db.getAllUsers(app).size());
        // The signed-in delete rewrites backup.txt in the app's files folder with the rows that
        // remain.
        String backup = new String(Files.readAllBytes(new File(app.getFilesDir(), "backup.txt").toPath()));
        assertTrue(backup.contains("Ravi"));
        assertFalse(backup.contains("Asha"));
        // The signed-in path shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }

    @Test
    public void whatsappWishAndPartnerAppLinkOpenTheirApps() {
        EditBirthdayItemActivity2 details = open(seed("Ravi", "Male", 1988, 2, 14, "9876543210"));
        details.findViewById(R.id.connect_whatsapp).performClick();
        Intent whatsapp = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // Worked example: "9876543210" has no leading +, so 91 is put in front, giving
        // phone=919876543210. The text is the URI-encoded greeting with the name in it.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text="
                + Uri.encode("Happy Birthday Ravi...\uD83C\uDF82\uD83C\uDF89"), whatsapp.getDataString());
        // A second tap must produce the same link, so handling the first tap leaves the stored
        // number unchanged.
        details.findViewById(R.id.connect_whatsapp).performClick();
        assertEquals(whatsapp.getDataString(), shadowOf(details).getNextStartedActivity().getDataString());
        // A number stored with its own country code is sent as it is.
        EditBirthdayItemActivity2 abroad = open(seed("Tom", "Male", 1990, 5, 1, "+44 7700 900123"));
        // "+44 7700 900123" loses its + and spaces and becomes 447700900123.
        abroad.findViewById(R.id.connect_whatsapp).performClick();
        assertTrue(shadowOf(abroad).getNextStartedActivity().getDataString()
                .startsWith("https://api.whatsapp.com/send?phone=447700900123&text="));
        // The partner-app button opens a Play Store details page through ACTION_VIEW.
        details.findViewById(R.id.send_wishes).performClick();
        Intent store = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    /** Adds a birthday (month 0-based) the way the app does and returns the id it got. */
    private String seed(String name, String gender, int year, int month, int day, String phone) {
        // A 40 by 40 bitmap compressed as JPEG at quality 50 serves as the stored photo, so the
        // details screen has an image to draw.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 50, jpeg);
        db.addUser(new User(name, new GregorianCalendar(year, month, day).getTimeInMillis(), jpeg.toByteArray(),
                System.currentTimeMillis(), gender, phone));
        // Rows are matched by name, so when two rows share a name, the first one getAllUsers
        // returns wins.
        for (User user : db.getAllUsers(app)) {
            if (user.get_name().equals(name)) {
                return user.get_id();
            }
        }
        // A name that never appears fails the test right away instead of opening the screen with
        // no id.
        throw new AssertionError(name + " not stored");
    }

    private EditBirthdayItemActivity2 open(String id) {
        return Robolectric.buildActivity(EditBirthdayItemActivity2.class,
                new Intent(app, EditBirthdayItemActivity2.class).putExtra("userId", id)).setup().get();
    }

    private static void confirmDelete(EditBirthdayItemActivity2 details) {
        details.findViewById(R.id.delete_item).performClick();
        // One second of idling lets the confirm dialog appear before its confirm button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Runs the work the confirmation posted, so the row is gone and the toast, if any, has
        // been shown before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(EditBirthdayItemActivity2 details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }
}
