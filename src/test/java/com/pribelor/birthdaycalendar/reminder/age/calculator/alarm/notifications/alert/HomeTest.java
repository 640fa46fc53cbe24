/*
 * Checks MainActivity's home page, the "f0" pager fragment, with its month calendar, today button
 * and the + sheet for adding birthdays. add writes rows directly into the database before open
 * builds the activity, so the page loads them when it is created. open idles the main looper and
 * keeps the home view; day, dot, row and names then read the calendar grid and the day list from
 * that view. The w360dp-h1200dp window is tall because ListView and GridView only create child
 * views for what fits, and the helpers read those children.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.Crop.CropImage;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The home page of MainActivity's pager: the month calendar (J12), the toolbar's today button (J13) and adding a
 * birthday through the + button's sheet (J14).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HomeTest {
    private MainActivity activity;
    private View home;
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        // Providers are started before every test, ahead of any activity being built.
        AppHost.startProviders();
    }

    @Test
    public void calendarShowsDotsAndListsTheTappedDay() {
        Calendar month = Calendar.getInstance();
        // Two birthdays in this month and one in the next, with Alice's id kept for the details
        // check. In December, month + 1 is 12; Calendar.set is lenient and rolls that over to
        // January.
        String alice = add("Alice", 1990, month.get(Calendar.MONTH), 10);
        add("Carl", 1985, month.get(Calendar.MONTH), 20);
        add("Bob", 2000, month.get(Calendar.MONTH) + 1, 12);
        open();

        // Day 10 has a birthday and shows a dot; day 11 has none.
        assertTrue(dot(10));
        assertFalse(dot(11));
        day(10).performClick();
        idle();
        // Tapping a day narrows the list to that day's birthdays.
        assertEquals(List.of("Alice"), names());
        row(0).findViewById(R.id.birthday_list_item).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditBirthdayItemActivity2.class.getName(), details.getComponent().getClassName());
        assertEquals(alice, details.getStringExtra("userId"));

        home.findViewById(R.id.nextMonth).performClick();
        idle();
        // The expected header is advanced the same way as the page, so it holds across year ends.
        month.add(Calendar.MONTH, 1);
        assertEquals(monthText(month), ((TextView) home.findViewById(R.id.currentMonth)).getText().toString());
        assertTrue(dot(12));
        assertEquals(List.of("Bob"), names());
        home.findViewById(R.id.prevMonth).performClick();
        idle();
        // After going back, the list shows the whole month again, Alice before Carl, not just the
        // day tapped earlier.
        assertEquals(List.of("Alice", "Carl"), names());
    }

    @Test
    public void onTheBirthdayItselfTheDayListGivesTheAgeTurnedToday() {
        Calendar today = Calendar.getInstance();
        // Worked example: a birthday exactly 40 years ago today shows "40 years" in upReminder and
        // "Today" in ageReminder.
        add("Dee", today.get(Calendar.YEAR) - 40, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        open();
        day(today.get(Calendar.DAY_OF_MONTH)).performClick();
        idle();
        assertEquals("40 years", ((TextView) row(0).findViewById(R.id.upReminder)).getText().toString());
        assertEquals("Today", ((TextView) row(0).findViewById(R.id.ageReminder)).getText().toString());
    }

    @Test
    public void todayButtonReturnsToThisMonthsList() {
        Calendar month = Calendar.getInstance();
        add("Alice", 1990, month.get(Calendar.MONTH), 10);
        add("Carl", 1985, month.get(Calendar.MONTH), 20);
        open();
        home.findViewById(R.id.nextMonth).performClick();
        idle();
        // A different month plus a tapped day, so the today button has both the month and the day
        // filter to undo.
        day(3).performClick();
        idle();

        activity.findViewById(R.id.current_date_in_month).performClick();
        idle();
        assertEquals(monthText(month), ((TextView) home.findViewById(R.id.currentMonth)).getText().toString());
        assertEquals(List.of("Alice", "Carl"), names());
    }

    @Test
    public void addsABirthdayWithoutYearThroughThePlusButton() throws Exception {
        // The notification permission is granted first; without it, save shows an explanation
        // instead of saving.
        View sheet = grantAndOpenSheet();
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The 60 by 30 source is cropped square, so the stored photo is expected to be 30
            // wide, its shorter side.
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        sheet.findViewById(R.id.imageViewProfil).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        Intent cropping = shadowOf(activity).getNextStartedActivity();
        CropImage crop = Robolectric.buildActivity(CropImage.class, cropping).setup().get();
        crop.findViewById(R.id.save).performClick();
        shadowOf(activity).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
        ((EditText) sheet.findViewById(R.id.edt_name)).setText("Dora");
        ((EditText) sheet.findViewById(R.id.mobile_numEditText)).setText("555 0100");
        // Tapping checkBoxYear drops the year, and the stored birthday is expected in 1901.
        sheet.findViewById(R.id.checkBoxYear).performClick();
        DatePicker picker = sheet.findViewById(R.id.datePickerBirth);
        // Keeps the picker's month and year and sets day 5.
        picker.updateDate(picker.getYear(), picker.getMonth(), 5);
        sheet.findViewById(R.id.radio_female).performClick();
        save(sheet);

        User dora = db.getAllUsers(activity).get(0);
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(dora.get_birthday());
        assertEquals("Dora", dora.get_name());
        assertEquals(1901, birthday.get(Calendar.YEAR));
        assertEquals(5, birthday.get(Calendar.DAY_OF_MONTH));
        assertEquals(activity.getString(R.string.Female), dora.getGender());
        assertEquals("555 0100", dora.getPhNumber());
        assertEquals(30, BitmapFactory.decodeByteArray(dora.get_image(), 0, dora.get_image().length).getWidth());
        assertTrue(activity.getSharedPreferences("myPreferences", 0).getBoolean("dataUpdated", false));
        // After saving, the pager moves to page 1, whose fragment tag is "f1", and its list shows
        // Dora first.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        View reminders = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        ListView list = reminders.findViewById(R.id.listBirthdays);
        assertEquals("Dora", ((TextView) list.getChildAt(0).findViewById(R.id.nameBirthday)).getText().toString());
        // Day 5 of the shown month gets a dot, because the picker's month is the month on display.
        assertTrue(dot(5));
    }

    @Test
    public void saveRefusesAnEmptyNameAMissingGenderAndAFutureDate() {
        View sheet = grantAndOpenSheet();
        save(sheet);
        // Each save reports only the first check that fails, in this order: empty name, missing
        // gender, future date. No row is saved at any step.
        assertEquals("Please fill in all the required fields", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.edt_name)).setText("Finn");
        save(sheet);
        assertEquals("Please select the gender", ShadowToast.getTextOfLatestToast());
        // Tapping male_avatar is enough to set the gender.
        sheet.findViewById(R.id.male_avatar).performClick();
        DatePicker picker = sheet.findViewById(R.id.datePickerBirth);
        // One year ahead of the picker's date is in the future whatever today is.
        picker.updateDate(picker.getYear() + 1, picker.getMonth(), picker.getDayOfMonth());
        save(sheet);
        assertEquals("Future date selected, please choose correct date of birth", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getAllUsers(activity).size());
    }

    @Test
    public void aDuplicateNameIsSavedOnlyOnYes() {
        // An existing Eve makes the same name bring up a confirmation dialog.
        add("Eve", 1990, 0, 1);
        View sheet = grantAndOpenSheet();
        ((EditText) sheet.findViewById(R.id.edt_name)).setText("Eve");
        sheet.findViewById(R.id.radio_other).performClick();
        save(sheet);
        // The negative button saves nothing; the same sheet is then saved again, and the positive
        // button adds a second Eve.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, db.getAllUsers(activity).size());
        save(sheet);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, db.getAllUsers(activity).size());
    }

    @Test
    public void withoutTheNotificationPermissionSaveExplainsFirst() {
        // No permission is granted here, so saving must show the explanation dialog and store
        // nothing.
        open();
        View sheet = openSheet();
        ((EditText) sheet.findViewById(R.id.edt_name)).setText("Gus");
        sheet.findViewById(R.id.radio_male).performClick();
        save(sheet);
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        assertEquals(0, db.getAllUsers(activity).size());
        explain.findViewById(R.id.btnOK).performClick();
        idle();
        assertFalse(explain.isShowing());
        // OK on the explanation dialog opens this app's system settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private View grantAndOpenSheet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        open();
        return openSheet();
    }

    private View openSheet() {
        activity.findViewById(R.id.floating_action_button1).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        // The dialog's root view is reached from its save button, so later lookups work on the
        // whole sheet.
        return sheet.findViewById(R.id.buttonSave).getRootView();
    }

    private static void save(View sheet) {
        sheet.findViewById(R.id.buttonSave).performClick();
        idle();
    }

    /**
     * clear() zeroes every field first, so the stored time is midnight on that date. The id is
     * looked up by name and is null if the row is not found.
     */
    private String add(String name, int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month, day);
        db.addUser(new User(name, date.getTimeInMillis(), new byte[]{1}, System.currentTimeMillis(), "Male", ""));
        for (User user : db.getAllUsers(RuntimeEnvironment.getApplication())) {
            if (user.get_name().equals(name)) {
                return user.get_id();
            }
        }
        return null;
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        home = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView();
    }

    private static void idle() {
        // Two seconds of main-looper time lets posted work and page loads finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String monthText(Calendar month) {
        // Builds the header the page should show, such as "March 2025", in the default locale.
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime());
    }

    private View day(int day) {
        GridView grid = home.findViewById(R.id.calendar_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView text = grid.getChildAt(i).findViewById(R.id.textViewDay);
            // Returns the first cell whose text is the day number, and fails if no cell matches.
            if (text.getText().toString().equals(String.valueOf(day))) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    private boolean dot(int day) {
        return day(day).findViewById(R.id.eventDot).getVisibility() == View.VISIBLE;
    }

    private View row(int position) {
        // getChildAt returns null for a position that has no laid-out row.
        return ((ListView) home.findViewById(R.id.listBirthdays_home)).getChildAt(position);
    }

    private List<String> names() {
        ListView list = home.findViewById(R.id.listBirthdays_home);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.nameBirthday)).getText().toString());
        }
        return names;
    }
}
