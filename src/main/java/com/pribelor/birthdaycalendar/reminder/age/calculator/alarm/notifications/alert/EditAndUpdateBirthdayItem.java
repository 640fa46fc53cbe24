/*
 * Edits one stored birthday entry, chosen by the id in the launching intent, and writes the
 * changes back to the database. onCreate loads every user, keeps the one whose id matches, fills
 * the name, phone, date picker, gender choice and photo from it, and wires the listeners. A new
 * photo goes through pickMediaClick (with a storage permission check on older SDKs),
 * handleMediaUri copies the picked content into the temp file mFileTemp1, startCropImage sends
 * that path to CropImage, and onActivityResult shows the cropped result and sets isPicSet. Until
 * that flag is set, each gender choice swaps the matching avatar into the photo view. saveBirthday
 * runs when the save button's bounce animation ends: it checks the name and date, stores a
 * birthday without a year under the year 1901, turns the displayed image into bytes, updates the
 * user and writes a "dataUpdated" flag to shared preferences.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.V_2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.Crop.CropImage;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.google.android.material.textfield.TextInputEditText;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import e.l_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Keeps the form state between the many callbacks: the loaded user, the current gender string,
 * whether a photo was picked, and the temp file shared by the picker, crop and result steps.
 */
public class EditAndUpdateBirthdayItem extends androidx.appcompat.app.AppCompatActivity {
    TextInputEditText user_mobile_num;
    RelativeLayout ad_lay;
    FrameLayout add_bannerlayout;
    CheckBox checkYear;
    /**
     * Number of system permission prompts already shown, kept in preferences under
     * "permission_count". pickMediaClick reloads it on each tap before it decides between the
     * system prompt and requestPermission.
     */
    int count = 0;
    int permissionval = -1;
    /**
     * Launcher registered in the constructor. Its result, a content Uri or null, goes straight to
     * handleMediaUri.
     */
    androidx.activity.result.ActivityResultLauncher pickMedia;
    DatabaseHandler db;
    List<User> users;
    DatePicker datePickerBirthForEdit;
    TextInputEditText nameEditTextForEdit;
    /**
     * Id read from the "userId_forUpdate" extra and compared with User.get_id to find the entry
     * being edited.
     */
    String id;
    ImageView close_option, edit_save;
    /**
     * isPicSet becomes true only after a crop succeeds, and from then on gender taps no longer
     * replace the photo. isDataUpdate becomes true only after db.updateUser, and its value is
     * stored as "dataUpdated" at the end of every save attempt.
     */
    boolean isDataUpdate, isPicSet;
    Animation bounceAnim2;
    /**
     * gender holds the stored value at first and one of the Male, Female or Other string resources
     * after a tap. It is written to the user as is on save.
     */
    String userName, gender, phNumber;
    ImageView user_image_forEdit;
    /**
     * Epoch milliseconds from the stored user. 0 leaves the date picker at its default date.
     */
    long dateOfBirthTimestamp;
    Bitmap imgBitmap1;
    /**
     * The matching User instance. saveBirthday changes it in place and passes that same object to
     * updateUser, so it must be non-null before a save.
     */
    User selectedUser;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    RadioButton radio_male, radio_female, radio_other;
    LinearLayout male_avatar_bg, female_avatar_bg, other_avatar_bg, male_ll, female_ll, other_ll;
    ImageView male_avatar, female_avatar, other_avatar;
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Request code for CropImage, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CROP_IMAGE = 22;
    /**
     * screen_width is the display width in pixels taken in onCreate. startCropImage passes it as
     * both aspect values, which gives a square crop.
     */
    private int permission_val, screen_width;
    /**
     * mFileTemp1 is the working image file in the app's files directory: picked content is copied
     * into it, its path goes to the crop screen, and the cropped result is decoded from it.
     */
    private File mFileTemp, mFileTemp1;

    /**
     * PNG written on each successful save under a timestamped name.
     */
    File file;
    MyApp app;

    /**
     * registerForActivityResult has to run before the activity reaches STARTED, so it is done here
     * in the constructor rather than in a click handler.
     */
    public EditAndUpdateBirthdayItem() {
        app = MyApp.getInstance();
        pickMedia = registerForActivityResult(new V_2(1), uri -> handleMediaUri((Uri) uri));
    }

    /**
     * Adds a new banner AdView to ad_container and sizes it as an anchored adaptive banner for the
     * full screen width. Any exception is printed and the method returns without a banner.
     */
    public void loadbanner() {
        try {

            FrameLayout add_adContainer = findViewById(R.id.ad_container);
            BaseAdView adView = new AdView(this);

            adView.setAdUnitId(getString(R.string.Fb_banner));
            add_adContainer.addView(adView);


            AdRequest.Builder builder = new AdRequest.Builder();

            AdRequest adRequest = new AdRequest(builder);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // The width in dp is pixels divided by density and truncated by the int cast. For
            // example 1080 px at density 2.75 gives 392 dp.
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);
            AdSize finalAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(finalAdSize);

            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Handles two request codes. For 1000, the returned Uri is copied into mFileTemp1 and the crop
     * starts. For REQUEST_CODE_CROP_IMAGE, the cropped image is loaded from mFileTemp1. Any other
     * code, or a result other than RESULT_OK, leaves the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 1000) {
            // -1 is the value of Activity.RESULT_OK.
            if (resultCode == -1) {

                try {
                    ContentResolver resolver = getContentResolver();
                    Objects.requireNonNull(data.getData());
                    InputStream inputStream = resolver.openInputStream(data.getData());
                    Bitmap newBitmap = BitmapFactory.decodeStream(inputStream);
                } catch (FileNotFoundException e) {
                    Log.e("TAG", "An error occurred: " + e.getMessage(), e);
                }
                // Both streams are closed before the crop starts, so CropImage reads a complete
                // file. An IOException before startCropImage means the crop screen never opens.
                try {

                    InputStream inputStream = getContentResolver().openInputStream(data.getData());
                    OutputStream outputStream = new FileOutputStream(mFileTemp1);

                    copyStream(inputStream, outputStream);

                    outputStream.close();
                    inputStream.close();
                    startCropImage();

                } catch (IOException e) {
                    Log.e("TAG", "An error occurred: " + e.getMessage(), e);
                }

            }

        } else if (requestCode == REQUEST_CODE_CROP_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                String path = data.getStringExtra("image-path");
                // A missing "image-path" extra returns early, so the photo and isPicSet keep their
                // old values.
                if (path == null) {

                    return;
                }
                // The bitmap is decoded from mFileTemp1, the same path that was handed to
                // CropImage, and not from the returned extra.
                Bitmap imgBitmap = BitmapFactory.decodeFile(mFileTemp1.getPath());
                Glide.with(this).load(imgBitmap).into(user_image_forEdit);

                // From here on, gender and avatar taps leave the chosen photo in place.
                isPicSet = true;

            }
        }


    }

    /**
     * Checks only the male radio, highlights only the male avatar background and sets gender to
     * the Male string. If no photo was cropped in this session, it also shows the male avatar in
     * the main photo view.
     */
    private void selectMale(View view) {
        radio_male.setChecked(true);
        radio_female.setChecked(false);
        radio_other.setChecked(false);
        gender = getResources().getString(R.string.Male);
        male_avatar_bg.setBackgroundResource(R.drawable.avatar_click_bg);
        female_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        other_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        if (!isPicSet) {
            // The cast requires the avatar's drawable to be a BitmapDrawable. Any other drawable
            // type throws ClassCastException here.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) male_avatar.getDrawable();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            Glide.with(this).load(bitmap).into(user_image_forEdit);
        }


    }

    /**
     * Female version of selectMale: one radio checked, one avatar highlighted, gender set to the
     * Female string, and the female avatar shown while isPicSet is false.
     */
    private void selectFemale(View view) {
        radio_female.setChecked(true);
        radio_male.setChecked(false);
        radio_other.setChecked(false);
        gender = getResources().getString(R.string.Female);
        male_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        female_avatar_bg.setBackgroundResource(R.drawable.avatar_click_bg);
        other_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        if (!isPicSet) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) female_avatar.getDrawable();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            Glide.with(this).load(bitmap).into(user_image_forEdit);
        }


    }

    /**
     * Other version of selectMale. It sets gender to the Other string and shows the third avatar
     * while no photo has been cropped.
     */
    private void selectOther(View view) {
        radio_male.setChecked(false);
        radio_female.setChecked(false);
        radio_other.setChecked(true);
        gender = getResources().getString(R.string.Other);
        male_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        female_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        other_avatar_bg.setBackgroundResource(R.drawable.avatar_click_bg);
        if (!isPicSet) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) other_avatar.getDrawable();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            Glide.with(this).load(bitmap).into(user_image_forEdit);
        }

    }

    /**
     * Same effect as selectMale. This is the handler for taps on the male avatar image itself.
     */
    private void selectMaleAvatar(View view) {
        radio_male.setChecked(true);
        radio_female.setChecked(false);
        radio_other.setChecked(false);
        gender = getResources().getString(R.string.Male);
        male_avatar_bg.setBackgroundResource(R.drawable.avatar_click_bg);
        female_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        other_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        if (!isPicSet) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) male_avatar.getDrawable();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            Glide.with(this).load(bitmap).into(user_image_forEdit);
        }

    }

    /**
     * Same effect as selectFemale, for taps on the female avatar image.
     */
    private void selectFemaleAvatar(View view) {
        radio_female.setChecked(true);
        radio_male.setChecked(false);
        radio_other.setChecked(false);
        gender = getResources().getString(R.string.Female);
        male_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        female_avatar_bg.setBackgroundResource(R.drawable.avatar_click_bg);
        other_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        if (!isPicSet) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) female_avatar.getDrawable();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            Glide.with(this).load(bitmap).into(user_image_forEdit);
        }

    }

    /**
     * Same effect as selectOther, for taps on the third avatar image.
     */
    private void selectOtherAvatar(View view) {
        radio_male.setChecked(false);
        radio_female.setChecked(false);
        radio_other.setChecked(true);
        gender = getResources().getString(R.string.Other);
        male_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        female_avatar_bg.setBackgroundResource(R.drawable.avatar_unclick_bg);
        other_avatar_bg.setBackgroundResource(R.drawable.avatar_click_bg);
        if (!isPicSet) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) other_avatar.getDrawable();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            Glide.with(this).load(bitmap).into(user_image_forEdit);
        }
    }


    /**
     * Static entry points that forward to the private instance handlers, so code outside the class
     * can trigger the same picking, gender, close and save behavior on a given instance.
     */
    public static void onMediaPicked(EditAndUpdateBirthdayItem item, Uri uri) {
        item.handleMediaUri(uri);
    }

    public static void onMaleGenderClicked(EditAndUpdateBirthdayItem item, View view) {
        item.selectMale(view);
    }

    public static void onFemaleGenderClicked(EditAndUpdateBirthdayItem item, View view) {
        item.selectFemale(view);
    }

    public static void onOtherGenderClicked(EditAndUpdateBirthdayItem item, View view) {
        item.selectOther(view);
    }

    public static void onMaleAvatarClicked(EditAndUpdateBirthdayItem item, View view) {
        item.selectMaleAvatar(view);
    }

    public static void onFemaleAvatarClicked(EditAndUpdateBirthdayItem item, View view) {
        item.selectFemaleAvatar(view);
    }

    public static void onOtherAvatarClicked(EditAndUpdateBirthdayItem item, View view) {
        item.selectOtherAvatar(view);
    }

    public static void onPickMediaClicked(EditAndUpdateBirthdayItem item, View view) {
        item.pickMediaClick(view);
    }

    public static void onCloseClicked(EditAndUpdateBirthdayItem item, View view) {
        item.closeScreen(view);
    }

    public static void onSaveClicked(EditAndUpdateBirthdayItem item, View view) {
        item.saveBirthday(view);
    }

    /**
     * Order matters here: the layout must be set before any findViewById, the users must be loaded
     * before the id lookup, and the lookup must set gender before the gender comparison further
     * down.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_and_update_birthdayitem);

        // Only the width is kept. It becomes the crop aspect in startCropImage.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screen_width = dm.widthPixels;

        // The same preferences object stores "permission_count" and "dataUpdated". editor is
        // reused for both.
        preferences = getSharedPreferences("myPreferences", MODE_PRIVATE);
        editor = preferences.edit();

        Intent intent = getIntent();
        id = intent.getStringExtra("userId_forUpdate");

        db = new DatabaseHandler(getApplicationContext());
        users = db.getAllUsers(getApplicationContext());

        close_option = findViewById(R.id.close_option);
        edit_save = findViewById(R.id.edit_save);
        datePickerBirthForEdit = findViewById(R.id.datePickerBirthForEdit);
        nameEditTextForEdit = findViewById(R.id.nameEditTextForEdit);
        user_mobile_num = findViewById(R.id.user_mobile_num);
        user_image_forEdit = findViewById(R.id.user_image_forEdit);
        checkYear = findViewById(R.id.checkYear);


        isPicSet = false;

        radio_male = findViewById(R.id.radio_male);
        radio_female = findViewById(R.id.radio_female);
        radio_other = findViewById(R.id.radio_other);

        male_avatar_bg = findViewById(R.id.male_avatar_bg);
        female_avatar_bg = findViewById(R.id.female_avatar_bg);
        other_avatar_bg = findViewById(R.id.other_avatar_bg);
        male_avatar = findViewById(R.id.male_avatar);
        female_avatar = findViewById(R.id.female_avatar);
        other_avatar = findViewById(R.id.other_avatar);

        male_avatar.setImageResource(R.drawable.men_avatar2);
        female_avatar.setImageResource(R.drawable.ic_baseline_woman_24);
        other_avatar.setImageResource(R.drawable.ic_undefined);

        ad_lay = findViewById(R.id.ad_lay);
        add_bannerlayout = findViewById(R.id.ad_container);

        // The banner is shown only when the device is online, the app instance exists and consent
        // status is true. Otherwise both ad containers are GONE so they take no space.
        if (MyApp.isOnline(getApplicationContext()) && app != null && app.getConsentStatus()) {
            loadbanner();
            add_bannerlayout.setVisibility(View.VISIBLE);
            ad_lay.setVisibility(View.VISIBLE);

        } else {
            ad_lay.setVisibility(View.GONE);
            add_bannerlayout.setVisibility(View.GONE);
        }

        // Linear scan over all users. If several share the id, the last match wins. If none
        // matches, the fields stay null or 0 and selectedUser stays null.
        for (User user : users) {
            String hh = user.get_id();
            if (hh.equals(id)) {
                selectedUser = user;
                userName = user.get_name();
                dateOfBirthTimestamp = user.get_birthday();
                gender = user.getGender();
                phNumber = user.getPhNumber();
                // The stored image bytes must be non-null, because their length is read to decode
                // the whole array.
                imgBitmap1 = BitmapFactory.decodeByteArray(user.get_image(), 0, user.get_image().length);
            }
        }

        System.out.println("sdsdsdsdsdsddddddddddddddddddddddd: name: " + userName + " date: " + dateOfBirthTimestamp);
        nameEditTextForEdit.setText(userName);
        user_mobile_num.setText(phNumber);
        user_image_forEdit.setImageBitmap(imgBitmap1);

        // With a timestamp of 0 the picker keeps its default date and the year spinner stays
        // visible.
        Calendar calendar_dob = Calendar.getInstance();
        if (dateOfBirthTimestamp != 0) {
            calendar_dob.setTimeInMillis(dateOfBirthTimestamp);
            datePickerBirthForEdit.updateDate(
                    calendar_dob.get(Calendar.YEAR),
                    calendar_dob.get(Calendar.MONTH),
                    calendar_dob.get(Calendar.DAY_OF_MONTH)
            );
            // Year 1901 marks a birthday saved without a year: hide the year spinner
            if (calendar_dob.get(Calendar.YEAR) == 1901) {
                checkYear.setChecked(true);
                // Walks the picker's view tree: the first child, then its first child, then that
                // row's third child, which the code takes to be the year spinner. This depends on
                // the spinner layout having that order.
                ViewGroup mTopLayout = (ViewGroup) ((ViewGroup) datePickerBirthForEdit.getChildAt(0)).getChildAt(0);
                View yearNumberPicker = mTopLayout.getChildAt(2);
                yearNumberPicker.setVisibility(View.GONE);
            }
        }

        // Keeps the name field in character-caps mode while it is empty, so the first letter is
        // capitalized, then switches to plain text after the first character. Clearing the field
        // turns caps back on.
        nameEditTextForEdit.addTextChangedListener(new TextWatcher() {
            private boolean isFirstCharacter = true;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isFirstCharacter && editable.length() > 0) {
                    isFirstCharacter = false;
                    nameEditTextForEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (editable.length() == 0) {
                    isFirstCharacter = true;
                    nameEditTextForEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                } else {
                    // Middle keystrokes return here, so the input type is not reset and the cursor
                    // is not moved on every change.
                    return;
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                nameEditTextForEdit.setSelection(editable.length());
            }
        });

        mFileTemp = new File(getFilesDir() + File.separator + "Birthdays Reminder", TEMP_PHOTO_FILE_NAME);

        // Both branches of the storage check give the same file in getFilesDir, so the picked
        // image always lands in internal app storage.
        mFileTemp1 = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? new File(getFilesDir(), TEMP_PHOTO_FILE_NAME)
                : new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);


        // Highlights the stored gender. gender must be non-null here, and a value that matches
        // none of the three strings leaves every radio unchecked.
        if (gender.equals(getResources().getString(R.string.Male))) {
            radio_male.setChecked(true);
            male_avatar_bg.setBackgroundResource(R.drawable.avatar_click_bg);
        } else if (gender.equals(getResources().getString(R.string.Female))) {
            radio_female.setChecked(true);
            female_avatar_bg.setBackgroundResource(R.drawable.avatar_click_bg);
        } else if (gender.equals(getResources().getString(R.string.Other))) {
            radio_other.setChecked(true);
            other_avatar_bg.setBackgroundResource(R.drawable.avatar_click_bg);
        }


        male_ll = findViewById(R.id.male_ll);
        female_ll = findViewById(R.id.female_ll);
        other_ll = findViewById(R.id.other_ll);

        // The gender row, the radio button and the avatar image each lead to the same selection
        // logic, so the three views stay in step whichever one is tapped.
        male_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectMale(view);
            }

        });

        female_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFemale(view);
            }
        });
        other_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOther(view);
            }
        });


        radio_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMale(view);
            }
        });

        radio_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFemale(view);
            }
        });

        radio_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOther(view);
            }
        });

        male_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMaleAvatar(view);
            }
        });
        female_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFemaleAvatar(view);
            }
        });

        other_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOtherAvatar(view);
            }
        });

        System.out.println("dfdfdfdfdffffffffffffffffff: gender: " + gender);

        // Tapping the photo starts the permission check and then the media picker.
        user_image_forEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                pickMediaClick(view);
            }
        });

        close_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen(view);
            }
        });


        // The checkbox hides or shows the year spinner. Its state also decides how saveBirthday
        // formats the date.
        checkYear.setOnClickListener(new CheckYearClickListener());

        edit_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                saveBirthday(view);
            }
        });


    }

    /**
     * On SDK Q (API 29) and lower, when both storage permissions are missing, the first tap shows
     * the system prompt with code 10 and stores count 1. Later taps open requestPermission
     * instead. On newer SDKs, or if either permission is granted, the picker launches at once.
     * Example: first tap, count 0 becomes 1 and the prompt shows; second tap, count is 1 and the
     * settings path or the custom dialog appears.
     */
    private void pickMediaClick(View view) {
        count = preferences.getInt("permission_count", 0);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (count < 1) {
                    count++;
                    editor.putInt("permission_count", count).apply();
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);

                } else {
                    permission_val = 0;
                    requestPermission();
                    // permission_val 0 selects the "Allow ... to Access Permissions" header in the
                    // custom dialog.
                    return;
                }

            } else {
                l_2 mediaType = new l_2();
                mediaType.a = f.c_2.a;
                pickMedia.launch(mediaType);
            }
        } else {
            l_2 mediaType = new l_2();
            mediaType.a = f.c_2.a;
            pickMedia.launch(mediaType);

        }
    }

    /**
     * Reacts only to request code 10, and launches the picker only if WRITE_EXTERNAL_STORAGE was
     * granted. Otherwise nothing more happens until the next tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                l_2 mediaType = new l_2();
                mediaType.a = f.c_2.a;
                pickMedia.launch(mediaType);
            }
        }

    }


    /**
     * When checked, the picker shows spinners only, its date moves back one year and the year
     * spinner is hidden. When unchecked, the year spinner is shown again and the date is left as
     * it is. Reflection errors are logged with a "1", "2" or "3" prefix depending on the exception
     * type.
     */
    public class CheckYearClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (((CheckBox) view).isChecked()) {
                datePickerBirthForEdit = findViewById(R.id.datePickerBirthForEdit);
                datePickerBirthForEdit.setSpinnersShown(true);
                datePickerBirthForEdit.setCalendarViewShown(false);
                Calendar calendar = Calendar.getInstance();
                // If the current year is Y, the date becomes the same month and day in Y-1.
                // Because that year is in the past, the future-date check in saveBirthday passes
                // for any hidden-year date.
                datePickerBirthForEdit.updateDate(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                try {
                    Field f[] = datePickerBirthForEdit.getClass().getDeclaredFields();
                    ViewGroup mTopLayout = (ViewGroup) ((ViewGroup) datePickerBirthForEdit.getChildAt(0)).getChildAt(0);
                    View yearNumberPicker = mTopLayout.getChildAt(2);
                    yearNumberPicker.setVisibility(View.GONE);
                    // Hide the year spinner through the picker's private fields
                    for (Field field : f) {
                        // Looks up the picker's private year view by the field names mYearPicker
                        // or mYearSpinner. Whichever exists on this platform version is hidden, in
                        // addition to the child-index lookup above.
                        if (field.getName().equals("mYearPicker") || field.getName().equals("mYearSpinner")) {
                            field.setAccessible(true);
                            Calendar calendar2 = Calendar.getInstance();
                            datePickerBirthForEdit.updateDate(calendar2.get(Calendar.YEAR) - 1, calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DATE));
                            // field.get returns the picker's own year view, which is then cast to
                            // View so its visibility can be changed.
                            Object yearView = field.get(datePickerBirthForEdit);
                            ((View) yearView).setVisibility(View.GONE);
                        }

                    }

                } catch (SecurityException e) {
                    String ERROR = "1" + e.getMessage();
                    Log.d("ERROR", ERROR);
                } catch (IllegalArgumentException e) {
                    String ERROR = "2" + e.getMessage();
                    Log.d("ERROR", ERROR);
                } catch (IllegalAccessException e) {
                    String ERROR = "3" + e.getMessage();
                    Log.d("ERROR", ERROR);
                }
            } else {
                // Unchecked path: makes the year spinner visible again through the same child
                // index and the same private fields that the checked path hid.
                datePickerBirthForEdit = findViewById(R.id.datePickerBirthForEdit);
                datePickerBirthForEdit.setSpinnersShown(true);
                datePickerBirthForEdit.setCalendarViewShown(false);
                ViewGroup mTopLayout = (ViewGroup) ((ViewGroup) datePickerBirthForEdit.getChildAt(0)).getChildAt(0);
                View yearNumberPicker = mTopLayout.getChildAt(2);
                yearNumberPicker.setVisibility(View.VISIBLE);
                try {
                    Field f[] = datePickerBirthForEdit.getClass().getDeclaredFields();
                    for (Field field : f) {
                        if (field.getName().equals("mYearPicker") || field.getName().equals("mYearSpinner")) {
                            field.setAccessible(true);
                            Object yearView = field.get(datePickerBirthForEdit);
                            ((View) yearView).setVisibility(View.VISIBLE);
                        }
                    }
                } catch (SecurityException e) {
                    String ERROR = "1" + e.getMessage();
                    Log.d("ERROR", ERROR);
                } catch (IllegalArgumentException e) {
                    String ERROR = "2" + e.getMessage();
                    Log.d("ERROR", ERROR);
                } catch (IllegalAccessException e) {
                    String ERROR = "3" + e.getMessage();
                    Log.d("ERROR", ERROR);
                }
            }
        }
    }

    private byte[] convertImageFileToByteArray(File imageFile) {
        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        try {
            fis = new FileInputStream(imageFile);
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            return baos.toByteArray();
        } catch (IOException e) {
            Log.e("TAG", "An error occurred: " + e.getMessage(), e);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * Copies in 1 KiB chunks until read returns -1, so an empty input writes nothing. Neither
     * stream is closed here, so the caller must close both.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buf = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buf)) != -1) {
            output.write(buf, 0, bytesRead);
        }
    }


    /**
     * A null Uri, as when the picker is dismissed, is only logged. Otherwise the picked content
     * overwrites mFileTemp1 and the crop screen opens on it. The outcome is logged under the
     * "PhotoPicker" tag in both cases.
     */
    private void handleMediaUri(Uri uri) {
        String message;
        if (uri != null) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                OutputStream outputStream = new FileOutputStream(mFileTemp1);

                copyStream(inputStream, outputStream);
                outputStream.close();
                inputStream.close();
                startCropImage();
            } catch (IOException e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }
            message = "Selected URI: " + uri;
        } else {
            message = "No media selected";
        }
        Log.d("PhotoPicker", message);
    }

    /**
     * Plays the bounce on the close icon and finishes the activity only when the animation ends,
     * so the animation is seen before the screen closes.
     */
    private void closeScreen(View view) {
        bounceAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        close_option.startAnimation(bounceAnim2);

        bounceAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }
        });
    }

    /**
     * All the saving work happens in onAnimationEnd, after the save icon's bounce. The name, date
     * and image are read at that moment, not at the moment of the tap.
     */
    private void saveBirthday(View view) {
        bounceAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        edit_save.startAnimation(bounceAnim2);


        bounceAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Starts from the current time and replaces only year, month and day with the
                // picker values. The time of day does not matter, because the stored value is
                // parsed again from a day-only string below.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, datePickerBirthForEdit.getYear());
                calendar.set(Calendar.MONTH, datePickerBirthForEdit.getMonth());
                calendar.set(Calendar.DAY_OF_MONTH, datePickerBirthForEdit.getDayOfMonth());
                boolean has = db.hasObject(Objects.requireNonNull(nameEditTextForEdit.getText()).toString());
                Calendar currentDate = Calendar.getInstance();

                // An empty name only shows a toast. isDataUpdate keeps its earlier value and is
                // still written to preferences at the end.
                if (nameEditTextForEdit.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please fill in all the required fields", Toast.LENGTH_SHORT).show();
                } else if (datePickerBirthForEdit.getYear() > currentDate.get(Calendar.YEAR) ||
                        (datePickerBirthForEdit.getYear() == currentDate.get(Calendar.YEAR) && datePickerBirthForEdit.getMonth() == currentDate.get(Calendar.MONTH) && datePickerBirthForEdit.getDayOfMonth() > currentDate.get(Calendar.DAY_OF_MONTH)) ||
                        (datePickerBirthForEdit.getYear() == currentDate.get(Calendar.YEAR) && datePickerBirthForEdit.getMonth() > currentDate.get(Calendar.MONTH) && datePickerBirthForEdit.getDayOfMonth() == currentDate.get(Calendar.DAY_OF_MONTH)) ||
                        (datePickerBirthForEdit.getYear() > currentDate.get(Calendar.YEAR) && datePickerBirthForEdit.getMonth() == currentDate.get(Calendar.MONTH) && datePickerBirthForEdit.getDayOfMonth() == currentDate.get(Calendar.DAY_OF_MONTH)) ||
                        (datePickerBirthForEdit.getYear() > currentDate.get(Calendar.YEAR) && datePickerBirthForEdit.getMonth() == currentDate.get(Calendar.MONTH) && datePickerBirthForEdit.getDayOfMonth() > currentDate.get(Calendar.DAY_OF_MONTH)) ||
                        (datePickerBirthForEdit.getYear() == currentDate.get(Calendar.YEAR) && datePickerBirthForEdit.getMonth() > currentDate.get(Calendar.MONTH) && datePickerBirthForEdit.getDayOfMonth() > currentDate.get(Calendar.DAY_OF_MONTH)) ||
                        (datePickerBirthForEdit.getYear() == currentDate.get(Calendar.YEAR) && datePickerBirthForEdit.getMonth() > currentDate.get(Calendar.MONTH)) ||
                        (datePickerBirthForEdit.getYear() > currentDate.get(Calendar.YEAR) && datePickerBirthForEdit.getMonth() > currentDate.get(Calendar.MONTH) && datePickerBirthForEdit.getDayOfMonth() == currentDate.get(Calendar.DAY_OF_MONTH))) {
                    // Together the clauses reject any picker date later than today: a later year,
                    // the same year with a later month, or the same year and month with a later
                    // day. Example with months counted from 0: if today is month 5 day 10 of year
                    // Y, then Y/6/1 and Y/5/11 are rejected and Y/5/10 is accepted.
                    Toast.makeText(getApplicationContext(), "Future date selected, please choose correct date of birth", Toast.LENGTH_SHORT).show();
                } else {
                    String selectedDate;
                    // With the year hidden, only day and month are formatted, for example "25/12".
                    // Otherwise the full "dd/MM/yyyy" form is used.
                    if (checkYear.isChecked()) {
                        selectedDate = new SimpleDateFormat("dd/MM", Locale.getDefault()).format(calendar.getTime());

                        System.out.println("hhhhhhhhhhhhhhhhhhhh:  " + new SimpleDateFormat("dd/MM", Locale.getDefault()).format(calendar.getTime()));

                    } else {
                        selectedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());

                    }

                    SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    Date date = new Date();
                    // Without a year the birthday is stored with the placeholder year 1901
                    String dateString = checkYear.isChecked() ? selectedDate + "/1901" : selectedDate;
                    try {
                        // The parsed date falls at local midnight of that day. If parsing fails,
                        // date keeps its initial value, the current moment.
                        date = inputFormat.parse(dateString);
                    } catch (ParseException e) {
                        Log.e("TAG", "An error occurred: " + e.getMessage(), e);
                    }


                    // The folder lives in the app's external files directory. The mkdirs result is
                    // not checked, and a folder that already exists is fine.
                    File directory = new File(getExternalFilesDir(null), "birthdayProfilPic");
                    directory.mkdirs();


                    // Takes whatever the photo view is showing: the stored image, an avatar or the
                    // cropped picture. The cast needs that drawable to be a BitmapDrawable.
                    Bitmap bitmap = ((BitmapDrawable) user_image_forEdit.getDrawable()).getBitmap();
                    long timestamp = System.currentTimeMillis();

                    // Each save writes a new file named "_" plus the current milliseconds, so
                    // repeated saves never overwrite an earlier file.
                    file = new File(directory,  "_" + timestamp + ".png");


                    try {
                        FileOutputStream outputStream = new FileOutputStream(file);
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                    } catch (Exception e) {
                        String ERROR = "An error occurred: " + e.getMessage();
                        Log.e("TAG", ERROR, e);
                    }


                    // The bytes stored in the user come from Utils.getBytes on the same bitmap,
                    // not from the PNG file written above.
                    byte[] imageInByte = Utils.getBytes(bitmap);
                    System.out.println("dfdfdfdfdffffffffffffffffff: gender: " + gender);


                    // The fields of the shared selectedUser are replaced, and then the whole
                    // object is passed to updateUser.
                    selectedUser.set_name(nameEditTextForEdit.getText().toString());
                    selectedUser.set_birthday(date.getTime());
                    selectedUser.set_image(imageInByte);
                    selectedUser.setGender(gender);
                    selectedUser.setPhNumber(Objects.requireNonNull(user_mobile_num.getText()).toString());

                    System.out.println("dfdfdfdfdffffffffffffffffff: gender: " + selectedUser.getGender());

                    db.updateUser(selectedUser);

                    // finish only schedules the close, so the lines after the else still run and
                    // the preference write below happens in every branch.
                    isDataUpdate = true;
                    finish();

                }
                System.out.println("rrrrrrttttttrrrrrr   in edit_save " + isDataUpdate);
                // Stores true only when this attempt updated the database. Any validation failure
                // stores the current value, false unless an earlier attempt on this screen
                // succeeded.
                editor.putBoolean("dataUpdated", isDataUpdate).apply();
            }
        });
    }

    /**
     * Called once the first system prompt has been used up. It either opens the app's page in
     * system Settings or shows the custom permission dialog.
     */
    @SuppressLint("SetTextI18n")
    private void requestPermission() {
        // When shouldShowRequestPermissionRationale is false for all three permissions, the app's details page in system
        // Settings opens so the user can grant access there. Otherwise a custom dialog asks first.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
            // The Settings page opens in a new task, is kept out of the back history and out of
            // recents, and the toast tells the user what to tap there.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
            Toast.makeText(getApplicationContext(), "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();

        } else {
            // Full-width dialog with a transparent window background that closes on an outside
            // touch.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_allow_permissions_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width =
                    WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);


            TextView textPermissionHeader = dialog.findViewById(R.id.alert_msg);
            if (permission_val == 0) {
                textPermissionHeader.setText("Allow " + getResources().getString(R.string.app_name) + " to Access Permissions");
            }
            Button button_Settings = dialog.findViewById(R.id.btnPerSettings);
            Button button_Not_Now = dialog.findViewById(R.id.btnPerNotNow);

            button_Settings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Asks for all three image permissions with code 10, so the answer arrives in
                    // onRequestPermissionsResult, which then launches the picker if write access
                    // was granted.
                    ActivityCompat.requestPermissions(EditAndUpdateBirthdayItem.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, 10);
                    dialog.dismiss();
                }
            });

            button_Not_Now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        }
    }

    /**
     * Sends the path of mFileTemp1 to CropImage with scaling on and equal aspect values, so the
     * crop is square. For example, a 1080 px wide screen sends 1080 for both. The result comes
     * back to onActivityResult under REQUEST_CODE_CROP_IMAGE.
     */
    private void startCropImage() {
        Intent intent = new Intent(this, CropImage.class);
        intent.putExtra("image-path", mFileTemp1.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", screen_width);
        intent.putExtra("aspectY", screen_width);
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    private boolean validateMobileNumber(String mobileNumber) {
        if (mobileNumber.isEmpty()) {
            return false;
        }
        String mobileVerification = "^[+]{1}(?:[0-9\\-\\(\\)\\/\\.]\\s?){6,15}[0-9]{1}$";
        return Pattern.matches(mobileVerification, mobileNumber);
    }


}
