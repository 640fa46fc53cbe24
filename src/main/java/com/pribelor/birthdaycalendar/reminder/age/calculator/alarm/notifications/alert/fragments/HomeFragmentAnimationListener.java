/*
 * Handles the end of the save-button animation by checking, validating and storing a new birthday
 * entry, with all state read and written through the HomeFragment reached via the save button
 * listener. On Android 13 and later, a missing notification permission first shows a dialog and
 * stops there. Otherwise the picker date becomes a dd/MM or dd/MM/yyyy string, and the name,
 * gender and date are checked against today, with a toast for the first failing check. A passing
 * entry is written as a PNG file plus a User database record, either at once or from a YES
 * callback when the name already exists. The list is then refreshed, the update flag is saved to
 * preferences and the activity switches fragment.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.MainActivity;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.R;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.Utils;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

class HomeFragmentAnimationListener implements Animation.AnimationListener {
    /**
     * The only route to the fragment: every field read or changed here belongs to
     * saveButtonListener.homeFragment, so this listener must not outlive that fragment's view.
     */
    private final HomeFragment.SaveButtonListener saveButtonListener;

    public HomeFragmentAnimationListener(HomeFragment.SaveButtonListener saveButtonListener) {
        this.saveButtonListener = saveButtonListener;
    }

    /**
     * Left empty because only the end of the animation triggers the save.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // One catch-all wraps the whole flow, so any exception, such as requireContext() on a
        // detached fragment or a failed cast, skips the remaining steps and only prints a stack
        // trace.
        try {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
            // versions this check is skipped and saving goes ahead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(saveButtonListener.homeFragment.requireContext(), android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Kept in the fragment field dialog1 so that onPermissionDialogClickAction can
                // dismiss this same dialog later.
                saveButtonListener.homeFragment.dialog1 = new Dialog(saveButtonListener.homeFragment.requireContext());
                saveButtonListener.homeFragment.dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                saveButtonListener.homeFragment.dialog1.setContentView(R.layout.reminder_dialog_layout);
                // A transparent window background lets the layout's own shape show; requireNonNull
                // throws if the dialog has no window, and the outer catch takes it.
                Objects.requireNonNull(saveButtonListener.homeFragment.dialog1.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                saveButtonListener.homeFragment.dialog1.setCanceledOnTouchOutside(true);
                // The current attributes are copied first, so that only the width changes to full
                // screen width and the rest stay as they were.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(saveButtonListener.homeFragment.dialog1.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                saveButtonListener.homeFragment.dialog1.getWindow().setAttributes(layoutParams);

                Button btnOK = saveButtonListener.homeFragment.dialog1.findViewById(R.id.btnOK);
                // OK dismisses the dialog and then asks for the permission through the fragment.
                btnOK.setOnClickListener(this::onPermissionDialogClickAction);

                saveButtonListener.homeFragment.dialog1.show();
                // Returning here means nothing is validated, saved or refreshed on this pass.
                return;
            }

            // The picker's year, month and day go into myCalendar, which is formatted into
            // scrolledDate just below.
            saveButtonListener.homeFragment.myCalendar.set(Calendar.YEAR, saveButtonListener.homeFragment.picker.getYear());
            saveButtonListener.homeFragment.myCalendar.set(Calendar.MONTH, saveButtonListener.homeFragment.picker.getMonth());
            saveButtonListener.homeFragment.myCalendar.set(Calendar.DAY_OF_MONTH, saveButtonListener.homeFragment.picker.getDayOfMonth());

            // When checkYear is checked the year is left out: for day 5 of month 3, scrolledDate
            // is "05/03" rather than "05/03/" followed by the picked year.
            if (saveButtonListener.homeFragment.checkYear.isChecked()) {
                saveButtonListener.homeFragment.scrolledDate = new SimpleDateFormat("dd/MM", Locale.getDefault()).format(saveButtonListener.homeFragment.myCalendar.getTime());
            } else {
                saveButtonListener.homeFragment.scrolledDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(saveButtonListener.homeFragment.myCalendar.getTime());
            }


            // Taken once here and passed into the dialog callbacks, so a save confirmed later
            // still uses the time of this tap as the record's ID.
            Long timeStamp = System.currentTimeMillis(); //unique ID
            // Looked up by the typed name before the empty-name check; the result decides whether
            // a duplicate-confirmation dialog appears.
            boolean isExist = saveButtonListener.homeFragment.db.hasObject(Objects.requireNonNull(saveButtonListener.homeFragment.ETName.getText()).toString()); //check the already existence of Data by Name


            // A fresh Calendar holding the current date, used as the reference for all future-date
            // checks below.
            Calendar calendar = Calendar.getInstance();

            Toast toast;
            // The checks run in order and the first match sets the toast; the save branch is
            // reached only if none match.
            if (saveButtonListener.homeFragment.ETName.getText().toString().isEmpty()) {
                toast = Toast.makeText(saveButtonListener.homeFragment.requireContext().getApplicationContext(), "Please fill in all the required fields", Toast.LENGTH_SHORT);

            } else if (saveButtonListener.homeFragment.gender == null) {
                toast = Toast.makeText(saveButtonListener.homeFragment.requireContext().getApplicationContext(), "Please select the gender", Toast.LENGTH_SHORT);

            } else if (saveButtonListener.homeFragment.picker.getYear() > calendar.get(Calendar.YEAR)) {

                toast = Toast.makeText(saveButtonListener.homeFragment.requireContext().getApplicationContext(), "Future date selected, please choose correct date of birth", Toast.LENGTH_SHORT);


            } else if ((saveButtonListener.homeFragment.picker.getYear() == calendar.get(Calendar.YEAR) && saveButtonListener.homeFragment.picker.getMonth() == calendar.get(Calendar.MONTH))
                    && saveButtonListener.homeFragment.picker.getDayOfMonth() > calendar.get(Calendar.DAY_OF_MONTH)) {
                toast = Toast.makeText(saveButtonListener.homeFragment.requireContext().getApplicationContext(), "Future date selected, please choose correct date of birth", Toast.LENGTH_SHORT);


            } else if ((saveButtonListener.homeFragment.picker.getYear() == calendar.get(Calendar.YEAR) && saveButtonListener.homeFragment.picker.getMonth() > calendar.get(Calendar.MONTH))
                    && saveButtonListener.homeFragment.picker.getDayOfMonth() == calendar.get(Calendar.DAY_OF_MONTH)) {
                toast = Toast.makeText(saveButtonListener.homeFragment.requireContext().getApplicationContext(), "Future date selected, please choose correct date of birth", Toast.LENGTH_SHORT);


            } else if ((saveButtonListener.homeFragment.picker.getYear() > calendar.get(Calendar.YEAR) && saveButtonListener.homeFragment.picker.getMonth() == calendar.get(Calendar.MONTH))
                    && saveButtonListener.homeFragment.picker.getDayOfMonth() == calendar.get(Calendar.DAY_OF_MONTH)) {
                toast = Toast.makeText(saveButtonListener.homeFragment.requireContext().getApplicationContext(), "Future date selected, please choose correct date of birth", Toast.LENGTH_SHORT);


            } else if ((saveButtonListener.homeFragment.picker.getYear() > calendar.get(Calendar.YEAR) && saveButtonListener.homeFragment.picker.getMonth() == calendar.get(Calendar.MONTH))
                    && saveButtonListener.homeFragment.picker.getDayOfMonth() > calendar.get(Calendar.DAY_OF_MONTH)) {
                toast = Toast.makeText(saveButtonListener.homeFragment.requireContext().getApplicationContext(), "Future date selected, please choose correct date of birth", Toast.LENGTH_SHORT);


            } else if ((saveButtonListener.homeFragment.picker.getYear() == calendar.get(Calendar.YEAR) && saveButtonListener.homeFragment.picker.getMonth() > calendar.get(Calendar.MONTH))
                    && saveButtonListener.homeFragment.picker.getDayOfMonth() > calendar.get(Calendar.DAY_OF_MONTH)) {
                toast = Toast.makeText(saveButtonListener.homeFragment.requireContext().getApplicationContext(), "Future date selected, please choose correct date of birth", Toast.LENGTH_SHORT);


            } else if (saveButtonListener.homeFragment.picker.getYear() == calendar.get(Calendar.YEAR) && saveButtonListener.homeFragment.picker.getMonth() > calendar.get(Calendar.MONTH)
                    && saveButtonListener.homeFragment.picker.getDayOfMonth() < calendar.get(Calendar.DAY_OF_MONTH)) {
                toast = Toast.makeText(saveButtonListener.homeFragment.requireContext().getApplicationContext(), "Future date selected, please choose correct date of birth", Toast.LENGTH_SHORT);


            } else if (saveButtonListener.homeFragment.picker.getYear() > calendar.get(Calendar.YEAR) && saveButtonListener.homeFragment.picker.getMonth() > calendar.get(Calendar.MONTH)
                    && saveButtonListener.homeFragment.picker.getDayOfMonth() == calendar.get(Calendar.DAY_OF_MONTH)) {
                toast = Toast.makeText(saveButtonListener.homeFragment.requireContext().getApplicationContext(), "Future date selected, please choose correct date of birth", Toast.LENGTH_SHORT);


            } else {
                // The save path splits on whether the profile image view holds a drawable (the
                // user's picture) or not (the default picture).
                if (saveButtonListener.homeFragment.imageViewProfile.getDrawable() != null) {
                    System.out.println("qwerty   else if (HomeFragment.this.imageViewProfile.getDrawable() != null) {");
                    // For an existing name, nothing is saved yet. YES runs onSaveConfirmed with
                    // the timestamp taken above, and NO does nothing.
                    if (isExist) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(saveButtonListener.homeFragment.getContext(), AlertDialog.THEME_HOLO_LIGHT);
                        builder.setTitle("Name Duplication");
                        builder.setMessage("The name you entered is already exist, Do you want to continue still?");
                        builder.setPositiveButton("YES", (dialog, which) -> onSaveConfirmed(timeStamp, dialog, which));

                        builder.setNegativeButton("NO", (dialog, which) -> onDialogCancel(dialog, which));

                        AlertDialog alert11 = builder.create();
                        // show() does not block, so the refresh, preference write and fragment
                        // switch below run before the user answers.
                        alert11.show();

                    } else {
                        // getExternalFilesDir(null) is the app's own external folder. mkdirs()
                        // returns false when the folder already exists, and that result is
                        // ignored.
                        File sdCard = saveButtonListener.homeFragment.requireActivity().getExternalFilesDir(null);
                        File dir = new File(sdCard, "birthdayProfilPic");
                        dir.mkdirs();
                        // The cast requires the drawable to be a BitmapDrawable; any other kind
                        // throws here, and the outer catch skips the save.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) saveButtonListener.homeFragment.imageViewProfile.getDrawable();

                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        System.out.println("rrrrrrttttttrrrrrr  bitmap sizes  bitmap: " + bitmap.getByteCount());
                        long timeStampForImage = System.currentTimeMillis();
                        // The name comes from the current time in milliseconds, for example "_" +
                        // 1234567 + ".png" gives "_1234567.png".
                        String imageName = "_" + timeStampForImage + ".png";

                        // Stored in the fragment's file field, so each save replaces the previous
                        // value.
                        saveButtonListener.homeFragment.file = new File(dir, imageName);

                        // A write failure is only logged; the database record is still added
                        // below.
                        try {
                            FileOutputStream out = new FileOutputStream(saveButtonListener.homeFragment.file);

                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            out.flush();
                            out.close();

                        } catch (Exception e) {
                            Log.e("TAG", "An error occurred: " + e.getMessage(), e);
                        }


                        // These bytes, not the PNG file, are what the User record stores as its
                        // image.
                        byte[] image = Utils.getBytes(bitmap);


                        // The string is parsed back with the full pattern. A year-less "05/03"
                        // becomes "05/03/1901" first, so that it parses. If parsing fails,
                        // pickerDate1 keeps the current time set on the next line.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        Date pickerDate1 = new Date();
                        try {
                            String finalObjDate;
                            if (saveButtonListener.homeFragment.checkYear.isChecked()) {
                                finalObjDate = saveButtonListener.homeFragment.scrolledDate + "/1901";
                            } else {
                                finalObjDate = saveButtonListener.homeFragment.scrolledDate;
                            }
                            pickerDate1 = simpleDateFormat.parse(finalObjDate);
                        } catch (ParseException e) {
                            Log.e("TAG", "An error occurred: " + e.getMessage(), e);
                        }
                        // Constructor arguments in order: name, birth date in epoch milliseconds,
                        // image bytes, the tap timestamp as ID, gender and mobile number.
                        // requireNonNull throws if the mobile field has no text object.
                        saveButtonListener.homeFragment.db.addUser(new User(saveButtonListener.homeFragment.ETName.getText().toString(), pickerDate1.getTime(), image, timeStamp, saveButtonListener.homeFragment.gender, Objects.requireNonNull(saveButtonListener.homeFragment.mobile_numEditText.getText()).toString()));
                        // The database is closed right after the single insert.
                        saveButtonListener.homeFragment.db.close();
                        // Gender is reset so that the next entry fails the gender check until one
                        // is chosen again.
                        saveButtonListener.homeFragment.gender = null;
                        saveButtonListener.homeFragment.isDataUpdate = true;
                        // Both shared view model flags are raised so observers of either one see
                        // that the data changed.
                        saveButtonListener.homeFragment.sharedViewModel.setDataUpdated(true);
                        saveButtonListener.homeFragment.sharedViewModel.setDataUpdated1(true);
                        // Closes the bottom sheet that holds the entry form.
                        saveButtonListener.homeFragment.bottomSheetDialog.cancel();
                    }

                    // Set even when the duplicate dialog was shown and nothing has been saved yet.
                    saveButtonListener.homeFragment.isDataUpdate = true;
                } else {
                    System.out.println("qwerty   else ");
                    // Same duplicate handling as above, but with a default-themed dialog whose YES
                    // runs onDuplicateSaveConfirmed.
                    if (isExist) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(saveButtonListener.homeFragment.getContext());
                        builder.setTitle("Name Duplication");
                        builder.setMessage("The name you entered is already exist, Do you want to continue still?");
                        builder.setPositiveButton("YES", (dialog, which) -> onDuplicateSaveConfirmed(timeStamp, dialog, which));

                        builder.setNegativeButton("NO", (dialog, which) -> onDialogIgnore(dialog, which));

                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    } else {
                        // Folder and file naming follow the picture branch above.
                        File sdCard = saveButtonListener.homeFragment.requireActivity().getExternalFilesDir(null);
                        File dir = new File(sdCard, "birthdayProfilPic");
                        dir.mkdirs();
                        // No picture is set here, so the file gets the default picture that is stored
                        // below.
                        Bitmap bitmap = BitmapFactory.decodeResource(saveButtonListener.homeFragment.getResources(), R.drawable.ic_undefined);
                        System.out.println("rrrrrrttttttrrrrrr  bitmap sizes  bitmap: " + bitmap.getByteCount());
                        long timeStampForImage = System.currentTimeMillis();
                        String imageName = "_" + timeStampForImage + ".png";

                        saveButtonListener.homeFragment.file = new File(dir, imageName);

                        // A write failure is only logged here too; the record is still added.
                        try {
                            FileOutputStream out = new FileOutputStream(saveButtonListener.homeFragment.file);

                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            out.flush();
                            out.close();

                        } catch (Exception e) {
                            Log.e("TAG", "An error occurred: " + e.getMessage(), e);
                        }


                        // This path stores the default image bytes, the picture written to the file
                        // above.
                        byte[] image = HomeFragment.getDefaultImageByteArray(saveButtonListener.homeFragment.requireContext());


                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        Date pickerDate1 = new Date();
                        try {
                            String finalObjDate;
                            if (saveButtonListener.homeFragment.checkYear.isChecked()) {
                                // "/1901" is the placeholder year for entries without a year, as
                                // in the picture branch.
                                finalObjDate = saveButtonListener.homeFragment.scrolledDate + "/1901";
                            } else {
                                finalObjDate = saveButtonListener.homeFragment.scrolledDate;
                            }
                            pickerDate1 = simpleDateFormat.parse(finalObjDate);
                        } catch (ParseException e) {
                            Log.e("TAG", "An error occurred: " + e.getMessage(), e);
                        }
                        // The stored bytes come from getDefaultImageByteArray, not from the bitmap
                        // written to the file.
                        saveButtonListener.homeFragment.db.addUser(new User(saveButtonListener.homeFragment.ETName.getText().toString(), pickerDate1.getTime(), image, timeStamp, saveButtonListener.homeFragment.gender, Objects.requireNonNull(saveButtonListener.homeFragment.mobile_numEditText.getText()).toString()));
                        saveButtonListener.homeFragment.db.close();
                        // The same resets and flags as the picture branch follow the insert.
                        saveButtonListener.homeFragment.gender = null;
                        saveButtonListener.homeFragment.isDataUpdate = true;
                        saveButtonListener.homeFragment.sharedViewModel.setDataUpdated(true);
                        saveButtonListener.homeFragment.sharedViewModel.setDataUpdated1(true);
                    }

                }

                // A null toast marks the save path, so the check below shows nothing.
                toast = null;
            }
            // Only a failed validation reaches show() with a message.
            if (toast != null) {
                toast.show();
            }

            // Runs after every outcome except the permission return, including failed validation
            // and a pending duplicate dialog.
            saveButtonListener.homeFragment.loadBirthdays();

            // dateClicked chooses between showing the selected day's list and moving back to the
            // current day.
            if (saveButtonListener.homeFragment.dateClicked) {
                saveButtonListener.homeFragment.setListForDay();
            } else {
                saveButtonListener.homeFragment.moveToCurrentDay();
            }
            System.out.println("rrrrrrttttttrrrrrr   in savebutton " + saveButtonListener.homeFragment.isDataUpdate);
            // apply() writes the flag to shared preferences without waiting for the disk.
            saveButtonListener.homeFragment.editor.putBoolean("dataUpdated", saveButtonListener.homeFragment.isDataUpdate).apply();

            ((MainActivity) saveButtonListener.homeFragment.requireActivity()).switchToSecondFragment();


        } catch (Exception e) {
            // Any exception from the steps above ends up here and is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Left empty; a repeat needs no handling.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Runs when the permission dialog's OK button is tapped.
     */
    private void onPermissionDialogClickAction(View view) {
        // Dismisses the dialog kept in dialog1 before asking for the permission.
        saveButtonListener.homeFragment.dialog1.dismiss();
        saveButtonListener.homeFragment.requestPermissions1();
    }

    /**
     * Runs when YES is tapped in the themed duplicate dialog. It saves exactly as the
     * non-duplicate path does, using the timestamp taken when save was tapped.
     */
    private void onSaveConfirmed(long timeStamp, DialogInterface dialog, int which) {
        if (saveButtonListener.homeFragment.imageViewProfile.getDrawable() != null) {
            Log.i("drawable", "is not null");
            File sdCard = saveButtonListener.homeFragment.requireActivity().getExternalFilesDir(null);
            File dir = new File(sdCard, "birthdayProfilPic");
            dir.mkdirs();
            // Like the inline path, this cast assumes a BitmapDrawable; it is not inside the outer
            // try, since this runs later from the dialog.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) saveButtonListener.homeFragment.imageViewProfile.getDrawable();

            Bitmap bitmap = bitmapDrawable.getBitmap();

            long timeStampForImage = System.currentTimeMillis();
            String imageName = "_" + timeStampForImage + ".png";

            saveButtonListener.homeFragment.file = new File(dir, imageName);

            try {
                FileOutputStream out = new FileOutputStream(saveButtonListener.homeFragment.file);

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

            } catch (Exception e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }


            // The picture's bytes are what the record stores.
            byte[] image = Utils.getBytes(bitmap);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date pickerDate1 = new Date();
            try {
                String pickerDate;
                if (saveButtonListener.homeFragment.checkYear.isChecked()) {
                    // A year-less entry gets "/1901" so the dd/MM/yyyy pattern can parse it.
                    pickerDate = saveButtonListener.homeFragment.scrolledDate + "/1901";
                } else {
                    pickerDate = saveButtonListener.homeFragment.scrolledDate;
                }
                pickerDate1 = simpleDateFormat.parse(pickerDate);
            } catch (ParseException e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }

            // Same argument order as the inline insert; the name is read again now, after the
            // dialog has closed.
            saveButtonListener.homeFragment.db.addUser(new User(saveButtonListener.homeFragment.ETName.getText().toString(), pickerDate1.getTime(), image, timeStamp, saveButtonListener.homeFragment.gender, Objects.requireNonNull(saveButtonListener.homeFragment.mobile_numEditText.getText()).toString()));
            saveButtonListener.homeFragment.db.close();
            saveButtonListener.homeFragment.gender = null;
            saveButtonListener.homeFragment.isDataUpdate = true;
            saveButtonListener.homeFragment.sharedViewModel.setDataUpdated(true);
            saveButtonListener.homeFragment.sharedViewModel.setDataUpdated1(true);
            // Unlike the inline path, this callback closes the bottom sheet itself once the
            // confirmed record is added.
            saveButtonListener.homeFragment.bottomSheetDialog.cancel();
        } else {
            Log.i("drawable", "is  null");
            // Default-picture save: the file is written from the bundled drawable, and the record
            // gets the default image bytes.
            File sdCard = saveButtonListener.homeFragment.requireActivity().getExternalFilesDir(null);
            File dir = new File(sdCard, "birthdayProfilPic");
            dir.mkdirs();
            // No picture is set here, so the file gets the default picture that is stored
            // below.
            Bitmap bitmap = BitmapFactory.decodeResource(saveButtonListener.homeFragment.getResources(), R.drawable.ic_undefined);

            long timeStampForImage = System.currentTimeMillis();
            String imageName = "_" + timeStampForImage + ".png";

            saveButtonListener.homeFragment.file = new File(dir, imageName);

            try {
                FileOutputStream out = new FileOutputStream(saveButtonListener.homeFragment.file);

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

            } catch (Exception e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }


            // These default bytes go into the record in place of the picture's bytes.
            byte[] image = HomeFragment.getDefaultImageByteArray(saveButtonListener.homeFragment.requireContext());

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date pickerDate1 = new Date();
            try {
                String pickerDate;
                if (saveButtonListener.homeFragment.checkYear.isChecked()) {
                    pickerDate = saveButtonListener.homeFragment.scrolledDate + "/1901";
                } else {
                    pickerDate = saveButtonListener.homeFragment.scrolledDate;
                }
                pickerDate1 = simpleDateFormat.parse(pickerDate);
            } catch (ParseException e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }

            // The insert, close and resets match the picture branch above.
            saveButtonListener.homeFragment.db.addUser(new User(saveButtonListener.homeFragment.ETName.getText().toString(), pickerDate1.getTime(), image, timeStamp, saveButtonListener.homeFragment.gender, Objects.requireNonNull(saveButtonListener.homeFragment.mobile_numEditText.getText()).toString()));
            saveButtonListener.homeFragment.db.close();
            saveButtonListener.homeFragment.gender = null;
            saveButtonListener.homeFragment.isDataUpdate = true;
            saveButtonListener.homeFragment.sharedViewModel.setDataUpdated(true);
            saveButtonListener.homeFragment.sharedViewModel.setDataUpdated1(true);
            saveButtonListener.homeFragment.bottomSheetDialog.cancel();
        }
    }

    /**
     * The handler for NO in the themed duplicate dialog. It does nothing, and the dialog simply
     * closes.
     */
    static void onDialogCancel(DialogInterface dialog, int which) {
    }

    /**
     * Runs when YES is tapped in the default-themed duplicate dialog; its steps match
     * onSaveConfirmed, plus a printed bitmap size.
     */
    private void onDuplicateSaveConfirmed(long timeStamp, DialogInterface dialog, int which) {
        if (saveButtonListener.homeFragment.imageViewProfile.getDrawable() != null) {
            Log.i("drawable", "is not null");
            File sdCard = saveButtonListener.homeFragment.requireActivity().getExternalFilesDir(null);
            File dir = new File(sdCard, "birthdayProfilPic");
            dir.mkdirs();
            // Needs a BitmapDrawable, as in the other picture branches.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) saveButtonListener.homeFragment.imageViewProfile.getDrawable();

            Bitmap bitmap = bitmapDrawable.getBitmap();
            System.out.println("rrrrrrttttttrrrrrr  bitmap sizes  bitmap: " + bitmap.getByteCount());

            long timeStampForImage = System.currentTimeMillis();
            String imageName = "_" + timeStampForImage + ".png";

            saveButtonListener.homeFragment.file = new File(dir, imageName);

            try {
                FileOutputStream out = new FileOutputStream(saveButtonListener.homeFragment.file);

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

            } catch (Exception e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }


            // The picture's bytes become the record's image.
            byte[] image = Utils.getBytes(bitmap);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date pickerDate1 = new Date();
            try {
                String pickerDate;
                if (saveButtonListener.homeFragment.checkYear.isChecked()) {
                    // "/1901" is appended so that a date without a year parses with the full
                    // pattern.
                    pickerDate = saveButtonListener.homeFragment.scrolledDate + "/1901";
                } else {
                    pickerDate = saveButtonListener.homeFragment.scrolledDate;
                }
                pickerDate1 = simpleDateFormat.parse(pickerDate);
            } catch (ParseException e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }

            // Same insert as the other save paths, with the timestamp captured at the original
            // tap.
            saveButtonListener.homeFragment.db.addUser(new User(saveButtonListener.homeFragment.ETName.getText().toString(), pickerDate1.getTime(), image, timeStamp, saveButtonListener.homeFragment.gender, Objects.requireNonNull(saveButtonListener.homeFragment.mobile_numEditText.getText()).toString()));
            saveButtonListener.homeFragment.db.close();
            saveButtonListener.homeFragment.gender = null;
            saveButtonListener.homeFragment.isDataUpdate = true;
            saveButtonListener.homeFragment.sharedViewModel.setDataUpdated(true);
            saveButtonListener.homeFragment.sharedViewModel.setDataUpdated1(true);
            // Closing the bottom sheet ends the form after the confirmed save.
            saveButtonListener.homeFragment.bottomSheetDialog.cancel();
        } else {
            Log.i("drawable", "is  null");
            // Default-picture branch of the confirmed duplicate save.
            File sdCard = saveButtonListener.homeFragment.requireActivity().getExternalFilesDir(null);
            File dir = new File(sdCard, "birthdayProfilPic");
            dir.mkdirs();
            // No picture is set here, so the file gets the default picture that is stored
            // below.
            Bitmap bitmap = BitmapFactory.decodeResource(saveButtonListener.homeFragment.getResources(), R.drawable.ic_undefined);
            System.out.println("rrrrrrttttttrrrrrr  bitmap sizes  bitmap: " + bitmap.getByteCount());

            long timeStampForImage = System.currentTimeMillis();
            String imageName = "_" + timeStampForImage + ".png";

            saveButtonListener.homeFragment.file = new File(dir, imageName);

            try {
                FileOutputStream out = new FileOutputStream(saveButtonListener.homeFragment.file);

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

            } catch (Exception e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }


            // The record gets the default image bytes, as in the other no-picture branches.
            byte[] image = HomeFragment.getDefaultImageByteArray(saveButtonListener.homeFragment.requireContext());

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date pickerDate1 = new Date();
            try {
                String pickerDate;
                if (saveButtonListener.homeFragment.checkYear.isChecked()) {
                    pickerDate = saveButtonListener.homeFragment.scrolledDate + "/1901";
                } else {
                    pickerDate = saveButtonListener.homeFragment.scrolledDate;
                }
                pickerDate1 = simpleDateFormat.parse(pickerDate);
            } catch (ParseException e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }

            // Insert, close and reset steps match the picture branch.
            saveButtonListener.homeFragment.db.addUser(new User(saveButtonListener.homeFragment.ETName.getText().toString(), pickerDate1.getTime(), image, timeStamp, saveButtonListener.homeFragment.gender, Objects.requireNonNull(saveButtonListener.homeFragment.mobile_numEditText.getText()).toString()));
            saveButtonListener.homeFragment.db.close();
            saveButtonListener.homeFragment.gender = null;
            saveButtonListener.homeFragment.isDataUpdate = true;
            saveButtonListener.homeFragment.sharedViewModel.setDataUpdated(true);
            saveButtonListener.homeFragment.sharedViewModel.setDataUpdated1(true);
            saveButtonListener.homeFragment.bottomSheetDialog.cancel();
        }

    }

    /**
     * The handler for NO in the default-themed duplicate dialog. It does nothing, and the dialog
     * simply closes.
     */
    static void onDialogIgnore(DialogInterface dialog, int which) {
    }

    /**
     * Forwards to the private instance method on the given listener; owner must not be null.
     */
    static void onSaveConfirmed(HomeFragmentAnimationListener owner, long timeStamp, DialogInterface dialog, int which) {
        owner.onSaveConfirmed(timeStamp, dialog, which);
    }

    /**
     * Forwards to the given listener's private onDuplicateSaveConfirmed; owner must not be null.
     */
    static void onDuplicateSaveConfirmed(HomeFragmentAnimationListener owner, long timeStamp, DialogInterface dialog, int which) {
        owner.onDuplicateSaveConfirmed(timeStamp, dialog, which);
    }

    /**
     * Forwards to the given listener's permission-dialog click handler, which dismisses dialog1
     * and asks for the permission.
     */
    static void onPermissionDialogClick(HomeFragmentAnimationListener owner, View view) {
        owner.onPermissionDialogClickAction(view);
    }
}
