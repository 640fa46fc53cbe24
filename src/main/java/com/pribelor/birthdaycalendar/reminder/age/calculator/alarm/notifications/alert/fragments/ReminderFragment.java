/*
 * Shows saved birthdays in a list filtered by one of four periods (today, the next seven days,
 * this month, or all), with a strip and a pager of today's birthday cards above it, a name search,
 * and a sort chooser. onCreateView wires the views and adapters. onResume and the activity-scoped
 * SharedViewModel flag reload data from DatabaseHandler according to the static displayFormat. The
 * adapter callbacks onDataUpdated and onDataSetChanged receive the row count and set the empty
 * message and search icon. Taps on rows or cards go through displayInterstitial, which uses static
 * fields on SplashScreenActivity and MyApp to decide whether an ad is shown before passActivity
 * opens the next screen.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.EditBirthdayItemActivity2;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.Openads;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.R;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.SendBirthdayGiftCardActivity;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.SplashScreenActivity;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.BirthdayCardAdapter;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.BirthdayListAdapter;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.SharedViewModel;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import n0.a_2;

/**
 * Implements both adapters' listener interfaces, so list rows and birthday cards report their
 * clicks and counts back to this fragment.
 */
public class ReminderFragment extends Fragment implements BirthdayListAdapter.OnBirthdayListItemClickListener1, BirthdayCardAdapter.OnBirthdayCardItemClickListener1 {
    List<User> todayList;
    List<User> users;
    Calendar currentCalendar;
    /**
     * Static, so the chosen period survives recreation of this fragment within the process and is
     * shared by every instance: 1 is today, 2 the next seven days, 3 the current month, 4 all
     * birthdays. The default 4 makes the first screen show every saved birthday.
     */
    public static int displayFormat = 4;
    BirthdayListAdapter adapter;
    private AlertDialog.Builder builder1;
    List<User> monthUsers;
    List<User> dummy;
    List<User> dayUsers;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Left at its default of 0, which is the value of Context.MODE_PRIVATE, and passed as the mode
     * to getSharedPreferences.
     */
    int PRIVATE_MODE;
    private static final String PREF_NAME = "BirthdayReminderApp";
    TextView text_month, text_today, text_week,text_year, card_today_date,no_item_found_text;
    LinearLayout textre, today_ll, weekly_ll, monthly_ll,yearly_ll;
    DisplayMetrics displayMetrics;
    /**
     * The last count reported to onDataUpdated; onSearchClicked reads it to refuse a search when
     * fewer than two entries are listed.
     */
    int size;
    ListView listViewBirthdays;
    public TextInputEditText nameEditText;
    EditText edittext;
    CardView edittext_layout;
    Drawable searchIcon, clearIcon;
    ImageView clear_search_edit_text;
    BirthdayCardAdapter adapter1;
    private ViewPager2 bday_card_viewpager;
    FloatingActionButton scroll_to_top_fab;
    BottomSheetDialog bottomSheetDialogsort ;
    RadioButton radioOrder1,radioOrder2,radioOrder3;
    RelativeLayout card_order_1,card_order_2,card_order_3;
    ImageView tick_img1, tick_img2, tick_img3;
    /**
     * The sort index picked in the bottom sheet but not yet saved: 0, 1 or 2, matching the
     * positions in orders. It is written to "preforder" only when Apply runs cardOrderClicked1, 2
     * or 3.
     */
    int clickedSort_pos;
    private String[] orders;
    TextInputLayout textInptLayout_search;
    /**
     * While false, a tap on the search card shows the disabled toast in onDisabledClicked.
     */
    private boolean isEnabled = false;
    DatabaseHandler db;
    /**
     * Mirrors whether the scroll-to-top button is shown, so show() and hide() are called only when
     * the state changes rather than on every scroll event.
     */
    private boolean isFabVisible = false;
    private SharedViewModel sharedViewModel;
    MyApp app = MyApp.getInstance();

    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(R.layout.fragment_reminder, container, false);
        // Scoped to the activity, so other screens of the same activity can set the flag observed
        // below and make this list reload.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        System.out.println("qqqqqqqqqqqqq in reminderfragment oncreate()");
        // Get the screen metrics
        displayMetrics = getResources().getDisplayMetrics();
        Context context = getContext();
        // This builder is reused by order_class each time its chooser dialog is opened.
        builder1 = new AlertDialog.Builder(context, R.style.CustomAlertDialogTheme);
        Context context2 = requireContext().getApplicationContext();
        // Built with the application context so the handler holds no reference to the activity.
        db = new DatabaseHandler(context2);
        listViewBirthdays = contentView.findViewById(R.id.listBirthdays);
        scroll_to_top_fab = contentView.findViewById(R.id.scroll_to_top_fab);
        nameEditText = contentView.findViewById(R.id.nameEditText);
        textInptLayout_search = contentView.findViewById(R.id.textInptLayout_search);
        textInptLayout_search.setEndIconVisible(true);
        searchIcon = ContextCompat.getDrawable(requireContext(), R.drawable.search_24px);
        clearIcon = ContextCompat.getDrawable(requireContext(), R.drawable.close_with_background);
        no_item_found_text = contentView.findViewById(R.id.no_item_found_text);
        edittext_layout = contentView.findViewById(R.id.edittext_layout);
        today_ll = contentView.findViewById(R.id.today_ll);
        weekly_ll = contentView.findViewById(R.id.weekly_ll);
        monthly_ll = contentView.findViewById(R.id.monthly_ll);
        yearly_ll = contentView.findViewById(R.id.yearly_ll);
        text_today = contentView.findViewById(R.id.text_today);
        text_week = contentView.findViewById(R.id.text_week);
        text_month = contentView.findViewById(R.id.text_month);
        text_year = contentView.findViewById(R.id.text_year);
        card_today_date = contentView.findViewById(R.id.card_today_date);
        currentCalendar = Calendar.getInstance();
        // The pattern gives the day, short month and full weekday, for example "05 Mar, Tuesday"
        // in an English locale.
        String formattedDate = new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault())
                .format(currentCalendar.getTime());

        card_today_date.setText(formattedDate);
        today_ll.setOnClickListener(this::onTodayClicked);
        weekly_ll.setOnClickListener(this::onWeekClicked);
        monthly_ll.setOnClickListener(this::onMonthClicked);
        yearly_ll.setOnClickListener(this::onYearClicked);
        RecyclerView recyclerViewBirthdayCards = contentView.findViewById(R.id.birthdayRecyclerView);
        recyclerViewBirthdayCards.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // Must run before the card adapters are built, because both of them receive todayList.
        todayBirthdayList();
        bday_card_viewpager = contentView.findViewById(R.id.bday_card_viewpager);
        // The pager and the horizontal strip get separate adapters over the same todayList; only
        // the third argument differs (1 here, 0 for the strip).
        adapter1 = new BirthdayCardAdapter(getContext(), todayList, 1);
        adapter1.setOnBirthdayCardClickedListener(this);
        bday_card_viewpager.setAdapter(adapter1);
        // adapter1 is reassigned here to the RecyclerView's adapter; the refreshes update the
        // pager's adapter through the pager.
        adapter1 = new BirthdayCardAdapter(getContext(), todayList, 0);
        adapter1.setOnBirthdayCardClickedListener(this);
        recyclerViewBirthdayCards.setAdapter(adapter1);
        // Keep horizontal swipes on the card list from being taken by the parent
        RecyclerView.OnItemTouchListener disallowParentTouchListener = new RecyclerView.OnItemTouchListener() {
            private float startX;
            private float startY;
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // On DOWN the start point is recorded and the parent may intercept again. On MOVE,
                // a mostly horizontal drag blocks the parent: with dx 30 and dy 10 the parent is
                // blocked and the strip scrolls, while with dx 5 and dy 20 the parent keeps the
                // vertical scroll. UP and CANCEL release the block for the next gesture.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = e.getX();
                        startY = e.getY();
                        rv.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = Math.abs(e.getX() - startX);
                        float deltaY = Math.abs(e.getY() - startY);
                        if (deltaX > deltaY) {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        rv.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false never takes the gesture from the RecyclerView, so its own
                // scrolling still runs after the parent is blocked.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) { }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
        };
        recyclerViewBirthdayCards.addOnItemTouchListener(disallowParentTouchListener);
        listViewBirthdays.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem is a 0-based index, so the button appears once row 11 or later
                // is at the top and hides again when the user scrolls back to row 10 or above.
                if (firstVisibleItem > 10) {
                    if (!isFabVisible) {
                        // Show FAB
                        scroll_to_top_fab.show();
                        isFabVisible = true;
                    }
                }
                else {
                    if (isFabVisible) {
                        // Hide FAB
                        scroll_to_top_fab.hide();
                        isFabVisible = false;
                    }
                }
            }
        });
        scroll_to_top_fab.setOnClickListener(this::onScrollToTopClicked);
        textre = contentView.findViewById(R.id.textre);
        // The list starts with every saved birthday whatever the period; onResume then narrows it
        // according to displayFormat.
        users = db.getAllUsers(requireContext().getApplicationContext());
        adapter = new BirthdayListAdapter(users, requireContext().getApplicationContext());
        adapter.setOnReminderItemClickedListener(this);
        listViewBirthdays.setAdapter(adapter);
        // Observed with the view's lifecycle owner, so the observer is removed with the view. A
        // value of false, including the reset written inside onRefreshRequested, makes the handler
        // do nothing.
        sharedViewModel.isDataUpdated1().observe(getViewLifecycleOwner(), this::onRefreshRequested);
        listViewBirthdays.setDivider(null);
        // Labels for the three sort choices. Their positions are the indices stored under
        // "preforder" and used by both the bottom sheet and order_class.
        orders = new String[3];
        orders[0] = getResources().getString(R.string.recent);
        orders[1] = getResources().getString(R.string.name);
        orders[2] = getResources().getString(R.string.days_left);
        pref = requireContext().getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        // The ListView shows textre in place of rows whenever its adapter has no items.
        listViewBirthdays.setEmptyView(textre);

        edittext_layout.setOnClickListener(this::onDisabledClicked);
        textInptLayout_search.setEndIconOnClickListener(this::onClearSearchClicked);
        nameEditText.setOnClickListener(this::onSearchClicked);
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing to "", re-filters the list with the text
                // lowercased in the default locale; the matching itself is done by the adapter.
                String filterText = nameEditText.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(filterText);
            }
        });
        db.close();
        // Back first clears any search text, then drops focus from the empty field, and only then
        // finishes the activity. The callback is always enabled while the view exists, so the
        // default back handling does not run.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!nameEditText.getText().toString().isEmpty()) {
                    clearSearchText();
                } else if (nameEditText.hasFocus()) {
                    nameEditText.clearFocus();
                } else {
                    requireActivity().finish();
                }
            }
        });
        return contentView;
    }

    private void onScrollToTopClicked(View view) {
        // Animates the scroll to the first row rather than jumping to it.
        listViewBirthdays.smoothScrollToPosition(0);
    }

/**
 * Acts only on true. It reloads the list for the current period, rebuilds todayList and pushes it
 * to both card adapters, then writes false back so the same update is not handled again.
 */
private void onRefreshRequested(Boolean newValue) {
    if (newValue) {
        // Check the displayFormat to determine which method to call
        if (displayFormat == 1) {
            // Call the method for displaying birthdays for today
            displayBirthdaysForToday();
        } else if (displayFormat == 2) {
            displayBirthdaysForThisWeek();
        } else if (displayFormat == 3) {
            displayBirthdaysForThisMonth();
        } else if (displayFormat == 4) {
            displayBirthdaysForThisYear();
        }
        todayBirthdayList();
        adapter1.updateCardData(todayList);
        ((BirthdayCardAdapter) bday_card_viewpager.getAdapter()).updateCardData(todayList);
        sharedViewModel.setDataUpdated1(false);
        // Reset EditText properties
        nameEditText.setFocusable(true);
        nameEditText.setClickable(true);
    }
}

    /**
     * Runs on every return to this screen, so the cards and the list reflect changes made in the
     * edit or gift-card screens.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        nameEditText.setFocusable(true);
        nameEditText.setClickable(true);
        System.out.println("qqqqqqqqqqqqq in reminderfragment onresume()");
        // The search is cleared first, so the watcher's empty filter runs before the list data is
        // replaced.
        clearSearchText();
        todayBirthdayList();
        adapter1.updateCardData(todayList);
        ((BirthdayCardAdapter) bday_card_viewpager.getAdapter()).updateCardData(todayList);
        adapter1.notifyDataSetChanged();
        // users was just reloaded by todayBirthdayList, so the list briefly holds every birthday
        // before the matching branch below narrows it.
        adapter.updateData(users);
        // Each branch loads its period, marks its own tab with the selected background, and passes
        // white for its own label and black for the other labels.
        if (displayFormat == 1) {
            displayBirthdaysForToday();
            today_ll.setBackgroundResource(R.drawable.textview_background_selected);
            weekly_ll.setBackgroundResource(R.drawable.background_white_no_border);
            monthly_ll.setBackgroundResource(R.drawable.background_white_no_border);
            yearly_ll.setBackgroundResource(R.drawable.background_white_no_border);
            a_2.v(this, R.color.white, text_today);
            a_2.v(this, R.color.black, text_week);
            a_2.v(this, R.color.black, text_month);
        } else if (displayFormat == 2) {
            displayBirthdaysForThisWeek();
            weekly_ll.setBackgroundResource(R.drawable.textview_background_selected);
            today_ll.setBackgroundResource(R.drawable.background_white_no_border);
            monthly_ll.setBackgroundResource(R.drawable.background_white_no_border);
            yearly_ll.setBackgroundResource(R.drawable.background_white_no_border);
            a_2.v(this, R.color.black, text_today);
            a_2.v(this, R.color.white, text_week);
            a_2.v(this, R.color.black, text_month);
        } else if (displayFormat == 3) {
            displayBirthdaysForThisMonth();
            monthly_ll.setBackgroundResource(R.drawable.textview_background_selected);
            today_ll.setBackgroundResource(R.drawable.background_white_no_border);
            weekly_ll.setBackgroundResource(R.drawable.background_white_no_border);
            yearly_ll.setBackgroundResource(R.drawable.background_white_no_border);
            a_2.v(this, R.color.black, text_today);
            a_2.v(this, R.color.black, text_week);
            a_2.v(this, R.color.white, text_month);
        } else if (displayFormat == 4) {
            displayBirthdaysForThisYear();
            yearly_ll.setBackgroundResource(R.drawable.textview_background_selected);
            today_ll.setBackgroundResource(R.drawable.background_white_no_border);
            weekly_ll.setBackgroundResource(R.drawable.background_white_no_border);
            monthly_ll.setBackgroundResource(R.drawable.background_white_no_border);
            a_2.v(this, R.color.black, text_today);
            a_2.v(this, R.color.black, text_week);
            a_2.v(this, R.color.black, text_month);
            a_2.v(this, R.color.white, text_year);
            // The year branch has already handled text_year, so it returns early; the other
            // branches fall through to the last line. A displayFormat outside 1–4 leaves the tabs
            // unchanged.
            return;
        } else {
            return;
        }
        a_2.v(this, R.color.black, text_year);
    }

    /**
     * Sets the list height to the sum of every row's measured height plus the dividers between
     * rows. Each row is built with getView(i, null) and measured with unspecified width and
     * height. For example, 3 rows of 100 px with a divider of 2 px give 300 + 2 × 2 = 304 px.
     */
    private void adjustListViewHeightBasedOnItems(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int dividerHeight = listView.getDividerHeight();
        int children = listAdapter.getCount();
        params.height = totalHeight + (dividerHeight * (children - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Starts an asynchronous load and stores a fresh request in SplashScreenActivity.adRequest.
     * The result arrives later in a callback, which sets the static interstitial on success and
     * clears it on failure, so a show attempt made right after this call does not see the new ad.
     */
    private void loadInterstitial() {
        AdRequest.Builder adRequest = new AdRequest.Builder();
        SplashScreenActivity.adRequest = new AdRequest(adRequest);
        InterstitialAd.load(requireContext(), getString(R.string.intertitial_id), SplashScreenActivity.adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                SplashScreenActivity.interstitial = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                SplashScreenActivity.interstitial = ad;
            }
        });
    }

    /**
     * If MyApp.openadshow is set, the flag is consumed and the screen opens with no ad. Otherwise,
     * with consent, an ad is shown either when timeCompleted is false and adCount is 0, or when
     * timeCompleted is true and adCount is above 0. For example, the first tap after launch shows
     * an ad. A tap after that ad while timeCompleted is still false opens the screen directly.
     * kind 1 opens the edit screen and kind 2 the gift card screen.
     */
    private void displayInterstitial(final String id, final int kind) {
        if (!MyApp.openadshow) {
            if (app != null && app.getConsentStatus()) {
                if (SplashScreenActivity.interstitial != null) {
                    SplashScreenActivity.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show is handled like a dismissal: it is counted, the timer
                            // restarts, the next ad loads, and the tapped item still opens.
                            SplashScreenActivity.adCount++;
                            SplashScreenActivity.mCountDownTimer.start();
                            loadInterstitial();
                            passActivity(id, kind);
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The static reference is cleared as soon as the ad is on screen, so
                            // the same ad object cannot be shown a second time; a replacement is
                            // loaded when it closes.
                            SplashScreenActivity.interstitial = null;
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Openads.isShowingAd = false;
                            SplashScreenActivity.adCount++;
                            SplashScreenActivity.mCountDownTimer.start();
                            loadInterstitial();
                            passActivity(id, kind);
                        }
                    });
                }
                if ((!SplashScreenActivity.timeCompleted && SplashScreenActivity.adCount == 0) || (SplashScreenActivity.timeCompleted && SplashScreenActivity.adCount > 0)) {
                    if (SplashScreenActivity.interstitial != null) {
                        SplashScreenActivity.interstitial.show(requireActivity());
                        Openads.isShowingAd = true;
                        // The next screen opens from the ad callback
                        return;
                    } else {
                        // No ad is ready, so one is requested for a later tap and the screen opens
                        // at once through the last line.
                        loadInterstitial();
                    }
                }
            }
        } else {
            MyApp.openadshow = false;
        }
        passActivity(id, kind);
    }

    /**
     * Builds the sheet only while the fragment is attached and resumed, because
     * showSortByBottomSheetDialog needs a context and a layout inflater. Any exception is printed
     * and swallowed.
     */
    public void callSortByMethod(View view) {
        try {
            if (isAdded() && isResumed()) {
                showSortByBottomSheetDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Focus is cleared on the decor view first, and its window token is then used to hide the soft
     * keyboard, whichever view held focus.
     */
    private void hideKeyboard() {
        View view = requireActivity().getWindow().getDecorView();
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
/**
 * Reloads every user and keeps those whose birthday month and day match today, ignoring the year.
 * For example, on 14 March a birthday stored as 14 March 1990 is kept. A 29 February birthday
 * matches only when today is 29 February. Months are compared by their name from
 * DateFormatSymbols, which is indexed by the Calendar month, and stored times are read in the
 * default time zone.
 */
private void todayBirthdayList() {
    Calendar currentCalendarForTodayList = Calendar.getInstance();
    int currentMonthTodayList = currentCalendarForTodayList.get(Calendar.MONTH);
    int currentDayTodayList = currentCalendarForTodayList.get(Calendar.DAY_OF_MONTH);
    DateFormatSymbols dateFormatSymbolsTodayList = new DateFormatSymbols();
    String[] monthNamesTodayList = dateFormatSymbolsTodayList.getMonths();
    String currentMonthNameTodayList = monthNamesTodayList[currentMonthTodayList];
    todayList = new ArrayList<>();
    // This also replaces the users field, which onResume then passes to the list adapter.
    users = db.getAllUsers(requireContext().getApplicationContext());
    for (int i = 0; i < users.size(); i++) {
        User user = users.get(i);
        Calendar currentCalendar = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(user.get_birthday());
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
        String[] monthNames = dateFormatSymbols.getMonths();
        String monthName = monthNames[month];

        // Check if the month and day match the current date
        if (monthName.equals(currentMonthNameTodayList) && day == currentDayTodayList) {
            // This user's birthday falls today
            todayList.add(user);
        }
    }
}
    /**
     * Replaces the list adapter's data and redraws every row.
     */
    private void updateListView(List<User> data) {
        adapter.updateData(data);
        adapter.notifyDataSetChanged();
    }
    /**
     * Receives the count of rows now shown. When it is 0 and a query is typed, the message reads
     * "\"ann\" name is not found" for the query ann, with the span from 1 to length + 1 (here 1 to
     * 4) colouring just the name inside the quotes red. When nothing is typed, the period's empty
     * message is shown. The end icon is the clear icon while text is present and the search icon
     * otherwise.
     */
    @Override
    public void onDataSetChanged(int size) {
        Editable text = nameEditText.getText();
        String searchText = text.toString();
        // When no items, display a message
        if (size == 0) {
            // Check if searchText is not empty
            if (!searchText.isEmpty()) {
                String originalText = "\"" + searchText + "\"" + " name is not found";
                SpannableString spannableString = new SpannableString(originalText);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                spannableString.setSpan(colorSpan, 1, searchText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textInptLayout_search.setEndIconDrawable(clearIcon);
                textInptLayout_search.setEndIconVisible(true);
                no_item_found_text.setText(spannableString);
            } else {
                textInptLayout_search.setEndIconDrawable(searchIcon);
                if (displayFormat == 1) {
                    no_item_found_text.setText(getResources().getString(R.string.no_birthdays_today));
                }
                if (displayFormat == 2) {
                    no_item_found_text.setText(getResources().getString(R.string.no_birthday_reminders_this_week));
                }
                if (displayFormat == 3) {
                    no_item_found_text.setText(getResources().getString(R.string.no_birthday_reminders_this_month));
                }
                if (displayFormat == 4) {
                    no_item_found_text.setText(getResources().getString(R.string.no_birthday_reminders_this_year));
                }
            }
            no_item_found_text.setVisibility(View.VISIBLE);
        } else {
            if (!searchText.isEmpty()) {
                textInptLayout_search.setEndIconDrawable(clearIcon);
                textInptLayout_search.setEndIconVisible(true);
            } else {
                textInptLayout_search.setEndIconDrawable(searchIcon);
            }
            no_item_found_text.setVisibility(View.GONE);
        }
    }
    @Override
    public void onCardItemClicked(String id) {
        displayInterstitial(id, 2);
    }
    @Override
    public void onListItemClicked(String id) {
        displayInterstitial(id, 1);
    }

    /**
     * Stores the count for onSearchClicked. With two or more rows the field takes focus from
     * touch. With one or zero rows it is not focusable but stays clickable, so a tap reaches
     * onSearchClicked and shows the hint toast instead of opening the keyboard.
     */
    @Override
    public void onDataUpdated(int size) {
        this.size=size;
        System.out.println("aaaaaaaaaaaaaaaaaass:  "+size);
        if (size > 0) {
            // Search is focusable only when there is more than one entry
            if (size > 1) {
                nameEditText.setFocusable(true);
                nameEditText.setFocusableInTouchMode(true);
            } else {
                nameEditText.setFocusable(false);
            }
            nameEditText.setClickable(true);
            no_item_found_text.setVisibility(View.GONE);
        } else {
            // With no rows the empty message is chosen from displayFormat and made visible.
            if (displayFormat == 1) {
                no_item_found_text.setText(getResources().getString(R.string.no_birthdays_today));
            }
            if (displayFormat == 2) {
                no_item_found_text.setText(getResources().getString(R.string.no_birthday_reminders_this_week));
            }
            if (displayFormat == 3) {
                no_item_found_text.setText(getResources().getString(R.string.no_birthday_reminders_this_month));
            }
            if (displayFormat == 4) {
                no_item_found_text.setText(getResources().getString(R.string.no_birthday_reminders_this_year));
            }
            no_item_found_text.setVisibility(View.VISIBLE);
            nameEditText.setFocusable(false);
            nameEditText.setClickable(true);
        }
    }

    /**
     * Clearing the text fires the watcher with an empty filter. When the text is already empty,
     * only the focus is dropped.
     */
    public void clearSearchText() {
        if (!nameEditText.getText().toString().isEmpty()) {
            nameEditText.setText("");
            nameEditText.clearFocus();
        }
        if (nameEditText.getText().toString().isEmpty()) {
            nameEditText.clearFocus();
        }
    }

    /**
     * True only while the field is empty and focused, the state in which back press just drops
     * focus.
     */
    public boolean hasFocus() {
        return nameEditText.getText().toString().isEmpty() && nameEditText.hasFocus();
    }

    private void onDisabledClicked(View view) {
        if (!isEnabled) {
            Toast.makeText(getActivity(), "It is disabled. Try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing while the field is empty, so a tap on the search icon in that state has no
     * effect.
     */
    private void onClearSearchClicked(View view) {
        if (!nameEditText.getText().toString().isEmpty()) {
            nameEditText.setText("");
            nameEditText.clearFocus();
        }
    }

    /**
     * Every saved birthday is listed with no date filter. This method only sets the empty message
     * text; the adapter callbacks decide whether the message is shown.
     */
    private void displayBirthdaysForThisYear() {
        nameEditText.clearFocus();
        hideKeyboard();
        List<User> dummy = db.getAllUsers(requireContext().getApplicationContext());
        if (dummy.isEmpty()) {
            no_item_found_text.setText(getResources().getString(R.string.no_birthday_reminders_this_year));
        }
        adapter.updateData(dummy);
    }
    /**
     * Compares only the month index, so in March every March birthday is listed, including days
     * already past.
     */
    private void displayBirthdaysForThisMonth() {
        nameEditText.clearFocus();
        hideKeyboard();
        Calendar currentCalendar = Calendar.getInstance();
        int currentMonth = currentCalendar.get(Calendar.MONTH);
        List<User> filteredUsers = new ArrayList<>();
        for (User user : db.getAllUsers(requireContext().getApplicationContext())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(user.get_birthday());
            int month = calendar.get(Calendar.MONTH);
            if (month == currentMonth) {
                filteredUsers.add(user);
            }
        }
        if (filteredUsers.isEmpty()) {
            no_item_found_text.setText(getResources().getString(R.string.no_birthday_reminders_this_month));
        }
        adapter.updateData(filteredUsers);
    }
    /**
     * Keeps birthdays whose month and day equal today or one of the next six days, ignoring the
     * year. Calendar.add rolls across month and year ends, so starting on 28 December the days
     * checked are 28 to 31 December and 1 to 3 January.
     */
    private void displayBirthdaysForThisWeek() {
        nameEditText.clearFocus();
        hideKeyboard();
        Calendar currentCalendar = Calendar.getInstance();
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        dayUsers = new ArrayList<>();
        users = db.getAllUsers(requireContext().getApplicationContext());
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(user.get_birthday());
            boolean isBirthdayThisWeek = false;

            // Compare against today and the next six days
            for (int i1 = 0; i1 < 7; i1++) {
                Calendar weekCalendar = Calendar.getInstance();
                weekCalendar.add(Calendar.DAY_OF_MONTH, i1);

                int month = weekCalendar.get(Calendar.MONTH);
                int day = weekCalendar.get(Calendar.DAY_OF_MONTH);

                if (calendar.get(Calendar.MONTH) == month && calendar.get(Calendar.DAY_OF_MONTH) == day) {
                    isBirthdayThisWeek = true;
                    break;
                }
            }

            if (isBirthdayThisWeek) {
                dayUsers.add(user);
            }
        }
        if (dayUsers.isEmpty()) {
            no_item_found_text.setText(getResources().getString(R.string.no_birthday_reminders_this_week));
        }
        adapter.updateData(dayUsers);
    }
    /**
     * Applies the same month-and-day match as todayBirthdayList, but stores the result in dayUsers
     * and pushes it to the list adapter rather than the cards.
     */
    private void displayBirthdaysForToday() {
        nameEditText.clearFocus();
        hideKeyboard();
        Calendar currentCalendar = Calendar.getInstance();
        int currentMonth = currentCalendar.get(Calendar.MONTH);
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
        String[] monthNames = dateFormatSymbols.getMonths();
        String currentMonthName = monthNames[currentMonth];
        System.out.println("wwwwwwwwwwww: " + currentMonthName + "  " + currentDay);
        dayUsers = new ArrayList<>();
        users = db.getAllUsers(requireContext().getApplicationContext());
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            Calendar currentCalendar1 = Calendar.getInstance();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(user.get_birthday());
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DateFormatSymbols dateFormatSymbols1 = new DateFormatSymbols();
            String[] monthNames1 = dateFormatSymbols1.getMonths();
            String monthName = monthNames1[month];
            // Check if the month and day match the current date
            if (monthName.equals(currentMonthName) && day == currentDay) {
                // This user's birthday falls today
                dayUsers.add(user);
            }
        }

        if (dayUsers.isEmpty()) {
            no_item_found_text.setText(getResources().getString(R.string.no_birthdays_today));
        }
        adapter.updateData(dayUsers);
    }

    /**
     * With fewer than two rows a custom toast with the app icon explains why search is
     * unavailable; it is placed at the bottom with a 200 px vertical offset. Otherwise the field
     * becomes focusable and takes focus.
     */
    private void onSearchClicked(View view) {
        System.out.println("WWWWWWWWWWWWWWW: " + size);
        if (size < 2) {
            // Inflate the custom layout for the toast
            LayoutInflater inflater = LayoutInflater.from(requireContext());
            View layout = inflater.inflate(R.layout.custom_toast, null);
            // Set texts for TextViews
            TextView textView = layout.findViewById(R.id.toast_message);
            textView.setText("Please add at least two birthdays to perform the search.");
            ImageView centerImage = layout.findViewById(R.id.toast_icon);
            centerImage.setImageResource(R.mipmap.ic_launcher);
            // Create and show the toast
            Toast toast = new Toast(requireContext());
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.show();
        } else {
            nameEditText.setFocusable(true);
            nameEditText.requestFocus();
            nameEditText.setClickable(true);
        }
    }

    /**
     * Hiding the keyboard here keeps it from staying open over the next screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        System.out.println("qqqqqqqqqqqqq in reminderfragment onpause()");

    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("qqqqqqqqqqqqq in reminderfragment onstop()");
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("qqqqqqqqqqqqq in reminderfragment onstart()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("qqqqqqqqqqqqq in reminderfragment ondestroy()");
    }

    /**
     * The sort card and radio handlers only change the pending choice and its highlight; nothing
     * is saved until Apply.
     */
    private void onSecondOrderCardClicked(View view) {
        clickedSort_pos = 1;
        radioOrder1.setChecked(false);
        radioOrder2.setChecked(true);
        radioOrder3.setChecked(false);
        card_order_2.setBackgroundResource(R.drawable.rectangle_background_primary_color_border);
        card_order_1.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
        card_order_3.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
    }

    private void onThirdOrderCardClicked(View view) {
        clickedSort_pos = 2;
        radioOrder1.setChecked(false);
        radioOrder2.setChecked(false);
        radioOrder3.setChecked(true);
        card_order_3.setBackgroundResource(R.drawable.rectangle_background_primary_color_border);
        card_order_2.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
        card_order_1.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
    }

    private void onFirstOrderCardClicked(View view) {
        clickedSort_pos = 0;
        radioOrder1.setChecked(true);
        radioOrder2.setChecked(false);
        radioOrder3.setChecked(false);
        card_order_1.setBackgroundResource(R.drawable.rectangle_background_primary_color_border);
        card_order_2.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
        card_order_3.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
    }

    private void onTodayClicked(View view) {
        // Clearing the search first runs the watcher with an empty filter, so the new period's
        // list is not narrowed by the old query.
        if (nameEditText.getText().toString().toLowerCase(Locale.getDefault()) != null) {
            nameEditText.setText("");
        }
        displayFormat = 1;
        displayBirthdaysForToday();
        today_ll.setBackgroundResource(R.drawable.textview_background_selected);
        weekly_ll.setBackgroundResource(R.drawable.background_white_no_border);
        monthly_ll.setBackgroundResource(R.drawable.background_white_no_border);
        yearly_ll.setBackgroundResource(R.drawable.background_white_no_border);
        a_2.v(this, R.color.white, text_today);
        a_2.v(this, R.color.black, text_week);
        a_2.v(this, R.color.black, text_month);
        a_2.v(this, R.color.black, text_year);
    }

    private void onWeekClicked(View view) {
        if (nameEditText.getText().toString().toLowerCase(Locale.getDefault()) != null) {
            nameEditText.setText("");
        }
        displayFormat = 2;
        displayBirthdaysForThisWeek();
        weekly_ll.setBackgroundResource(R.drawable.textview_background_selected);
        today_ll.setBackgroundResource(R.drawable.background_white_no_border);
        monthly_ll.setBackgroundResource(R.drawable.background_white_no_border);
        yearly_ll.setBackgroundResource(R.drawable.background_white_no_border);
        a_2.v(this, R.color.black, text_today);
        a_2.v(this, R.color.white, text_week);
        a_2.v(this, R.color.black, text_month);
        a_2.v(this, R.color.black, text_year);
    }

    private void onMonthClicked(View view) {
        if (nameEditText.getText().toString().toLowerCase(Locale.getDefault()) != null) {
            nameEditText.setText("");
        }
        displayFormat = 3;
        displayBirthdaysForThisMonth();
        monthly_ll.setBackgroundResource(R.drawable.textview_background_selected);
        today_ll.setBackgroundResource(R.drawable.background_white_no_border);
        weekly_ll.setBackgroundResource(R.drawable.background_white_no_border);
        yearly_ll.setBackgroundResource(R.drawable.background_white_no_border);
        a_2.v(this, R.color.black, text_today);
        a_2.v(this, R.color.black, text_week);
        a_2.v(this, R.color.white, text_month);
        a_2.v(this, R.color.black, text_year);
    }

    private void onYearClicked(View view) {
        if (nameEditText.getText().toString().toLowerCase(Locale.getDefault()) != null) {
            nameEditText.setText("");
        }
        displayFormat = 4;
        displayBirthdaysForThisYear();
        yearly_ll.setBackgroundResource(R.drawable.textview_background_selected);
        today_ll.setBackgroundResource(R.drawable.background_white_no_border);
        weekly_ll.setBackgroundResource(R.drawable.background_white_no_border);
        monthly_ll.setBackgroundResource(R.drawable.background_white_no_border);
        a_2.v(this, R.color.black, text_today);
        a_2.v(this, R.color.black, text_week);
        a_2.v(this, R.color.black, text_month);
        a_2.v(this, R.color.white, text_year);
    }

    private void onDismissSortClicked(View view) {
        bottomSheetDialogsort.dismiss();
    }

    /**
     * Maps the pending index to the method that saves it and reloads the list. If the index is not
     * 0, 1 or 2, the sheet just closes.
     */
    private void onApplySortClicked(View view) {
        if (clickedSort_pos == 0) {
            cardOrderClicked1();
        } else if (clickedSort_pos == 1) {
            cardOrderClicked2();
        } else if (clickedSort_pos == 2) {
            cardOrderClicked3();
        }
        bottomSheetDialogsort.dismiss();
    }
    /**
     * The item id goes in the "userId" extra. The gift card screen also gets "from" set to
     * "reminder". Any kind other than 1 or 2 opens nothing.
     */
    private void passActivity(String id, int kind) {
        if (kind == 1) {
            Intent intent = new Intent(requireContext(), EditBirthdayItemActivity2.class);
            intent.putExtra("userId", id);
            startActivity(intent);
        } else if (kind == 2) {
            Intent intent = new Intent(getContext(), SendBirthdayGiftCardActivity.class);
            intent.putExtra("userId", id);
            intent.putExtra("from", "reminder");
            startActivity(intent);
        }
    }
    /**
     * A new sheet is inflated each time. The saved "preforder" becomes the pending choice and is
     * marked. A stored value outside 0–2 leaves every option unchecked, and Apply then only closes
     * the sheet.
     */
    private void showSortByBottomSheetDialog() {
        View bottomSheetDialogsortView = getLayoutInflater().inflate(R.layout.sort_by_bottomsheet_layout, null);
        bottomSheetDialogsort = new BottomSheetDialog(requireContext());
        bottomSheetDialogsort.setContentView(bottomSheetDialogsortView);
        TextView heading_tv = bottomSheetDialogsortView.findViewById(R.id.dialog_title);
        heading_tv.setText(getResources().getString(R.string.sory_by));
        RadioGroup radioGroup = bottomSheetDialogsortView.findViewById(R.id.radio_group);
        radioOrder1 = bottomSheetDialogsortView.findViewById(R.id.radio_order_1);
        radioOrder2 = bottomSheetDialogsortView.findViewById(R.id.radio_order_2);
        radioOrder3 = bottomSheetDialogsortView.findViewById(R.id.radio_order_3);
        card_order_1 = bottomSheetDialogsortView.findViewById(R.id.card_order_1);
        card_order_2 = bottomSheetDialogsortView.findViewById(R.id.card_order_2);
        card_order_3 = bottomSheetDialogsortView.findViewById(R.id.card_order_3);
        tick_img1 = bottomSheetDialogsortView.findViewById(R.id.tick_img1);
        tick_img2 = bottomSheetDialogsortView.findViewById(R.id.tick_img2);
        tick_img3 = bottomSheetDialogsortView.findViewById(R.id.tick_img3);
        radioOrder1.setText(orders[0]);
        radioOrder2.setText(orders[1]);
        radioOrder3.setText(orders[2]);
        int prefOrder = pref.getInt("preforder", 0);
        clickedSort_pos = prefOrder;
        switch (prefOrder) {
            case 0:
                radioOrder1.setChecked(true);
                radioOrder2.setChecked(false);
                radioOrder3.setChecked(false);
                card_order_1.setBackgroundResource(R.drawable.rectangle_background_primary_color_border);
                card_order_2.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
                card_order_3.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
                break;
            case 1:
                radioOrder2.setChecked(true);
                radioOrder1.setChecked(false);
                radioOrder3.setChecked(false);
                card_order_2.setBackgroundResource(R.drawable.rectangle_background_primary_color_border);
                card_order_1.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
                card_order_3.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
                break;
            case 2:
                radioOrder3.setChecked(true);
                radioOrder1.setChecked(false);
                radioOrder2.setChecked(false);
                card_order_3.setBackgroundResource(R.drawable.rectangle_background_primary_color_border);
                card_order_2.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
                card_order_1.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
                break;
        }

        card_order_1.setOnClickListener(this::onFirstOrderCardClicked);
        card_order_2.setOnClickListener(this::onSecondOrderCardClicked);
        card_order_3.setOnClickListener(this::onThirdOrderCardClicked);
        radioOrder1.setOnClickListener(this::onFirstOrderRadioClicked);
        radioOrder2.setOnClickListener(this::onSecondOrderRadioClicked);
        radioOrder3.setOnClickListener(this::onThirdOrderRadioClicked);
        ImageView bottomSheetDialogsortDismiss = bottomSheetDialogsortView.findViewById(R.id.close_option);
        bottomSheetDialogsortDismiss.setOnClickListener(this::onDismissSortClicked);

        Button bottomSheetDialogsortApply = bottomSheetDialogsortView.findViewById(R.id.done_button);
        bottomSheetDialogsortApply.setOnClickListener(this::onApplySortClicked);
        bottomSheetDialogsort.show();
    }
    private void onFirstOrderRadioClicked(View view) {
        clickedSort_pos = 0;
        radioOrder1.setChecked(true);
        radioOrder2.setChecked(false);
        radioOrder3.setChecked(false);
        card_order_1.setBackgroundResource(R.drawable.rectangle_background_primary_color_border);
        card_order_2.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
        card_order_3.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
    }
    private void onSecondOrderRadioClicked(View view) {
        clickedSort_pos = 1;
        radioOrder1.setChecked(false);
        radioOrder2.setChecked(true);
        radioOrder3.setChecked(false);
        card_order_2.setBackgroundResource(R.drawable.rectangle_background_primary_color_border);
        card_order_1.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
        card_order_3.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
    }
    private void onThirdOrderRadioClicked(View view) {
        clickedSort_pos = 2;
        radioOrder1.setChecked(false);
        radioOrder2.setChecked(false);
        radioOrder3.setChecked(true);
        card_order_3.setBackgroundResource(R.drawable.rectangle_background_primary_color_border);
        card_order_2.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
        card_order_1.setBackgroundResource(R.drawable.rectangle_bg_default_color_border);
    }
    /**
     * apply() writes the preference asynchronously. The list for the current period is then
     * rebuilt from the database after the value is stored.
     */
    private void cardOrderClicked1() {
        editor.putInt("preforder", 0);
        radioOrder1.setChecked(true);
        radioOrder2.setChecked(false);
        radioOrder3.setChecked(false);
        editor.apply();
        switch (displayFormat) {
            case 4:
                displayBirthdaysForThisYear();
                break;
            case 1:
                displayBirthdaysForToday();
                break;
            case 2:
                displayBirthdaysForThisWeek();
                break;
            case 3:
                displayBirthdaysForThisMonth();
                break;
        }
    }
    private void cardOrderClicked2() {
        editor.putInt("preforder", 1);
        radioOrder2.setChecked(true);
        radioOrder1.setChecked(false);
        radioOrder3.setChecked(false);
        editor.apply();
        switch (displayFormat) {
            case 4:
                displayBirthdaysForThisYear();
                break;
            case 2:
                displayBirthdaysForThisWeek();
                break;
            case 3:
                displayBirthdaysForThisMonth();
                break;
            case 1:
                displayBirthdaysForToday();
                break;
        }
    }
    private void cardOrderClicked3() {
        editor.putInt("preforder", 2);
        radioOrder3.setChecked(true);
        radioOrder1.setChecked(false);
        radioOrder2.setChecked(false);
        editor.apply();
        switch (displayFormat) {
            case 4:
                displayBirthdaysForThisYear();
                break;
            case 2:
                displayBirthdaysForThisWeek();
                break;
            case 3:
                displayBirthdaysForThisMonth();
                break;
            case 1:
                displayBirthdaysForToday();
                break;
        }
    }

    /**
     * These static helpers forward to the private handlers, so other code in the package can
     * trigger them on a given fragment instance.
     */
    static void refreshOnDataUpdate(ReminderFragment fragment, Boolean newValue) {
        fragment.onRefreshRequested(newValue);
    }

    static void selectTodayFormat(ReminderFragment fragment, View view) {
        fragment.onTodayClicked(view);
    }

    static void selectWeekFormat(ReminderFragment fragment, View view) {
        fragment.onWeekClicked(view);
    }

    static void selectMonthFormat(ReminderFragment fragment, View view) {
        fragment.onMonthClicked(view);
    }

    static void selectYearFormat(ReminderFragment fragment, View view) {
        fragment.onYearClicked(view);
    }

    static void scrollListToTop(ReminderFragment fragment, View view) {
        fragment.onScrollToTopClicked(view);
    }

    static void showDisabledToast(ReminderFragment fragment, View view) {
        fragment.onDisabledClicked(view);
    }

    static void clearSearchInput(ReminderFragment fragment, View view) {
        fragment.onClearSearchClicked(view);
    }

    static void focusSearchOrWarn(ReminderFragment fragment, View view) {
        fragment.onSearchClicked(view);
    }

    static void selectFirstOrderCard(ReminderFragment fragment, View view) {
        fragment.onFirstOrderCardClicked(view);
    }

    static void selectSecondOrderCard(ReminderFragment fragment, View view) {
        fragment.onSecondOrderCardClicked(view);
    }

    static void selectThirdOrderCard(ReminderFragment fragment, View view) {
        fragment.onThirdOrderCardClicked(view);
    }

    static void selectFirstOrderRadio(ReminderFragment fragment, View view) {
        fragment.onFirstOrderRadioClicked(view);
    }

    static void selectSecondOrderRadio(ReminderFragment fragment, View view) {
        fragment.onSecondOrderRadioClicked(view);
    }

    static void selectThirdOrderRadio(ReminderFragment fragment, View view) {
        fragment.onThirdOrderRadioClicked(view);
    }

    static void dismissSortSheet(ReminderFragment fragment, View view) {
        fragment.onDismissSortClicked(view);
    }

    static void applySortAndDismiss(ReminderFragment fragment, View view) {
        fragment.onApplySortClicked(view);
    }

    /**
     * An alternative chooser over the same orders labels, opened as an AlertDialog with the saved
     * index preselected. Choosing an item saves it and reloads the current period; cancel saves
     * nothing.
     */
    public class order_class implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            builder1.setTitle("Order entries by");
            builder1.setSingleChoiceItems(orders, pref.getInt("preforder", 0), new order_class2());
            // Cancel only closes the dialog
            builder1.setNegativeButton("cancel", (dialog, which) -> { });
            builder1.show();
        }

        /**
         * Cancel only closes the dialog.
         */
        static void ignoreChoice(DialogInterface dialog, int which) {
        }

        public class order_class2 implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // commit() writes synchronously, so the new order is on disk before the list is
                // rebuilt below.
                editor = pref.edit();
                editor.putInt("preforder", which);
                editor.commit();
                if (displayFormat == 1) {
                    displayBirthdaysForToday();
                } else if (displayFormat == 2) {
                    displayBirthdaysForThisWeek();
                } else if (displayFormat == 3) {
                    displayBirthdaysForThisMonth();
                } else if (displayFormat == 4) {
                    displayBirthdaysForThisYear();
                }
                dialog.dismiss();
            }
        }
    }
}
