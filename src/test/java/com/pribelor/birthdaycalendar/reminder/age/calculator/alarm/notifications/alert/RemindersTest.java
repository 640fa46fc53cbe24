/*
 * Drives the Reminders page of a newly built MainActivity under Robolectric, with birthdays
 * written into the database before the page reads them. Each test seeds rows with seed, and then
 * openReminders builds the activity, switches the bottom navigation to Reminders and keeps the
 * ReminderFragment's view in page, which every later helper reads. Clicks go through tap or
 * sortBy, which drain the main looper afterwards so that posted updates land before the asserts.
 * Rows are checked through the list adapter, not through the visible children, so rows that are
 * off screen count too. A second openReminders replaces both controller and page.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog.ConsentPreference;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.BirthdayCardAdapter;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments.ReminderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The Reminders page of MainActivity's pager (J15-J20), with birthdays stored through DatabaseHandler. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RemindersTest {
    /**
     * The application context seeds the database, reads the preferences and resolves the expected
     * string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Reset by each openReminders; pause().resume() on it makes the open page reread rows seeded
     * later without building a new activity.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Stays null until openReminders finds the fragment, so every page lookup needs openReminders
     * to run first.
     */
    private View page;

    @Before
    public void setUp() throws Exception {
        AppHost.startProviders();
        // The field is static and outlives a single test, so it is set before every test and no
        // earlier value carries over.
        ReminderFragment.displayFormat = 4;
    }

    @After
    public void tearDown() {
        // The consent store is a process-wide singleton: leave it as a fresh install has it.
        ConsentPreference.getInstance(app).setConsentGiven(false);
    }

    /** J15 */
    @Test
    public void filtersShowTheirRowsOrTheirEmptyText() {
        // Bea's birthday is 3 days ahead and Cid's about half a year ahead, so Bea fits the week
        // and year filters and Cid fits only the year filter.
        seed("Bea", daysFromNow(3, -20), 1);
        seed("Cid", daysFromNow(183, -40), 2);
        openReminders();
        // No birthday falls today, so this filter shows no rows and shows its own empty text.
        tap(R.id.today_ll);
        assertRows();
        assertEmptyText(R.string.no_birthdays_today);
        tap(R.id.weekly_ll);
        assertRows("Bea");
        tap(R.id.monthly_ll);
        // Three days ahead can cross into the next month; for example, a run on the 30th of a
        // 31-day month lands on the 2nd. The expected monthly rows therefore depend on the run
        // date, and only the month is compared.
        boolean beaThisMonth = daysFromNow(3, 0).get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        assertRows(beaThisMonth ? new String[]{"Bea"} : new String[0]);
        tap(R.id.yearly_ll);
        assertRows("Bea", "Cid");
        // The table is emptied while the page is open, and each later filter tap shows its empty
        // text without a new activity, so each tap reloads from the database.
        new DatabaseHandler(app).clearTable(DatabaseHandler.TABLE_USERS);
        tap(R.id.weekly_ll);
        assertEmptyText(R.string.no_birthday_reminders_this_week);
        tap(R.id.monthly_ll);
        assertEmptyText(R.string.no_birthday_reminders_this_month);
        tap(R.id.yearly_ll);
        assertEmptyText(R.string.no_birthday_reminders_this_year);
    }

    /** J16; on the birthday itself card and row give the age turned that day. */
    @Test
    public void todaysCardOpensTheWishCardAndTheEmptyBannerToasts() {
        // With nothing seeded, the first card is the empty banner. Its toast uses a custom layout,
        // so the text is read from that layout's view.
        openReminders();
        card().findViewById(R.id.card_without_details).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals("Unfortunately, there are no birthdays to celebrate today.", toast.getText().toString());

        // Ann is seeded after the activity is up, so pause().resume() is needed to reread the
        // database, and idle() lets the rebind run before card() reads the first child.
        String id = seed("Ann", daysFromNow(0, -28), 1);
        controller.pause().resume();
        idle();
        View card = card();
        assertEquals("Ann", ((TextView) card.findViewById(R.id.name)).getText().toString());
        assertEquals("28 yrs", ((TextView) card.findViewById(R.id.turn)).getText().toString());
        assertEquals("Today", ((TextView) card.findViewById(R.id.left_Day)).getText().toString());
        View row = ((ListView) page.findViewById(R.id.listBirthdays)).getChildAt(0);
        assertEquals("28 years", ((TextView) row.findViewById(R.id.upReminder)).getText().toString());
        card.findViewById(R.id.card_with_details).performClick();
        // getNextStartedActivity removes the intent it returns, so the pager check below sees only
        // the intent that its own click starts.
        Intent wish = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SendBirthdayGiftCardActivity.class.getName(), wish.getComponent().getClassName());
        assertEquals(id, wish.getStringExtra("userId"));
        assertEquals("reminder", wish.getStringExtra("from"));

        // The pager's copy of the cards follows the refresh and opens the wish card too.
        ViewPager2 pager = page.findViewById(R.id.bday_card_viewpager);
        BirthdayCardAdapter pagerCards = (BirthdayCardAdapter) pager.getAdapter();
        // A holder is created and bound by hand at position 0, so the check does not depend on the
        // pager having laid out its pages.
        BirthdayCardAdapter.BirthdayViewHolder holder = pagerCards.onCreateViewHolder(pager, 0);
        pagerCards.onBindViewHolder(holder, 0);
        assertEquals("Ann", holder.nameBirthday.getText().toString());
        holder.itemView.findViewById(R.id.card_with_details).performClick();
        assertEquals(id, shadowOf(controller.get()).getNextStartedActivity().getStringExtra("userId"));
    }

    /** The days to go count whole calendar days when the clocks go forward before the birthday. */
    @Test
    public void daysToGoCountCalendarDaysAcrossASummerTimeChange() {
        // The default zone is global to the JVM, so the finally block restores it for the tests
        // that run after this one.
        TimeZone before = TimeZone.getDefault();
        try {
            // A zone whose clocks go forward an hour at 02:00 five days from now, and back 200 days later.
            Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            start.add(Calendar.DAY_OF_MONTH, 5);
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.DAY_OF_MONTH, 200);
            // The clocks move between now and the birthday 10 days out, so that span is 239 hours
            // instead of 240. Dividing the elapsed milliseconds by one day would truncate 239/24
            // to 9, while the expected text counts 10.
            TimeZone.setDefault(new SimpleTimeZone(0, "Summer", start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH),
                    0, 7200000, end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), 0, 7200000));
            // Seeded after setDefault, so the stored millis are computed in the summer zone.
            seed("Ann", daysFromNow(10, -30), 1);
            openReminders();
            View row = ((ListView) page.findViewById(R.id.listBirthdays)).getChildAt(0);
            assertEquals("In 10 days", ((TextView) row.findViewById(R.id.ageReminder)).getText().toString());
        } finally {
            TimeZone.setDefault(before);
        }
    }

    /** J17 */
    @Test
    public void searchFindsNamesSaysNotFoundAndNeedsTwoEntries() {
        seed("Ann", daysFromNow(10, -30), 1);
        openReminders();
        TextView search = page.findViewById(R.id.nameEditText);
        // With only one birthday stored, a click on the search field shows the two-entry toast.
        search.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals("Please add at least two birthdays to perform the search.", toast.getText().toString());

        // A second birthday is added and the page is reloaded through pause().resume(), so search
        // now has the two entries it needs.
        seed("Bob", daysFromNow(20, -30), 2);
        controller.pause().resume();
        idle();
        // The match ignores case: "bO" finds Bob. In the next step "zz" matches nothing, and the
        // not-found text quotes the query.
        search.setText("bO");
        assertRows("Bob");
        search.setText("zz");
        assertRows();
        assertEquals("\"zz\" name is not found", text(R.id.no_item_found_text));
    }

    /** J18; a later start's sheet applies the stored order when nothing is changed. */
    @Test
    public void sortSheetStoresTheOrderAndTheListFollowsIt() {
        // The days to go (1, 60, 30) and the timestamps (1, 2, 3) give each option a different
        // order. Nearest first gives Cid, Bob, Ann, and newest timestamp first gives Bob (3), Ann
        // (2), Cid (1).
        seed("Cid", daysFromNow(1, -30), 1);
        seed("Ann", daysFromNow(60, -30), 2);
        seed("Bob", daysFromNow(30, -30), 3);
        openReminders();
        assertRows("Ann", "Bob", "Cid");
        sortBy(R.id.card_order_3);
        // The choice is saved under preforder in the app's preferences, with card_order_3 stored
        // as 2.
        assertEquals(2, app.getSharedPreferences("BirthdayReminderApp", 0).getInt("preforder", -1));
        assertRows("Cid", "Bob", "Ann");
        sortBy(R.id.radio_order_1);
        assertRows("Bob", "Ann", "Cid");
        sortBy(R.id.card_order_2);
        assertRows("Ann", "Bob", "Cid");
        // A new activity is built so that the order comes back from the preferences and not from
        // the old fragment's state.
        openReminders();
        sortBy(0);
        assertRows("Ann", "Bob", "Cid");
    }

    /** J19 */
    @Test
    public void scrollToTopButtonShowsPastTheTenthRowAndScrollsBack() {
        // Twenty rows with birthdays 0 to 19 days ahead and names ending in a to t, enough to
        // scroll past the tenth row.
        for (int i = 0; i < 20; i++) {
            seed("Name " + (char) ('a' + i), daysFromNow(i, -30), i);
        }
        openReminders();
        ListView list = page.findViewById(R.id.listBirthdays);
        View fab = page.findViewById(R.id.scroll_to_top_fab);
        // Selecting row 15 moves the first visible position past the tenth row, which shows the
        // button.
        list.setSelection(15);
        idle();
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        idle();
        assertEquals(0, list.getFirstVisiblePosition());
        // Hidden once back at the top, whether it is INVISIBLE or GONE.
        assertTrue(fab.getVisibility() != View.VISIBLE);
    }

    /** J20, and the row tap that opens J21 */
    @Test
    public void rowTapPassesTheInterstitialGateWithNoFillAndOpensDetails() {
        // With consent given, the row tap goes through the interstitial path; no ad fills here,
        // and details still open.
        ConsentPreference.getInstance(app).setConsentGiven(true);
        String id = seed("Ann", daysFromNow(5, -30), 1);
        openReminders();
        ListView list = page.findViewById(R.id.listBirthdays);
        // The click goes to the item's inner view, which is where the tap handler sits, not
        // through ListView's item click.
        list.getChildAt(0).findViewById(R.id.birthday_list_item).performClick();
        Intent details = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EditBirthdayItemActivity2.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getStringExtra("userId"));
        idle();
        assertNull(SplashScreenActivity.interstitial);
    }

    /**
     * Adds a user, then finds it by name to return the id the database gave it. With duplicate
     * names the last match in getAllUsers wins, and with no match the id is null. The timestamp
     * feeds the newest-first sort.
     */
    private String seed(String name, Calendar birthday, long timestamp) {
        DatabaseHandler db = new DatabaseHandler(app);
        db.addUser(new User(name, birthday.getTimeInMillis(), new byte[]{1}, timestamp, "Male", "123"));
        String id = null;
        for (User user : db.getAllUsers(app)) {
            if (user.get_name().equals(name)) id = user.get_id();
        }
        db.close();
        return id;
    }

    /**
     * Moves the days first and then the years from the current moment. For example, (3, -20) is
     * the date three days ahead, twenty years back, so the next birthday is 3 days away.
     */
    private static Calendar daysFromNow(int days, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    private void openReminders() {
        // setup() takes the activity through create, start and resume before the navigation
        // switch.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        BottomNavigationView nav = controller.get().findViewById(R.id.bottom_navigation_view);
        nav.setSelectedItemId(R.id.bottom_nav_item_reminders);
        idle();
        // Takes the last ReminderFragment the manager lists; if there is none, page keeps its
        // earlier value.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReminderFragment) page = fragment.getView();
        }
    }

    private void sortBy(int option) {
        controller.get().findViewById(R.id.sort_by).performClick();
        idle();
        // The latest dialog is the sheet that the sort button just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // An option of 0 makes no choice and only presses done.
        if (option != 0) sheet.findViewById(option).performClick();
        sheet.findViewById(R.id.done_button).performClick();
        idle();
    }

    /**
     * Returns the first child of the card list, or null if nothing has been laid out.
     */
    private View card() {
        RecyclerView cards = page.findViewById(R.id.birthdayRecyclerView);
        return cards.getChildAt(0);
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Compares the adapter's items in order, so calling it with no names asserts an empty list.
     */
    private void assertRows(String... names) {
        ListAdapter adapter = ((ListView) page.findViewById(R.id.listBirthdays)).getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) shown.add(((User) adapter.getItem(i)).get_name());
        assertEquals(Arrays.asList(names), shown);
    }

    private void assertEmptyText(int string) {
        // Checks that the empty text is shown, and not only that it holds the expected string.
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_item_found_text).getVisibility());
        assertEquals(app.getString(string), text(R.id.no_item_found_text));
    }

    /**
     * Runs the main-thread tasks that are due now without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
