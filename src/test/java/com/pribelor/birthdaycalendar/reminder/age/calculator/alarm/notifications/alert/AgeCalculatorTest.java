/*
 * Exercises the age calculator page of MainActivity through its views. openAgePage starts the
 * providers and switches to the page. calculate types a name, picks a date in the page's
 * DatePickerDialog and taps calculate, and each test then reads the result text views. idle
 * advances the main looper 100 ms after each step so clicks and dialog callbacks settle. One test
 * pins the page's "today" by setting the fragment's private newCalendar field, so its numbers do
 * not depend on the real date.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments.AgeCalculatorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {

    private static void idle() {
        // Runs main-looper tasks due within the next 100 ms; the helpers call it after every click
        // that changes the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the age calculator page of MainActivity. */
    private static ActivityController<MainActivity> openAgePage() throws Exception {
        // Providers go up first so the activity finds Firebase and WorkManager ready.
        AppHost.startProviders();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The page is reached through the bottom navigation item, as a user would reach it.
        controller.get().findViewById(R.id.bottom_nav_item_age_calculator).performClick();
        idle();
        return controller;
    }

    /** Enters a name, picks a date of birth in the page's date picker and taps calculate. */
    private static void calculate(Activity activity, Calendar dob, String name) {
        ((TextView) activity.findViewById(R.id.name_enter_id)).setText(name);
        activity.findViewById(R.id.dobId).performClick();
        // The date field opens a DatePickerDialog. The test sets its date directly and presses the
        // positive button, which delivers the date to the page.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        activity.findViewById(R.id.calculateId).performClick();
        idle();
    }

    /** J31: DOB ten years ago today gives 10 years, the next birthday a year on; a future date is refused; reset clears. */
    @Test
    public void calculatesAge() throws Exception {
        MainActivity activity = openAgePage().get();
        Calendar dob = Calendar.getInstance();
        // Exactly ten years back from now makes today a birthday, so the breakdown is 10 years, 0
        // months and 0 days.
        dob.add(Calendar.YEAR, -10);

        calculate(activity, dob, "Mia");

        assertEquals(new SimpleDateFormat("dd - MM - yyyy", Locale.getDefault()).format(dob.getTime()),
                text(activity, R.id.selected_dateId));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resultsId).getVisibility());
        assertEquals("Mia", text(activity, R.id.name_enter_text_id));
        // The expected strings keep the page's own formatting: trailing spaces and singular
        // "month" and "day".
        assertEquals("10 years  ", text(activity, R.id.no_of_year_valueId));
        assertEquals("0 month  ", text(activity, R.id.no_of_month_valueId));
        assertEquals("0 day", text(activity, R.id.no_of_days_valueId));
        // Since today is the birthday, the next one is a full year away: 12 months.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        assertEquals(new SimpleDateFormat("MMM dd yyyy").format(next.getTime()), text(activity, R.id.next_birth_dateId));
        assertEquals("12 months", text(activity, R.id.next_no_month_valuesId));
        assertEquals("10", text(activity, R.id.years_valueId));
        // Total months are years times 12 plus the remaining months: 10 × 12 + 0 = 120.
        assertEquals("120", text(activity, R.id.months_valueId));

        // Reset empties the date and hides the results.
        activity.findViewById(R.id.resetId).performClick();
        assertEquals("", text(activity, R.id.selected_dateId));
        assertEquals(View.GONE, activity.findViewById(R.id.resultsId).getVisibility());

        // A date after today is refused with a toast, and the results stay hidden.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        calculate(activity, tomorrow, "");
        assertEquals("Date cannot be after today's date", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.resultsId).getVisibility());
    }

    /** J31: born 28 Dec 2010, on 17 Dec 2026, is 15 full years or 191 months; picking a date again resets the form. */
    @Test
    public void countsOnlyFullYears() throws Exception {
        MainActivity activity = openAgePage().get();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AgeCalculatorFragment) {
                // newCalendar holds the page's "today". Replacing it pins the calculation to noon
                // on 17 Dec 2026.
                Field today = AgeCalculatorFragment.class.getDeclaredField("newCalendar");
                today.setAccessible(true);
                today.set(fragment, new GregorianCalendar(2026, Calendar.DECEMBER, 17, 12, 0));
            }
        }
        // From 28 Dec 2010 to 17 Dec 2026 falls short of the 16th birthday, so only 15 full years
        // count. It is 15 years 11 months, and 15 × 12 + 11 = 191 months in all.
        calculate(activity, new GregorianCalendar(2010, Calendar.DECEMBER, 28), "Leo");
        assertEquals("15 years  ", text(activity, R.id.no_of_year_valueId));
        assertEquals("11 months  ", text(activity, R.id.no_of_month_valueId));
        assertEquals("15", text(activity, R.id.years_valueId));
        assertEquals("191", text(activity, R.id.months_valueId));

        // Opening the date picker again clears the name, the date and the results before a new
        // pick.
        activity.findViewById(R.id.dobId).performClick();
        assertEquals("", text(activity, R.id.name_enter_id));
        assertEquals("", text(activity, R.id.selected_dateId));
        assertEquals(View.GONE, activity.findViewById(R.id.resultsId).getVisibility());
    }

    /** J32: the toolbar share button sends the result picture through the FileProvider; a cancelled share keeps it. */
    @Test
    public void sharesResultImage() throws Exception {
        ActivityController<MainActivity> controller = openAgePage();
        MainActivity activity = controller.get();
        Calendar dob = Calendar.getInstance();
        // Sets only year, month and day; the time of day stays the current one.
        dob.set(1990, Calendar.MARCH, 20);
        calculate(activity, dob, "Mia");
        activity.findViewById(R.id.share_calculate_data).performClick();
        idle();

        // The share goes out as a chooser started for a result, with the ACTION_SEND intent inside
        // its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a FileProvider URI whose authority is the package name plus ".provider",
        // pointing at shared_images/image.png. That file must exist and be non-empty in the app's
        // files directory.
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".provider/shared_images/image.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", send.getType());
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "shared_images/image.png").length() > 0);

        // Stops the activity, delivers a cancelled result and restarts it, then checks that the
        // shown results survive the round trip.
        controller.pause().stop();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        controller.start().resume();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resultsId).getVisibility());
        assertEquals("Mia", text(activity, R.id.name_enter_text_id));
    }
}
