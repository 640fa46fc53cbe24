/*
 * Lets the user enter an optional name and pick a date of birth, then shows the exact age in
 * years, months and days, the date, weekday and time left until the next birthday, and totals
 * lived in years, months, weeks, days, hours and minutes. onCreateView binds the views and wires
 * the listeners. The calculate button and a cancelled share both lead into calculateAge, which
 * reads the picked date back from its TextView and fills the result fields. captureAndShare
 * renders the result panel to a PNG and sends it through a chooser. The isSharing flag, set around
 * that round trip and read in onResume, decides whether the form is wiped when the fragment comes
 * back, and "today" everywhere is the single Calendar taken when the view was created.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.V_2;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.R;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class AgeCalculatorFragment extends Fragment {

    RelativeLayout given_name_ll;
    TextView user_given_name;
    TextView next_birth_date;
    TextView next_birth_week;
    LinearLayout capture_ll;
    TextInputEditText name_given;
    TextView next_no_of_months;
    TextView next_no_of_days;
    /**
     * Result panel, hidden until calculateAge gets past its checks and drawn into the shared image
     * by captureAndShare.
     */
    RelativeLayout results_data;
    RelativeLayout calculate_ll;
    RelativeLayout reset_ll;
    RelativeLayout captureData_ll;
    ImageView captured_img;
    LinearLayout choose_dob;
    TextView selected_dob;
    TextView todays_date;
    /**
     * Taken once in onCreateView and not refreshed afterwards, so it is the reference moment for
     * the today label, the picker's start date, the future-date check and every difference,
     * including hours and minutes.
     */
    Calendar newCalendar;
    TextView no_of_years_tv;
    TextView no_of_months_tv;
    TextView no_of_days_tv;


    /**
     * Each name/value pair shows one lifetime total; calculateAge puts the number in the value
     * view and a label in the name view, singular for 0 and 1 and plural above that for years,
     * months, weeks and days.
     */
    TextView years_name;
    TextView  years_value;
    TextView  months_name;
    TextView  months_value;
    TextView  weeks_name;
    TextView  weeks_value;
    TextView  days_name;
    TextView  days_value;
    TextView  hours_name;
    TextView  hours_value;
    TextView  minutes_name;
    TextView  minutes_value;
    public static final int SHARE_REQUEST_CODE=111;
/**
 * Upper bound enforced by the name field's TextWatcher; the Toast text repeats the number 20, so
 * both must change together.
 */
private static final int MAX_LENGTH = 20;
    private ActivityResultLauncher<Intent> shareActivityResultLauncher;

    /**
     * Set true just before the share chooser is launched and when a share is cancelled; cleared by
     * onPause and by a successful share. onResume resets the whole form only while it is false.
     */
    private boolean isSharing = false; // Global flag

    /**
     * Callback for the share launcher. On RESULT_OK the result panel is hidden; on RESULT_CANCELED
     * the age is recalculated from the still-selected date so the panel is refilled, and isSharing
     * is set so onResume leaves the form alone. Any other result code changes nothing.
     */
    private void onShareResult(ActivityResult result) {
            switch (result.getResultCode()) {
                case Activity.RESULT_OK:
                    results_data.setVisibility(View.GONE);
                    isSharing = false;
                    break;
                case Activity.RESULT_CANCELED:
                    calculateAge();
                    isSharing = true;
                    break;
            }
    }



    /**
     * Binds every view field, which stays null until this runs, so the click, lifecycle and share
     * methods all depend on it having completed; then attaches the name watcher, key listener,
     * date picker, buttons, share launcher and back handler.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_ageactivity, container, false);
        System.out.println("qqqqqqqqqqqqq in Agefragment oncreateview()");



        name_given = view.findViewById(R.id.name_enter_id);
        results_data = view.findViewById(R.id.resultsId);
        capture_ll = view.findViewById(R.id.captureId);
        captured_img = view.findViewById(R.id.imageId);
        choose_dob = view.findViewById(R.id.dobId);
        calculate_ll = view.findViewById(R.id.calculateId);
        reset_ll = view.findViewById(R.id.resetId);
        captureData_ll = view.findViewById(R.id.llCaptureId);
        selected_dob = view.findViewById(R.id.selected_dateId);
        todays_date = view.findViewById(R.id.today_date);
        no_of_years_tv = view.findViewById(R.id.no_of_year_valueId);
        no_of_months_tv = view.findViewById(R.id.no_of_month_valueId);
        no_of_days_tv = view.findViewById(R.id.no_of_days_valueId);
        next_birth_date = view.findViewById(R.id.next_birth_dateId);
        next_birth_week = view.findViewById(R.id.birth_dayId);
        next_no_of_months = view.findViewById(R.id.next_no_month_valuesId);
        next_no_of_days =  view.findViewById(R.id.next_no_days_valuesId);

        years_name =  view.findViewById(R.id.years_nameId);
        years_value =  view.findViewById(R.id.years_valueId);
        months_name =  view.findViewById(R.id.months_nameId);
        months_value =  view.findViewById(R.id.months_valueId);
        weeks_name =  view.findViewById(R.id.weeks_nameId);
        weeks_value =  view.findViewById(R.id.weeks_valueId);
        days_name =  view.findViewById(R.id.days_nameId);
        days_value =  view.findViewById(R.id.days_valueId);
        hours_name =  view.findViewById(R.id.hours_nameId);
        hours_value =  view.findViewById(R.id.hours_valueId);
        minutes_name =  view.findViewById(R.id.mins_nameId);
        minutes_value =  view.findViewById(R.id.mins_valueId);
        user_given_name = view.findViewById(R.id.name_enter_text_id);
        given_name_ll = view.findViewById(R.id.name_layout_id);

        // Same pattern calculateAge parses with; if one changes without the other, parsing the
        // picked date fails and no result is shown.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd - MM - yyyy", Locale.getDefault());
        newCalendar = Calendar.getInstance();


            // Set the date in the TextView
            todays_date.setText(dateFormat.format(newCalendar.getTime()));

        name_given.addTextChangedListener(new TextWatcher() {
            // True while the field is empty; the first typed character switches the keyboard from
            // all-capitals to plain text, and emptying the field switches it back.
            private boolean isFirstCharacter = true;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//Ignore
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//Ignore
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (isFirstCharacter && s.length() > 0) {
                    isFirstCharacter = false;
                    name_given.setInputType(InputType.TYPE_CLASS_TEXT);
                    // Puts the cursor back at the end of the text after the input type has been
                    // changed.
                    name_given.setSelection(s.length());
                } else if (s.length() == 0) {
                    isFirstCharacter = true;
                    name_given.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                    name_given.setSelection(s.length());
                }
                // Restrict the input to 20 characters
                if (s.length() > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length());
                    Toast.makeText(getContext(), "The limit is reached. You cannot enter more than 20 characters.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // On a Delete key press (ACTION_DOWN only) removes the final character wherever the cursor
        // is and returns true so the field's own delete handling does not also run; the matching
        // ACTION_UP and every other key return false and are handled normally.
        name_given.setOnKeyListener((view1, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // Remove the last character on backspace
                Editable text = name_given.getText();
                if (text != null && text.length() > 0) {
                    text.delete(text.length() - 1, text.length());
                }
                return true;
            }
            return false;
        });

        // Opens on today's date from newCalendar. The picker's month is zero-based like
        // Calendar.MONTH, so it is passed to set unchanged; only the formatted day, month and year
        // reach the TextView.
        DatePickerDialog dobPicker = new DatePickerDialog(requireContext(), (datePicker, year1, month1, day) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year1, month1, day);
            String formattedDate = dateFormat.format(calendar.getTime());
            selected_dob.setText(formattedDate);
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The same dialog instance is reused for every click, so it reopens on the last date
        // picked.
        choose_dob.setOnClickListener(v -> onChooseDobClick(dobPicker,v));



        calculate_ll.setOnClickListener( v -> onCalculateClick(v));

        reset_ll.setOnClickListener( v -> onResetClick(v));

        // The launcher created here is the one shareImage launches; its results arrive in
        // onShareResult.
        shareActivityResultLauncher = registerForActivityResult(
                new V_2(3),
                this::onShareResult
        );


        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed.
        // While enabled it handles the back press here: a non-empty name is cleared and loses
        // focus, and an empty but focused field just loses focus.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Objects.requireNonNull(name_given.getText());
                if (!(name_given.getText()).toString().isEmpty()) {
                    name_given.setText(null);
                    name_given.clearFocus();
                }
                if (name_given.getText().toString().isEmpty() && name_given.isFocused()) {
                    name_given.clearFocus();
                }
            }
        });
        return view;
    }


    /**
     * Reads the date from selected_dob rather than from the picker, so it works for both the
     * calculate click and a cancelled share. An empty or future date shows a Toast and returns
     * before any result view is touched.
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void calculateAge() {
        hideKeyboard();
        String dobString = selected_dob.getText().toString();
        if (TextUtils.isEmpty(dobString)) {
            Toast.makeText(getContext(), "Date of birth is required", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Parse the selected date
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd - MM - yyyy");
            // Parsing gives midnight of that day in the default time zone; text that does not
            // match the pattern throws ParseException, handled at the end of the method.
            Date dob = dateFormat.parse(dobString);

            Calendar dobCalendar = Calendar.getInstance();
            dobCalendar.setTime(dob);

            // Check if selected date is in the future
            if (dobCalendar.after(newCalendar)) {
                Toast.makeText(getContext(), "Date cannot be after today's date", Toast.LENGTH_SHORT).show();
                return;
            }

            Objects.requireNonNull(name_given.getText());
            if(!(name_given.getText()).toString().isEmpty()) {
                given_name_ll.setVisibility(View.VISIBLE);
                user_given_name.setText(name_given.getText().toString());
            }
            else{
                given_name_ll.setVisibility(View.GONE);
            }
            // Calculate exact age (years, months, days)
            results_data.setVisibility(View.VISIBLE);
            // Example: today 5 Mar 2024, born 20 Jan 1990 gives 34 years, 2 months and -15 days;
            // days borrow February 2024's 29 to give 14 and months drop to 1, so the result is 34
            // years 1 month 14 days.
            int years = newCalendar.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR);
            int months = newCalendar.get(Calendar.MONTH) - dobCalendar.get(Calendar.MONTH);
            int days = newCalendar.get(Calendar.DAY_OF_MONTH) - dobCalendar.get(Calendar.DAY_OF_MONTH);

            // Adjust for negative days
            if (days < 0) {
                months--; // Decrement month
                // Cloned so add() does not move newCalendar, which later steps still read as
                // today. The month before today's is borrowed because the last monthly anniversary
                // fell in it.
                Calendar previousMonth = (Calendar) newCalendar.clone(); // Copy newCalendar
                previousMonth.add(Calendar.MONTH, -1); // Subtract one month
                days += previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH); // Add days in previous month
            }

            // Adjust for negative months
            if (months < 0) {
                years--; // Decrement year
                months += 12; // Adjust months to be positive
            }

            // Set calculated age to TextView
            if(years>1) {
                no_of_years_tv.setText(years + " years  ");
            }
            else{
                no_of_years_tv.setText(years + " years ");
            }
            if(months>1) {
                no_of_months_tv.setText(months + " months  ");
            }
            else{
                no_of_months_tv.setText(months + " month  ");
            }
            if(days>1) {
                no_of_days_tv.setText(days + " days");
            }
            else{
                no_of_days_tv.setText(days + " day");
            }

            // Calculate next birth date
            Calendar nextBirthday = (Calendar) dobCalendar.clone(); // Copy dobCalendar
            // The birth date moved into this year is at midnight, so a birthday falling today is
            // already before the current time and moves to next year. With Calendar's default
            // lenient handling, 29 February set into a non-leap year rolls to 1 March.
            nextBirthday.set(Calendar.YEAR, newCalendar.get(Calendar.YEAR)); // Set to current year
            if (nextBirthday.before(newCalendar)) {
                // If birthday has already occurred this year, set for next year
                nextBirthday.add(Calendar.YEAR, 1);
            }
            // Month abbreviation and weekday name come from the default locale.
            SimpleDateFormat daydateFormat = new SimpleDateFormat("MMM dd yyyy");
            String dayFormattedDate = daydateFormat.format(nextBirthday.getTime());
            next_birth_date.setText(dayFormattedDate);

            SimpleDateFormat noteDayFormat = new SimpleDateFormat("EEEE");
            dayFormattedDate = noteDayFormat.format(nextBirthday.getTime());
            next_birth_week.setText(dayFormattedDate);
            // Calculate months and days until next birthday
            int monthsUntilBirthday = nextBirthday.get(Calendar.MONTH) - newCalendar.get(Calendar.MONTH);
            // Example: today 5 Mar 2024, born 20 Jan: next birthday 20 Jan 2025, months 0 - 2 =
            // -2, days 20 - 5 = 15; adding 12 below gives 10 months 15 days.
            int daysUntilBirthday = nextBirthday.get(Calendar.DAY_OF_MONTH) - newCalendar.get(Calendar.DAY_OF_MONTH);

            // Adjust for negative days
            if (daysUntilBirthday < 0) {
                monthsUntilBirthday--; // Decrement month
                // Borrows the length of the month before the birthday month, where the last
                // partial month of the countdown runs. Example: today 25 Mar, birthday 10 May
                // gives 2 months and -15 days, which becomes 1 month 15 days using April's 30.
                Calendar previousMonth = (Calendar) nextBirthday.clone(); // Copy nextBirthday
                previousMonth.add(Calendar.MONTH, -1); // Subtract one month
                daysUntilBirthday += previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Add days in previous month
            }

            // Adjust for negative months, or a full year when the birthday is today
            if (monthsUntilBirthday < 0 || (daysUntilBirthday == 0 && monthsUntilBirthday == 0)) {
                // A birthday today arrives here as 0 months 0 days and is shown as 12 months 0
                // days.
                monthsUntilBirthday += 12;
            }

            // Set time until next birthday to TextView
            next_no_of_months.setText(monthsUntilBirthday + " months");
            next_no_of_days.setText(daysUntilBirthday + " days");

            // Both names refer to the same objects as newCalendar and dobCalendar, not copies. The
            // totals below measure from the birth date's midnight to the moment newCalendar was
            // taken and use integer division, so each is rounded down. Example: born today and
            // viewed at 14:30 gives 0 days, 14 hours, 870 minutes and 0 weeks.
            Calendar currentDate = newCalendar; // Assuming newCalendar is initialized to current date
            Calendar birthDate = dobCalendar;

// Calculate difference in milliseconds
            long differenceInMillis = currentDate.getTimeInMillis() - birthDate.getTimeInMillis();

// Calculate total days
            long totalDays = differenceInMillis / (1000 * 60 * 60 * 24);

// Calculate total hours
            long totalHours = differenceInMillis / (1000 * 60 * 60);

// Calculate total minutes
            long totalMinutes = differenceInMillis / (1000 * 60);

// Calculate total weeks
            long totalWeeks = totalDays / 7;

// Calculate difference in months and years
            int years1 = currentDate.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
            // Repeats the age computation but needs only whether a month must be borrowed, not the
            // day count, to reach the whole-month total.
            int months1 = currentDate.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH);

// Calculate remaining days
            int days1 = currentDate.get(Calendar.DAY_OF_MONTH) - birthDate.get(Calendar.DAY_OF_MONTH);
            // Days are adjusted before months, so a month taken back by days1 < 0 also lowers the
            // years. Example: born 20 Mar 1990, today 5 Mar 2024, gives 33 years and 407 months.
            if (days1 < 0) {
                months1--;
            }
            if (months1 < 0) {
                years1--;
                months1 += 12;
            }

// Calculate total months lived
            int totalMonths = years1 * 12 + months1;

            // Hours and minutes always use the plural label; the other four switch on whether the
            // value is greater than 1.
            if(years1>1) {
                years_name.setText("Year's");
            }
            else{
                years_name.setText("Year");
            }
            years_value.setText(years1+"");
            if(totalMonths>1) {
                months_name.setText("Month's");
            }
            else{
                months_name.setText("Month");
            }
            months_value.setText(totalMonths+"");

            if(totalWeeks>1) {
                weeks_name.setText("Week's");
            }
            else{
                weeks_name.setText("Week");
            }
            weeks_value.setText(totalWeeks+"");

            if(totalDays>1) {
                days_name.setText("Days");
            }
            else{
                days_name.setText("Day");
            }
            days_value.setText(totalDays+"");
            hours_name.setText("Hours");
            hours_value.setText(totalHours+"");
            minutes_name.setText("Minutes");
            minutes_value.setText(totalMinutes+"");


            } catch (ParseException e) {
            // Only a parse failure is caught; it is logged and the views keep whatever they showed
            // before, since nothing was written before parsing.
            Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }
    }

    /**
     * Draws the layout as it is currently laid out into a new ARGB_8888 bitmap of its size;
     * Bitmap.createBitmap throws for a zero width or height, so the layout must already have been
     * measured.
     */
    private Bitmap getBitmapFromView(RelativeLayout viewLayout) {

        Bitmap returnedBitmap = Bitmap.createBitmap(viewLayout.getWidth(),
                viewLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        viewLayout.draw(canvas);
        return returnedBitmap;
    }


    /**
     * Writes the bitmap as a full-quality PNG to shared_images/image.png in the app's files
     * directory, replacing the previous share, then exposes it as a content URI through
     * FileProvider. The authority string must match a provider configured for the app that covers
     * this directory.
     */
    private void shareImage(Bitmap bitmap){
        try {
            // Create a file to share
            File filesDir = new File(requireContext().getFilesDir(), "shared_images");
            filesDir.mkdirs();
            File imageFile = new File(filesDir, "image.png");

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Log.d("File Path", "File path: " + imageFile.getAbsolutePath());
            // Get a URI for the file
            Uri uri = FileProvider.getUriForFile(requireContext(), "com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.provider", imageFile);

            // Create a sharing intent
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The read grant is what lets the chosen app open the content URI; the MIME type is
            // whatever the content resolver reports for that URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(uri,
                    requireContext().getContentResolver().getType(uri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Marks a share in progress for onShareResult and onResume before the chooser opens.
            isSharing = true;
            // Share the file
            shareActivityResultLauncher.launch(Intent.createChooser(shareIntent, "Share via"));
        }
        catch(IOException e){
             Log.e("TAG", "An error occurred: " + e.getMessage(), e);
        }
    }


    /**
     * Uses the decor view's window token, so the soft keyboard is hidden whichever view had focus;
     * requireActivity throws if the fragment is not attached.
     */
    private void hideKeyboard(){
        View view = requireActivity().getWindow().getDecorView();
        view.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
    }


    /**
     * If a date is already chosen, the whole form is cleared first so a new pick always starts
     * without old results; then the picker opens.
     */
    private void onChooseDobClick(DatePickerDialog dobPicker, View view) {
        if (selected_dob != null && !selected_dob.getText().toString().equals("")) {
            hideKeyboard();
            name_given.setText(null);
            selected_dob.setText(null);
            results_data.setVisibility(View.GONE);
            captureData_ll.setVisibility(View.GONE);
        }
        hideKeyboard();
        dobPicker.show();
    }



    /**
     * Same empty check as calculateAge, so an empty date shows the Toast and nothing else.
     */
    private void onCalculateClick(View view) {
        if (TextUtils.isEmpty(selected_dob.getText().toString())) {
            Toast.makeText(getContext(), "Date of birth is required", Toast.LENGTH_SHORT).show();

        }
        else {
            calculateAge();
        }
    }

    /**
     * Clears the name and date and hides both result panels, so the next calculation needs a new
     * date pick.
     */
    private void onResetClick(View view) {
        if (selected_dob != null || !selected_dob.equals("")) {
            hideKeyboard();
            name_given.setText(null);
            selected_dob.setText(null);
            results_data.setVisibility(View.GONE);
            captureData_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry points that forward to the private handlers for a given fragment instance,
     * callable from the same package.
     */
    static void handleActivityResult(AgeCalculatorFragment fragment, ActivityResult result) {
        fragment.onShareResult(result);
    }

    static void handleFirstClick(AgeCalculatorFragment fragment, View view) {
        fragment.onCalculateClick(view);
    }

    static void handleSecondClick(AgeCalculatorFragment fragment, View view) {
        fragment.onResetClick(view);
    }

    /**
     * Acts only while the result panel is not GONE. The bitmap is also shown in captured_img
     * before sharing, and the calculate and reset buttons are made visible.
     */
    public void captureAndShare()
    {
        if(results_data.getVisibility()!=View.GONE) {
            Bitmap bitmap = getBitmapFromView(results_data);
            captured_img.setImageBitmap(bitmap);
            shareImage(bitmap);
            calculate_ll.setVisibility(View.VISIBLE);
            reset_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("qqqqqqqqqqqqq in Agefragment ondestroy()");
    }

    /**
     * Clears isSharing, so the next onResume resets the form unless onShareResult has set the flag
     * again in between.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        hideKeyboard();
        isSharing = false;
        System.out.println("qqqqqqqqqqqqq in Agefragment onpause()");

    }

    /**
     * Unless a share is in progress, returning to the fragment clears the name and date and hides
     * both result panels, so an earlier result is not shown again.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        System.out.println("qqqqqqqqqqqqq in Agefragment onresume()");
        if(!isSharing) {
                name_given.setText(null);
                name_given.clearFocus();
                selected_dob.setText(null);
                results_data.setVisibility(View.GONE);
                captureData_ll.setVisibility(View.GONE);
            }
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("qqqqqqqqqqqqq in Agefragment onstart()");
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("qqqqqqqqqqqqq in Agefragment onstop()");
    }
}
