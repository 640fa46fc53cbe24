/*
 * Opens the wish card activity for one stored user and checks each way it sends the wish, and how
 * back behaves. The open helper seeds a user with a JPEG photo only while the table is empty, so
 * repeated calls reuse the same row and its id. It then builds the activity with userId and an
 * optional from extra. Each started intent is read with getNextStartedActivity, which removes it,
 * so every check sees only the intent its own click started.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** J26: the wish card (SendBirthdayGiftCardActivity) and what it sends. */
@RunWith(RobolectricTestRunner.class)
public class WishCardTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void wishCardSendsTheWishByGmailWhatsappClipboardAndShare() {
        SendBirthdayGiftCardActivity card = open("reminder");
        // The birthday shows as a month abbreviation and a two-digit day, so March 5 reads Mar 05
        // and the year is left out.
        assertEquals("Meera's Birthday", text(card, R.id.toolbar_title));
        assertEquals("Meera", text(card, R.id.birthday_user_name));
        assertEquals("Mar 05", text(card, R.id.birthday_user_dob));
        // The first two characters are dropped before comparing with what is sent, and the rest
        // must not be blank.
        String wish = text(card, R.id.wish_message).substring(2);
        assertFalse(wish.trim().isEmpty());

        EditText email = card.findViewById(R.id.emailEditText);
        // An address outside Gmail is refused with a toast and starts nothing; the field's end
        // icon acts as the send button.
        email.setText("meera@yahoo.com");
        card.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(card).getNextStartedActivity());
        email.setText("meera@gmail.com");
        card.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        Intent gmail = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, gmail.getAction());
        // The intent targets the Gmail app, puts the address in the EXTRA_EMAIL array and sends
        // the wish alone as its text.
        assertEquals("com.google.android.gm", gmail.getPackage());
        assertArrayEquals(new String[]{"meera@gmail.com"}, gmail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(wish, gmail.getStringExtra(Intent.EXTRA_TEXT));

        // The WhatsApp and clipboard paths put a greeting line with the name before the wish,
        // while Gmail and share send the wish alone.
        String fullWish = "Happy Birthday Meera...\uD83C\uDF82\uD83C\uDF89\n" + wish;
        card.findViewById(R.id.via_whatsapp_ll).performClick();
        Intent whatsapp = shadowOf(card).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The stored number loses its spaces and gets a country code in front in the phone
        // parameter, and the full wish is URI-encoded as text.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=" + Uri.encode(fullWish),
                whatsapp.getDataString());

        card.findViewById(R.id.copy_clipboard_ll).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(fullWish, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        card.findViewById(R.id.share_wish_ll).performClick();
        Intent chooser = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The plain-text share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(wish, share.getStringExtra(Intent.EXTRA_TEXT));

        // A number stored with its own country code is sent as it is.
        DatabaseHandler db = new DatabaseHandler(app);
        User meera = db.getAllUsers(app).get(0);
        meera.setPhNumber("+44 7700 900123");
        db.updateUser(meera);
        // The activity is reopened so it reads the updated row; the table is not empty, so no
        // second user is seeded.
        card = open("reminder");
        card.findViewById(R.id.via_whatsapp_ll).performClick();
        assertTrue(shadowOf(card).getNextStartedActivity().getDataString()
                .startsWith("https://api.whatsapp.com/send?phone=447700900123&text="));
    }

    @Test
    public void backFromTheReminderListClearsTheEmailThenClosesElseOpensTheMainScreen() {
        SendBirthdayGiftCardActivity card = open("reminder");
        EditText email = card.findViewById(R.id.emailEditText);
        email.setText("meera@gmail.com");
        // Coming from the reminder list, the first back only clears the filled email field and
        // keeps the activity open, and the second back finishes it.
        card.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("", email.getText().toString());
        assertFalse(card.isFinishing());
        card.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(card.isFinishing());

        // With no from extra, back starts MainActivity and then finishes.
        SendBirthdayGiftCardActivity fromNotification = open(null);
        fromNotification.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(fromNotification).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromNotification.isFinishing());
    }

    private SendBirthdayGiftCardActivity open(String from) {
        DatabaseHandler db = new DatabaseHandler(app);
        // Seeds only into an empty table, so every call within a test reuses the same user.
        if (db.getAllUsers(app).isEmpty()) {
            Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // A blank 40 by 40 bitmap compressed at quality 50 gives real JPEG bytes for the
            // photo.
            photo.compress(Bitmap.CompressFormat.JPEG, 50, jpeg);
            db.addUser(new User("Meera", new GregorianCalendar(1995, Calendar.MARCH, 5).getTimeInMillis(),
                    jpeg.toByteArray(), System.currentTimeMillis(), "Female", "98765 43210"));
        }
        Intent intent = new Intent(app, SendBirthdayGiftCardActivity.class)
                .putExtra("userId", db.getAllUsers(app).get(0).get_id());
        if (from != null) {
            intent.putExtra("from", from);
        }
        return Robolectric.buildActivity(SendBirthdayGiftCardActivity.class, intent).setup().get();
    }

    private static String text(SendBirthdayGiftCardActivity card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
