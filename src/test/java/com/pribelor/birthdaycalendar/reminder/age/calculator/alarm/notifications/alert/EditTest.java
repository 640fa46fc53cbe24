/*
 * Checks EditAndUpdateBirthdayItem from start to finish. It seeds one row, opens the screen with
 * that row's id under "userId_forUpdate", picks a photo, crops it with Crop.CropImage, changes
 * every field, saves, and reads the row back. The picker and crop results are fed back with
 * receiveResult in the order the screen starts those activities. Native graphics mode makes
 * bitmaps decode, compress and keep their pixel colours, which the red checks depend on.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.Crop.CropImage;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** J22: edit a birthday on EditAndUpdateBirthdayItem, with a photo from the picker cropped by Crop.CropImage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void editSavesNameDateWithoutYearGenderPhoneAndCroppedPhoto() throws Exception {
        DatabaseHandler db = new DatabaseHandler(app);
        // Timestamp 1000 is an arbitrary fixed value, checked after saving to show that editing
        // keeps it.
        db.addUser(new User("Ravi", new GregorianCalendar(1988, Calendar.MARCH, 14).getTimeInMillis(),
                jpeg(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)), 1000L, "Male", ""));
        EditAndUpdateBirthdayItem edit = Robolectric.buildActivity(EditAndUpdateBirthdayItem.class,
                new Intent(app, EditAndUpdateBirthdayItem.class)
                        .putExtra("userId_forUpdate", db.getAllUsers(app).get(0).get_id())).setup().get();
        ImageView photo = edit.findViewById(R.id.user_image_forEdit);
        // The drawable shown before picking is kept, so the wait below can tell when the cropped
        // photo has replaced it.
        Object shownBefore = photo.getDrawable();

        // The picked image is a 400 by 200 JPEG with a red middle and blue sides, saved in the
        // cache folder.
        File picked = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(jpeg(redWithBlueSides()));
        }
        photo.performClick();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Answering the picker with a file URI is what makes the screen start the crop activity.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropRequest = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(CropImage.class.getName(), cropRequest.getComponent().getClassName());
        CropImage crop = Robolectric.buildActivity(CropImage.class, cropRequest).setup().get();
        // Saving the crop writes the result to the path given in the "image-path" extra.
        crop.findViewById(R.id.save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped = BitmapFactory.decodeFile(cropRequest.getStringExtra("image-path"));
        // Worked example: the 400 by 200 source is cut to a 200 by 200 square. Pixel (10, 100)
        // must be red, which places the crop's left edge in the red middle rather than on the left
        // blue strip.
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        assertRed(cropped.getPixel(10, 100));
        shadowOf(edit).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // Polls for up to ten seconds, idling the main looper so posted UI updates run, until a
        // new drawable appears; on timeout it just falls through.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (photo.getDrawable() == null || photo.getDrawable() == shownBefore); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        ((EditText) edit.findViewById(R.id.nameEditTextForEdit)).setText("Ravi Kumar");
        ((EditText) edit.findViewById(R.id.user_mobile_num)).setText("9876543210");
        edit.findViewById(R.id.radio_female).performClick();
        // Tapping checkYear drops the year: the picker's 21 July 2000 must be stored as 21 July
        // 1901, keeping only the day and month.
        edit.findViewById(R.id.checkYear).performClick();
        ((DatePicker) edit.findViewById(R.id.datePickerBirthForEdit)).updateDate(2000, Calendar.JULY, 21);
        edit.findViewById(R.id.edit_save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        User saved = db.getAllUsers(app).get(0);
        assertEquals("Ravi Kumar", saved.get_name());
        assertEquals(new GregorianCalendar(1901, Calendar.JULY, 21).getTimeInMillis(), saved.get_birthday());
        assertEquals("Female", saved.getGender());
        assertEquals("9876543210", saved.getPhNumber());
        // The edit keeps the row's original timestamp.
        assertEquals(1000L, (long) saved.getTimestamp());
        Bitmap stored = BitmapFactory.decodeByteArray(saved.get_image(), 0, saved.get_image().length);
        // The stored photo's centre must still be red, so the cropped image, not the seed, was
        // saved.
        assertRed(stored.getPixel(stored.getWidth() / 2, stored.getHeight() / 2));
        assertTrue(app.getSharedPreferences("myPreferences", Context.MODE_PRIVATE).getBoolean("dataUpdated", false));
        File[] pngs = new File(app.getExternalFilesDir(null), "birthdayProfilPic").listFiles();
        // Exactly one PNG must be in birthdayProfilPic under external files. A null listing counts
        // as zero, so a missing folder fails on the count.
        assertEquals(1, pngs == null ? 0 : pngs.length);
        assertTrue(edit.isFinishing());
    }

    /** 400 x 200: the middle 200 x 200 red, 100 px of blue on each side. */
    private static Bitmap redWithBlueSides() {
        int[] pixels = new int[400 * 200];
        for (int i = 0; i < pixels.length; i++) {
            // i % 400 is the column: columns 0-99 and 300-399 are blue, and 100-299 are red.
            pixels[i] = i % 400 < 100 || i % 400 >= 300 ? Color.BLUE : Color.RED;
        }
        return Bitmap.createBitmap(pixels, 400, 200, Bitmap.Config.ARGB_8888);
    }

    private static void assertRed(int pixel) {
        // The thresholds allow for JPEG loss; the pixel in hex is the failure message.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.blue(pixel) < 60);
    }

    private static byte[] jpeg(Bitmap bitmap) {
        // Compresses at quality 90, so colours stay close to the source for the red checks.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
