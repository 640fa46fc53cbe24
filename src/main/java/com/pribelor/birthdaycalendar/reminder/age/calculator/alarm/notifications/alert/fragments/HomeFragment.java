package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.V_2;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.Crop.CropImage;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.EditAndUpdateBirthdayItem;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.EditBirthdayItemActivity2;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.R;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.Utils;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.adapterclasses.CustomCalendarAdapter;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.BirthdayMonthListAdapter;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.SharedViewModel;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;

import androidx.activity.result.ActivityResult;
import e.l_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The home page: a month calendar with a dot on each day that has a birthday, the list of the shown
 * month's birthdays (or of the tapped day's), and the bottom sheet that adds a birthday. The sheet's
 * buttons go through HomeClickListener; its save runs in HomeFragmentAnimationListener once the save
 * button's bounce ends.
 */
public class HomeFragment extends Fragment {
    public BirthdayMonthListAdapter month_adapter;
    CustomCalendarAdapter calendarAdapter;
    DatabaseHandler db;
    SharedViewModel sharedViewModel;
    /**
     * On "myPreferences", where AppLifeCycleTracker looks for "dataUpdated" to start a backup.
     */
    SharedPreferences.Editor editor;
    TextView currentMonth, no_item_found_text;
    /**
     * The month the calendar shows, and the day last tapped in it while dateClicked is true.
     */
    Calendar shownMonth, selectedDay;
    boolean dateClicked, isDataUpdate, isPicSet;

    // The add sheet's views and state, read and reset by HomeFragmentAnimationListener on save.
    BottomSheetDialog bottomSheetDialog;
    Dialog dialog1, permissionDialog;
    EditText ETName, mobile_numEditText;
    DatePicker picker;
    CheckBox checkYear;
    RadioButton radio_male, radio_female, radio_other;
    ImageView male_avatar, female_avatar, other_avatar, imageViewProfile;
    String gender, scrolledDate;
    Calendar myCalendar;
    File file, tempPhoto;

    private final ActivityResultLauncher pickMedia = registerForActivityResult(new V_2(1), new HomeFragmentCallback(this, 1));
    private final ActivityResultLauncher cropImage = registerForActivityResult(new V_2(3), new HomeFragmentCallback(this, 2));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        db = new DatabaseHandler(requireContext().getApplicationContext());
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        editor = requireContext().getSharedPreferences("myPreferences", Context.MODE_PRIVATE).edit();
        myCalendar = Calendar.getInstance();
        shownMonth = Calendar.getInstance();
        selectedDay = Calendar.getInstance();
        tempPhoto = new File(requireContext().getFilesDir(), EditAndUpdateBirthdayItem.TEMP_PHOTO_FILE_NAME);

        currentMonth = view.findViewById(R.id.currentMonth);
        view.findViewById(R.id.prevMonth).setOnClickListener(new HomeClickListener(this, 18));
        view.findViewById(R.id.nextMonth).setOnClickListener(new HomeClickListener(this, 19));
        view.findViewById(R.id.add_current_date_reminder).setOnClickListener(new HomeClickListener(this, 17));

        calendarAdapter = new CustomCalendarAdapter(requireContext(), shownMonth);
        calendarAdapter.setOnDateSelectedListener(this::onDateSelected);
        // The adapter reads the birthdays in getView, so they are loaded before the grid draws.
        loadBirthdays();
        ((GridView) view.findViewById(R.id.calendar_grid)).setAdapter(calendarAdapter);

        month_adapter = new BirthdayMonthListAdapter(new ArrayList<>(), requireContext());
        month_adapter.setOnItemSelectedListener(new HomeFragmentCallback(this, 0));
        ListView listView = view.findViewById(R.id.listBirthdays_home);
        listView.setAdapter(month_adapter);
        no_item_found_text = view.findViewById(R.id.no_item_found_text);
        listView.setEmptyView(no_item_found_text);

        sharedViewModel.isDataUpdated().observe(getViewLifecycleOwner(), new HomeFragmentCallback(this, 0));
        moveToCurrentDay();
        return view;
    }

    /**
     * Also run directly by MainActivity after a cloud restore, so the dots and the list follow
     * whatever the table holds now.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        loadBirthdays();
        if (dateClicked) {
            setListForDay();
        } else {
            showBirthdays(shownMonth, true);
        }
    }

    void loadBirthdays() {
        calendarAdapter.setBirthdays(db.getAllBirthdays());
    }

    void setListForDay() {
        showBirthdays(selectedDay, false);
    }

    /**
     * Lists the birthdays in date's month, or on date's day and month, in any year.
     */
    private void showBirthdays(Calendar date, boolean wholeMonth) {
        List<User> shown = new ArrayList<>();
        Calendar birthday = Calendar.getInstance();
        for (User user : db.getAllUsers(requireContext().getApplicationContext())) {
            birthday.setTimeInMillis(user.get_birthday());
            if (birthday.get(Calendar.MONTH) == date.get(Calendar.MONTH)
                    && (wholeMonth || birthday.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH))) {
                shown.add(user);
            }
        }
        no_item_found_text.setText(wholeMonth ? "No birthdays in this month" : "No birthdays on this day");
        month_adapter.updateData(shown);
    }

    private void onDateSelected(long dateInMillis) {
        selectedDay.setTimeInMillis(dateInMillis);
        dateClicked = true;
        setListForDay();
    }

    /**
     * Shows shownMonth in the calendar with its whole list; a tapped day no longer picks the list.
     */
    private void showMonth() {
        calendarAdapter.setCurrentDate(shownMonth);
        currentMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));
        dateClicked = false;
        showBirthdays(shownMonth, true);
    }

    public void moveToCurrentDay() {
        shownMonth = Calendar.getInstance();
        showMonth();
    }

    public void onClearSelection() {
        calendarAdapter.clearSelection();
        dateClicked = false;
        showBirthdays(shownMonth, true);
    }

    public void callShowDialog() {
        showAddSheet(1, Calendar.getInstance());
    }

    /**
     * Builds the add sheet with the picker on date. Variant 0 is the sheet of the calendar's date
     * button, variant 1 the one callShowDialog opens; HomeClickListener kinds 0-7 and 8-15 serve
     * their views in the same order.
     */
    private void showAddSheet(int variant, Calendar date) {
        int kind = variant * 8;
        View sheetView = getLayoutInflater().inflate(R.layout.birthday_details_input_dialog, null);
        bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setContentView(sheetView);
        ETName = sheetView.findViewById(R.id.edt_name);
        picker = sheetView.findViewById(R.id.datePickerBirth);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        checkYear = sheetView.findViewById(R.id.checkBoxYear);
        checkYear.setOnCheckedChangeListener((button, checked) -> hideYear(checked));
        mobile_numEditText = sheetView.findViewById(R.id.mobile_numEditText);
        imageViewProfile = sheetView.findViewById(R.id.imageViewProfil);
        radio_male = sheetView.findViewById(R.id.radio_male);
        radio_female = sheetView.findViewById(R.id.radio_female);
        radio_other = sheetView.findViewById(R.id.radio_other);
        male_avatar = sheetView.findViewById(R.id.male_avatar);
        female_avatar = sheetView.findViewById(R.id.female_avatar);
        other_avatar = sheetView.findViewById(R.id.other_avatar);

        radio_male.setOnClickListener(new HomeClickListener(this, kind));
        radio_female.setOnClickListener(new HomeClickListener(this, kind + 1));
        other_avatar.setOnClickListener(new HomeClickListener(this, kind + 2));
        male_avatar.setOnClickListener(new HomeClickListener(this, kind + 3));
        female_avatar.setOnClickListener(new HomeClickListener(this, kind + 4));
        radio_other.setOnClickListener(new HomeClickListener(this, kind + 5));
        sheetView.findViewById(R.id.cancelButton).setOnClickListener(new HomeClickListener(this, kind + 6));
        imageViewProfile.setOnClickListener(new HomeClickListener(this, kind + 7));
        sheetView.findViewById(R.id.buttonSave).setOnClickListener(new SaveButtonListener(this));
        bottomSheetDialog.setOnShowListener(new HomeShowListener(this, variant));
        bottomSheetDialog.setOnDismissListener(new HomeDismissListener(this, variant));
        bottomSheetDialog.show();
    }

    /**
     * The "no year" box hides the year spinner. The date moves to last year, so the future-date
     * check passes for any day and month; the entry is stored with the year 1901 anyway.
     */
    private void hideYear(boolean checked) {
        View year = picker.findViewById(Resources.getSystem().getIdentifier("year", "id", "android"));
        if (year != null) {
            year.setVisibility(checked ? View.GONE : View.VISIBLE);
        }
        if (checked) {
            picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) - 1, picker.getMonth(), picker.getDayOfMonth());
        }
    }

    /**
     * Marks gender 0 (male), 1 (female) or 2 (other). Until a photo is picked, the profile picture
     * shows that avatar, so the save always finds a bitmap in it.
     */
    private void selectGender(int which) {
        RadioButton[] radios = {radio_male, radio_female, radio_other};
        ImageView[] avatars = {male_avatar, female_avatar, other_avatar};
        for (int i = 0; i < 3; i++) {
            radios[i].setChecked(i == which);
            avatars[i].setBackgroundResource(i == which ? R.drawable.avatar_click_bg : R.drawable.avatar_unclick_bg);
        }
        gender = getResources().getString(new int[]{R.string.Male, R.string.Female, R.string.Other}[which]);
        if (!isPicSet) {
            imageViewProfile.setImageBitmap(((BitmapDrawable) avatars[which].getDrawable()).getBitmap());
        }
    }

    private void bounceThen(View view, Runnable then) {
        Animation bounce = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce);
        bounce.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                then.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(bounce);
    }

    /**
     * OK on the notification explanation dialog: the system asks again while it still may;
     * after that the app's settings page opens.
     */
    void requestPermissions1() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10);
        } else {
            openAppSettings(this, null);
        }
    }

    /**
     * The bytes stored for an entry saved without a picture.
     */
    public static byte[] getDefaultImageByteArray(Context context) {
        return Utils.getBytes(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_undefined));
    }

    static void openAppSettings(HomeFragment fragment, View view) {
        if (fragment.permissionDialog != null) {
            fragment.permissionDialog.dismiss();
        }
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + fragment.requireContext().getPackageName())));
    }

    static void onPrevMonthClick(HomeFragment fragment, View view) {
        fragment.shownMonth.add(Calendar.MONTH, -1);
        fragment.showMonth();
    }

    static void onNextMonthClick(HomeFragment fragment, View view) {
        fragment.shownMonth.add(Calendar.MONTH, 1);
        fragment.showMonth();
    }

    static void animateAddDateButton(HomeFragment fragment, View view) {
        fragment.bounceThen(view, () -> onAddReminderClick(fragment, view));
    }

    /**
     * Opens the add sheet on the tapped day, or on today while no day is tapped.
     */
    static void onAddReminderClick(HomeFragment fragment, View view) {
        fragment.showAddSheet(0, fragment.dateClicked ? fragment.selectedDay : Calendar.getInstance());
    }

    /**
     * A tap on the profile picture opens the photo picker. Up to API 29 the picker needs the
     * storage permission; without it a dialog leads to the app's settings page.
     */
    static void requestStoragePermissionDialog(HomeFragment fragment, View view) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            fragment.permissionDialog = new Dialog(fragment.requireContext());
            fragment.permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fragment.permissionDialog.setContentView(R.layout.custom_allow_permissions_dialog);
            fragment.permissionDialog.findViewById(R.id.btnPerSettings).setOnClickListener(new HomeClickListener(fragment, 20));
            fragment.permissionDialog.findViewById(R.id.btnPerNotNow).setOnClickListener(v -> fragment.permissionDialog.dismiss());
            fragment.permissionDialog.show();
            return;
        }
        l_2 mediaType = new l_2();
        mediaType.a = f.c_2.a;
        fragment.pickMedia.launch(mediaType);
    }

    static void requestStoragePermissionDialog1(HomeFragment fragment, View view) {
        requestStoragePermissionDialog(fragment, view);
    }

    static void animateCancelDialog(HomeFragment fragment, View view) {
        fragment.bounceThen(view, fragment.bottomSheetDialog::dismiss);
    }

    static void animateCancelDialog1(HomeFragment fragment, View view) {
        animateCancelDialog(fragment, view);
    }

    static void selectMaleDialog(HomeFragment fragment, View view) {
        fragment.selectGender(0);
    }

    static void selectMaleDialog1(HomeFragment fragment, View view) {
        fragment.selectGender(0);
    }

    static void selectMaleAvatarDialog(HomeFragment fragment, View view) {
        fragment.selectGender(0);
    }

    static void selectMaleAvatarDialog1(HomeFragment fragment, View view) {
        fragment.selectGender(0);
    }

    static void selectFemaleDialog(HomeFragment fragment, View view) {
        fragment.selectGender(1);
    }

    static void selectFemaleDialog1(HomeFragment fragment, View view) {
        fragment.selectGender(1);
    }

    static void selectFemaleAvatarDialog(HomeFragment fragment, View view) {
        fragment.selectGender(1);
    }

    static void selectFemaleAvatarDialog1(HomeFragment fragment, View view) {
        fragment.selectGender(1);
    }

    static void selectOtherDialog(HomeFragment fragment, View view) {
        fragment.selectGender(2);
    }

    static void selectOtherDialog1(HomeFragment fragment, View view) {
        fragment.selectGender(2);
    }

    static void selectOtherAvatarDialog(HomeFragment fragment, View view) {
        fragment.selectGender(2);
    }

    static void selectOtherAvatarDialog1(HomeFragment fragment, View view) {
        fragment.selectGender(2);
    }

    static void expandSheetOnShow(HomeFragment fragment, DialogInterface dialogInterface) {
        ((BottomSheetDialog) dialogInterface).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    static void expandSheetOnShow1(HomeFragment fragment, DialogInterface dialogInterface) {
        expandSheetOnShow(fragment, dialogInterface);
    }

    /**
     * A closed sheet forgets its gender and photo, so the next one starts empty.
     */
    static void onDialogDismiss(HomeFragment fragment, DialogInterface dialogInterface) {
        fragment.gender = null;
        fragment.isPicSet = false;
    }

    static void onDialog1Dismiss(HomeFragment fragment, DialogInterface dialogInterface) {
        onDialogDismiss(fragment, dialogInterface);
    }

    static void onDataUpdated(HomeFragment fragment, Boolean updated) {
        if (updated) {
            fragment.refresh();
        }
    }

    /**
     * Copies the picked photo to the temporary file and opens the crop screen on it, square like
     * the edit screen's crop. The picker gives null when nothing was picked.
     */
    static void onPhotoPicked(HomeFragment fragment, Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream inputStream = fragment.requireContext().getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(fragment.tempPhoto)) {
            EditAndUpdateBirthdayItem.copyStream(inputStream, outputStream);
        } catch (IOException e) {
            Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            return;
        }
        int width = fragment.getResources().getDisplayMetrics().widthPixels;
        Intent intent = new Intent(fragment.requireContext(), CropImage.class);
        intent.putExtra("image-path", fragment.tempPhoto.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", width);
        fragment.cropImage.launch(intent);
    }

    /**
     * Once set, the cropped photo stays in the profile picture whatever gender is tapped after.
     */
    static void onCropResult(HomeFragment fragment, ActivityResult result) {
        String path = result.getData() == null ? null : result.getData().getStringExtra("image-path");
        Bitmap photo = path == null ? null : BitmapFactory.decodeFile(path);
        if (result.getResultCode() == Activity.RESULT_OK && photo != null) {
            fragment.imageViewProfile.setImageBitmap(photo);
            fragment.isPicSet = true;
        }
    }

    static void onMonthItemSelected(HomeFragment fragment, String userId) {
        Intent intent = new Intent(fragment.requireContext(), EditBirthdayItemActivity2.class);
        intent.putExtra("userId", userId);
        fragment.startActivity(intent);
    }

    /**
     * The save button's tap: the bounce plays first, and HomeFragmentAnimationListener checks and
     * saves the sheet when it ends.
     */
    static class SaveButtonListener implements View.OnClickListener {
        final HomeFragment homeFragment;

        SaveButtonListener(HomeFragment homeFragment) {
            this.homeFragment = homeFragment;
        }

        @Override
        public void onClick(View view) {
            Animation bounce = AnimationUtils.loadAnimation(homeFragment.requireContext(), R.anim.bounce);
            bounce.setAnimationListener(new HomeFragmentAnimationListener(this));
            view.startAnimation(bounce);
        }
    }
}
