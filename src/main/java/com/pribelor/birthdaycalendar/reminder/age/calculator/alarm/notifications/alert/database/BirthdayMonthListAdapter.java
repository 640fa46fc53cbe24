/*
 * Shows a list of User records as card rows of new_birthday_list_item, each with name, day and
 * full month of birth, age at the next birthday, days left until it and the stored photo. A tap on
 * a row passes the user's id to the registered OnBirthdayListItemClickListener. The listener field
 * is read at the moment of the tap, so a listener set after the rows are bound still receives it.
 * updateData swaps the list that the rows read from and refreshes the view.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.R;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BirthdayMonthListAdapter extends BaseAdapter {

    Context context;
    private CardView birthday_list_item;
    @SuppressLint("StaticFieldLeak")
    public static TextView nameBirthday;

    private static LayoutInflater inflater = null;
    private List<User> data;
    /**
     * Copy of the constructor's list taken at construction; updateData does not refresh it.
     */
    private ArrayList<User> arraylist;
    private OnBirthdayListItemClickListener listener;

    /**
     * Single callback carrying the id of the tapped user.
     */
    public interface OnBirthdayListItemClickListener {
        void onListItemClicked(String userId);
    }

    public BirthdayMonthListAdapter(List<User> data, Context context) {
        this.data = data;
        BirthdayMonthListAdapter.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(this.data);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @SuppressLint({"SetTextI18n", "InflateParams"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.new_birthday_list_item, null);

        birthday_list_item = vi.findViewById(R.id.birthday_list_item);
        nameBirthday = vi.findViewById(R.id.nameBirthday);
        TextView dateBirthday = vi.findViewById(R.id.dateBirthday);
        TextView ageReminder = vi.findViewById(R.id.ageReminder);
        TextView upReminder = vi.findViewById(R.id.upReminder);
        ImageView bImage = vi.findViewById(R.id.bImage);

        final User user;
        user = data.get(position);

        // Day then full month name, such as "10 March" in an English locale.
        Format formatter1 = new SimpleDateFormat("dd MMMM", Locale.getDefault());
        Calendar dob_old = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(user.get_birthday());
        dob_old.setTime(calendar.getTime());

        Calendar today = Calendar.getInstance();
        int yearsInBetween = today.get(Calendar.YEAR) - dob_old.get(Calendar.YEAR);
        int monthsDiff = today.get(Calendar.MONTH) - dob_old.get(Calendar.MONTH);
        int daysDiff = today.get(Calendar.DAY_OF_MONTH) - dob_old.get(Calendar.DAY_OF_MONTH);
        if ( monthsDiff < 0 || (monthsDiff == 0 && daysDiff <= 0)) {
            yearsInBetween--;
        }
        // Age at the next birthday, which is today on the birthday itself: completed years before
        // this year's birthday plus one, e.g. born 10 Mar 2000, today 1 Mar 2024 gives 24.
        int age = yearsInBetween + 1;

        Calendar birthDay = Calendar.getInstance();
        Calendar nextBDate = Calendar.getInstance();
        // The date moves to this year's birthday at the current time of day; because nextBDate is
        // made after birthDay it is not earlier on the birthday itself, so that day yields 0 days.
        // If this year's date has passed, as for a 5 Jan birthday seen on 6 Jan 2025, it moves to
        // 5 Jan 2026, 364 days ahead.
        nextBDate.set(birthDay.get(Calendar.YEAR), dob_old.get(Calendar.MONTH), dob_old.get(Calendar.DAY_OF_MONTH));
        if (nextBDate.getTimeInMillis() < birthDay.getTimeInMillis()) {
            nextBDate.set((birthDay.get(Calendar.YEAR) + 1), dob_old.get(Calendar.MONTH), dob_old.get(Calendar.DAY_OF_MONTH));
        }

        Date cDat = birthDay.getTime();
        Date bDate = nextBDate.getTime();
        long difference = bDate.getTime() - cDat.getTime();
        // Rounded to whole days, as a day across a DST change is an hour short or long.
        long huntingDays = Math.round(difference / (24d * 60 * 60 * 1000));

        byte[] outImage = user.get_image();

        // decodeByteArray gives null for bytes it can't decode, and the image view is then left
        // blank.
        Bitmap theImage = BitmapFactory.decodeByteArray(outImage, 0, user._image.length);

        nameBirthday.setText(user.get_name());

        // Birth year 1901 shows the show_birthday text at 17, which this setTextSize overload
        // reads as sp, in place of an age.
        if (dob_old.get(Calendar.YEAR) == 1901) {

            dateBirthday.setText(formatter1.format(user.get_birthday()));
            upReminder.setTextSize(17);
            String formVariation = context.getResources().getString(R.string.show_birthday);
            upReminder.setText(formVariation);

        } else {
            // Singular bYear only at age one; every other age uses bYears.
            if (age == 1) {

                dateBirthday.setText(formatter1.format(user.get_birthday()));
                String formVariation = age + " " + context.getResources().getString(R.string.bYear);
                upReminder.setText(formVariation);
            } else {

                dateBirthday.setText(formatter1.format(user.get_birthday()));

                String formVariation = age + " " + context.getResources().getString(R.string.bYears);
                upReminder.setText(formVariation);
            }
        }

        // Zero days shows the today string, one day the tomorrow string, more days "in N days"
        // with the count.
        if(huntingDays == 0) {
            ageReminder.setText(context.getResources().getString(R.string.today));
        } else {
            ageReminder.setVisibility(View.VISIBLE);
            if(huntingDays != 1){
                ageReminder.setText(context.getResources().getString(R.string.in_up) + " " + huntingDays + " " + context.getResources().getString(R.string.days));
            } else {
                ageReminder.setText(context.getResources().getString(R.string.tomorrow));
            }
        }

        bImage.setImageBitmap(theImage);

        // The click handler reads the listener field when tapped and logs to standard output
        // whether one was set.
        birthday_list_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {
                    System.out.println("wwwwwwwwwww3333333333: if " +listener);
                    listener.onListItemClicked(user.get_id());
                }else {
                    System.out.println("wwwwwwwwwww3333333333: else  null");
                }

            }
        });

        return vi;
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnItemSelectedListener(OnBirthdayListItemClickListener listener) {
        this.listener = listener;

    }

    /**
     * Replaces the row source by reference and asks the view to redraw.
     */
    public void updateData(List<User> data) {
        this.data = data;
        notifyDataSetChanged();

    }
}
