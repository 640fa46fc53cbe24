/*
 * Shows and stores the birthday reminder settings in the SharedPreferences file
 * "BirthdayReminderApp": alarm on or off, sound, vibration, in-app notifications, how many days
 * before the birthday to remind, and the time of day. onCreateView inflates the layout and binds
 * the views. It then loads the saved values into the checkboxes and labels, and only after that
 * attaches the listeners. Row clicks flip the checkboxes, and each checkbox's change listener
 * writes its key. Alarm toggles and time changes also enable or disable the OnBootReceiver
 * component and set or cancel alarms through its static methods. On API 33 and above, a card asks
 * for the notification permission and is hidden again once the permission is granted.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.R;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.OnBootReceiver;

import java.util.Calendar;

public class NotificationSettingsFragment extends Fragment implements TimePickerDialog.OnTimeSetListener {
    /**
     * Every read and write in this class goes through this preferences file. The KEY_ constants
     * below are its keys.
     */
    private static final String PREF_NAME = "BirthdayReminderApp";
    public static final String KEY_SOUND = "sound";
    public static final String KEY_ORDER = "preforder";

    /**
     * Left-pads numbers below 10 with a single zero, so 7 gives "07" and 10 gives "10".
     */
    public static String padding_str(int n) {
        if (n >= 10) {
            return String.valueOf(n);
        } else {
            return "0" + String.valueOf(n);
        }
    }

    public static final String KEY_DAY = "prefday";
    public static final String KEY_HOUR = "prefhour";
    TextView textView_d, textView_days;
    public static final String KEY_MINUTE = "prefminute";
    public static final String KEY_ALARM = "alarm";
    public static final String KEY_VIBRATE = "vibrate";
    public static final String KEY_APP = "app_noti";
    TextView textView2, textView3, textView10, textView6, textView7, textView8, textView9, textView11, textView1;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * days is indexed by the stored KEY_DAY value, from 0 for "On birthday" to 7 for seven days
     * before.
     */
    private String[] days, orders;
    /**
     * Shared by both reminder-day listeners. Each click resets its title, items and button before
     * showing a new dialog.
     */
    private AlertDialog.Builder builder;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so the preferences file is private to the app.
     */
    int PRIVATE_MODE = 0;
    /**
     * The last chosen time in 24-hour form, mirrored into KEY_HOUR and KEY_MINUTE.
     */
    private int hour, minute;
    CheckBox checkBox1, checkBox2, checkBox3, checkBox_d;
    RelativeLayout rel_time, rel_time3, rel_time4, rel_time5, rel_time2, rel_not;
    static final int TIME_DIALOG_ID = 999;

    /**
     * Kept in a field so that openAppSettings and the dialog's buttons can dismiss the same
     * instance that requestPermissions1 created.
     */
    private Dialog dialog;
    CardView notification_ll;
    TextView notification_enable_ll;

    RelativeLayout notification_hint_ll;

    ImageView notification_hint_ll_btn;

    /**
     * Performs the same steps as the fragment's own onTimeSet. It is the listener for the picker
     * built by onCreateDialog.
     */
    private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
            hour = selectedHour;
            minute = selectedMinute;
            // save the chosen time and show it
            editor = pref.edit();
            editor.putInt(KEY_HOUR, hour);
            editor.putInt(KEY_MINUTE, minute);
            editor.commit();
            updateTime(hour, minute);
            // The alarm is cancelled and then set again, so it is rescheduled after the new time
            // has been committed.
            OnBootReceiver.cancelAlarm(requireActivity());
            OnBootReceiver.setAlarm(requireActivity());

        }
    };

    @Override
    @SuppressLint("MissingInflatedId")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false lets the fragment machinery attach the view, instead of the inflater
        // adding it to the container.
        View view = inflater.inflate(R.layout.fragment_notification_settings,
                container, false);
        textView1 = (TextView) view.findViewById(R.id.textView1);
        textView2 = (TextView) view.findViewById(R.id.textView2);
        textView_days = (TextView) view.findViewById(R.id.textView_days);
        textView_d = (TextView) view.findViewById(R.id.textView_d);
        textView3 = (TextView) view.findViewById(R.id.textView3);
        textView6 = (TextView) view.findViewById(R.id.textView6);
        textView7 = (TextView) view.findViewById(R.id.textView7);
        textView8 = (TextView) view.findViewById(R.id.textView8);
        textView9 = (TextView) view.findViewById(R.id.textView9);
        textView10 = (TextView) view.findViewById(R.id.textView10);
        textView11 = (TextView) view.findViewById(R.id.textView11);
        checkBox1 = (CheckBox) view.findViewById(R.id.checkBox1);
        checkBox2 = (CheckBox) view.findViewById(R.id.checkBox2);
        checkBox3 = (CheckBox) view.findViewById(R.id.checkBox3);
        checkBox_d = (CheckBox) view.findViewById(R.id.checkBox_d);
        notification_ll = view.findViewById(R.id.notification_ll);
        notification_enable_ll = view.findViewById(R.id.noti_enable);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so the prompt card is
        // never shown on older versions. A result of 0 means PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 33){
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == 0) {
                notification_ll.setVisibility(View.GONE);
            } else {
                notification_ll.setVisibility(View.VISIBLE);
            }
        }
        else {
            notification_ll.setVisibility(View.GONE);
        }

        notification_enable_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions1();
            }
        });
        rel_not = (RelativeLayout) view.findViewById(R.id.rel_not_list_view);
        rel_time = (RelativeLayout) view.findViewById(R.id.rel_time_list_view);
        rel_time5 = (RelativeLayout) view.findViewById(R.id.rel_activate);
        rel_time2 = (RelativeLayout) view.findViewById(R.id.rel_sound);
        rel_time3 = (RelativeLayout) view.findViewById(R.id.rel_vibrate);
        rel_time4 = (RelativeLayout) view.findViewById(R.id.rel_not);
        // With nothing saved yet, the time defaults to 9 and 0, and updateTime shows "9:00 AM".
        pref = getActivity().getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        hour = pref.getInt(KEY_HOUR, 9);

        minute = pref.getInt(KEY_MINUTE, 0);

        updateTime(hour, minute);

        days = new String[8];
        days[0] = "On birthday";
        days[1] = "1 day before birthday";
        days[2] = "2 days before birthday";
        days[3] = "3 days before birthday";
        days[4] = "4 days before birthday";
        days[5] = "5 days before birthday";
        days[6] = "6 days before birthday";
        days[7] = "7 days before birthday";

        // Tapping the row writes KEY_ALARM and then flips checkBox1. setChecked fires
        // AlarmCheckListener, which stores the new checked state again and handles the receiver
        // and the alarm before the code below runs.
        rel_time5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox1.isChecked()) {
                    editor = pref.edit();
                    editor.putBoolean(KEY_ALARM, true);
                    editor.commit();
                    checkBox1.setChecked(false);
                } else {
                    editor = pref.edit();
                    editor.putBoolean(KEY_ALARM, false);
                    editor.commit();
                    checkBox1.setChecked(true);
                }

                // The value read back here is whatever the checkbox listener committed last.
                boolean alarm_boot_flag = pref.getBoolean(KEY_ALARM, false);
                int enable = alarm_boot_flag ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
                ComponentName receiver = new ComponentName(getActivity(), OnBootReceiver.class);
                // DONT_KILL_APP changes the OnBootReceiver component state without stopping the
                // running app. While alarms are off, the receiver stays disabled.
                getContext().getPackageManager().setComponentEnabledSetting(receiver, enable, PackageManager.DONT_KILL_APP);
                if (alarm_boot_flag) {
                    OnBootReceiver.setAlarm(getContext());
                } else {
                    OnBootReceiver.cancelAlarm(getContext());
                }
            }
        });
        // Sound row: stores the opposite of the current checkbox state, then flips the box. This
        // also fires SoundCheckListener, which writes the same value again.
        rel_time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox2.isChecked()) {
                    editor = pref.edit();
                    editor.putBoolean(KEY_SOUND, false);
                    editor.commit();
                    checkBox2.setChecked(false);
                    System.out.println("ffffffffffffff123: checkBox2.isChecked() " + pref.getBoolean(KEY_SOUND, true));
                } else {
                    editor = pref.edit();
                    editor.putBoolean(KEY_SOUND, true);
                    editor.commit();
                    checkBox2.setChecked(true);
                    System.out.println("ffffffffffffff123: ! checkBox2.isChecked()  " + pref.getBoolean(KEY_SOUND, true));
                }
            }
        });
        rel_time3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is computed once and used both for the stored value and for the
                // box, so the two always match.
                boolean vibrate = !checkBox3.isChecked();
                editor = pref.edit();
                editor.putBoolean(KEY_VIBRATE, vibrate);
                editor.commit();
                checkBox3.setChecked(vibrate);
            }
        });
        // In-app notification row: writes KEY_APP and then flips checkBox_d.
        // AppNotificationCheckListener then stores the new checked state.
        rel_time4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox_d.isChecked()) {
                    editor = pref.edit();
                    editor.putBoolean(KEY_APP, true);
                    editor.commit();
                    checkBox_d.setChecked(false);
                } else {
                    editor = pref.edit();
                    editor.putBoolean(KEY_APP, false);
                    editor.commit();
                    checkBox_d.setChecked(true);
                }
            }
        });
        orders = new String[2];
        orders[0] = "by name";
        orders[1] = "by days left";
        // The stored day index must stay in the range 0–7, or this array lookup throws. Only
        // dialog choices from days ever write it.
        textView11.setText(days[pref.getInt(KEY_DAY, 0)]);

        // The boxes are set before any change listener is attached, so loading the saved state
        // commits nothing and touches no alarm. Boolean keys that are missing count as on.
        if (pref.getBoolean(KEY_ALARM, true))
            checkBox1.setChecked(true);
        if (pref.getBoolean(KEY_SOUND, true))
            checkBox2.setChecked(true);
        if (pref.getBoolean(KEY_VIBRATE, true))
            checkBox3.setChecked(true);
        if (pref.getBoolean(KEY_APP, true))
            checkBox_d.setChecked(true);

        checkBox1.setOnCheckedChangeListener(new AlarmCheckListener());
        checkBox2.setOnCheckedChangeListener(new SoundCheckListener());
        checkBox3.setOnCheckedChangeListener(new VibrateCheckListener());
        checkBox_d.setOnCheckedChangeListener(new AppNotificationCheckListener());


        // A Holo light dialog theme is wrapped around the context for the reminder-day chooser.
        builder = new AlertDialog.Builder(new ContextThemeWrapper(requireContext(), android.R.style.Theme_Holo_Light_Dialog));



        // Both the row and its label open the same single-choice list of days.
        rel_not.setOnClickListener(new ReminderDayClickListener());

        textView11.setOnClickListener(new ReminderDayLabelClickListener());

        textView10.setOnClickListener(new TimeLabelClickListener());

        rel_time.setOnClickListener(new TimeRowClickListener());


        return view;
    }

    @SuppressLint("SetTextI18n")
    private void requestPermissions1() {
            // If the system still allows a rationale, the permission is requested directly with
            // code 10, which onRequestPermissionsResult checks for. Otherwise a custom dialog
            // sends the user to the app's settings page.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10);
                }
            } else {
                dialog = new Dialog(requireContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_notifiaction_request_dialog_theme);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(true);
                // The window attributes are copied and then widened to full screen width. The
                // transparent background lets the layout draw its own shape.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(layoutParams);
                Button btn_allow = (Button) dialog.findViewById(R.id.btn_cancel);
                Button btn_cancel = (Button) dialog.findViewById(R.id.btn_allow);
                btn_allow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openAppSettings(view);
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // The toast tells the user what to do once the settings page opens.
                Toast.makeText(requireContext(), "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();
            }

    }

    /**
     * Opens the system details page for this package. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that page out of the back stack and the recents list.
     */
    private void openAppSettings(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
        // This needs the dialog created in requestPermissions1. Until then the field is null.
        dialog.dismiss();
    }

    /**
     * A static route into the private openAppSettings for callers that hold only a fragment
     * reference.
     */
    static void openAppSettingsClick(NotificationSettingsFragment fragment, View view) {
        fragment.openAppSettings(view);
    }

    /**
     * Turns a 24-hour time into a 12-hour label. For example, 13:05 becomes "1:05 PM", 0:30
     * becomes "12:30 AM" and 12:00 becomes "12:00 PM".
     */
    private void updateTime(int hours, int mins) {

        String timeSet = "";
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12)
            timeSet = "PM";
        else
            timeSet = "AM";


        String minutes;
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);

        String aTime = hours + ":" + minutes + " " + timeSet;

        textView10.setText(aTime);
    }

    /**
     * The picker starts at the current clock time rather than at the saved time. It reports back
     * to this fragment's onTimeSet, and false selects the 12-hour mode.
     */
    private void showTimePickerDialog() {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and show it
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), TimePickerDialog.THEME_HOLO_LIGHT, this, hour, minute, false);
        timePickerDialog.setTitle("Choose Time");
        timePickerDialog.show();
    }

    /**
     * For TIME_DIALOG_ID it builds a picker that starts at the saved hour and minute. Any other id
     * gives null.
     */
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case TIME_DIALOG_ID:
                // time picker starts at the saved time
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), TimePickerDialog.THEME_HOLO_LIGHT, timePickerListener, hour, minute,
                        false);
                timePickerDialog.setTitle("Choose Time");
                return timePickerDialog;

        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives the picker result. It stores the hour and minute, refreshes the label and
     * reschedules the alarm.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {
        hour = i;
        minute = i1;
        // save the chosen time and show it
        editor = pref.edit();
        editor.putInt(KEY_HOUR, hour);
        editor.putInt(KEY_MINUTE, minute);
        // commit() writes synchronously, so the new time is stored before the alarm calls below
        // run.
        editor.commit();
        updateTime(hour, minute);
        OnBootReceiver.cancelAlarm(requireActivity());
        OnBootReceiver.setAlarm(requireActivity());
    }

    /**
     * Persists the alarm flag. It then enables or disables OnBootReceiver and sets or cancels the
     * alarm to match.
     */
    private class AlarmCheckListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor = pref.edit();
                editor.putBoolean(KEY_ALARM, true);
            } else {
                editor = pref.edit();
                editor.putBoolean(KEY_ALARM, false);
            }
            editor.commit();


            // The key was just committed, so the default of false here is never used.
            boolean alarm_boot_flag = pref.getBoolean(KEY_ALARM, false);
            int enable = alarm_boot_flag ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            ComponentName receiver = new ComponentName(getActivity(), OnBootReceiver.class);
            getContext().getPackageManager().setComponentEnabledSetting(receiver, enable, PackageManager.DONT_KILL_APP);
            if (alarm_boot_flag) {
                Log.i("yes1","set it");
                OnBootReceiver.setAlarm(getContext());
            } else {
                OnBootReceiver.cancelAlarm(getContext());
            }
        }
    }

    /**
     * Persists the sound flag from the checkbox state. The printed value is read back after the
     * commit.
     */
    private class SoundCheckListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor = pref.edit();
                editor.putBoolean(KEY_SOUND, true);
                editor.commit();
                System.out.println("ffffffffffffff123: checkBox2.isChecked() " + pref.getBoolean(KEY_SOUND, true));
            } else {
                editor = pref.edit();
                editor.putBoolean(KEY_SOUND, false);
                editor.commit();
                System.out.println("ffffffffffffff123: checkBox2.isChecked() " + pref.getBoolean(KEY_SOUND, true));
            }
        }
    }

    /**
     * Persists the vibration flag from the checkbox state.
     */
    private class VibrateCheckListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {

                editor = pref.edit();
                editor.putBoolean(KEY_VIBRATE, true);
                editor.commit();
            } else {
                editor = pref.edit();
                editor.putBoolean(KEY_VIBRATE, false);
                editor.commit();
            }

        }
    }

    /**
     * A static flag, set to 2 whenever the in-app notification box changes.
     */
    public static int check;

    private class AppNotificationCheckListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            check = 2;
            if (isChecked) {
                editor = pref.edit();
                editor.putBoolean(KEY_APP, true);
                editor.commit();
            } else {
                editor = pref.edit();
                editor.putBoolean(KEY_APP, false);
                editor.commit();

            }
        }
    }


    /**
     * Opens the days-before chooser from the row.
     */
    private class ReminderDayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            builder.setTitle("Notification before");
            // The saved index is preselected, with a default of 0, which is "On birthday".
            builder.setSingleChoiceItems(days, pref.getInt(KEY_DAY, 0), new ReminderDayChoiceListener());
            // The cancel handler does nothing itself. The AlertDialog button closes the dialog,
            // and the saved choice is kept.
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }

        /**
         * Selecting an item updates the label, stores its index under KEY_DAY and closes the
         * dialog at once, without waiting for a confirm button.
         */
        private class ReminderDayChoiceListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView11.setText(days[which]);
                editor = pref.edit();
                editor.putInt(KEY_DAY, which);
                editor.commit();
                dialog.dismiss();
            }
        }
    }

    /**
     * Opens the same chooser from the label, and picking an item has the same effect.
     */
    private class ReminderDayLabelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            builder.setTitle("Notification before");
            builder.setSingleChoiceItems(days, pref.getInt(KEY_DAY, 0), new ReminderDayLabelChoiceListener());
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });


            builder.show();
        }

        private class ReminderDayLabelChoiceListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView11.setText(days[which]);
                editor = pref.edit();
                editor.putInt(KEY_DAY, which);
                editor.commit();
                dialog.dismiss();
            }
        }
    }

    /**
     * Tapping the time label opens the picker.
     */
    private class TimeLabelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showTimePickerDialog();
        }
    }

    /**
     * Tapping the time row also opens the picker.
     */
    private class TimeRowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showTimePickerDialog();
        }
    }


    /**
     * Request code 10 matches the one sent from requestPermissions1. The card is hidden only when
     * the permission is now granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 10) {

            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == 0) {
              notification_ll.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Checks the permission again each time the screen returns, for example after the user has
     * granted it on the settings page, and hides the card once it is granted.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == 0) {

            notification_ll.setVisibility(View.GONE);

        }

    }

}
