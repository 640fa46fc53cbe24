/*
 * Shows each User as a card row of new_birthday_list_item with name, month and day of birth, age
 * at the next birthday, days left until it and the stored photo, and filters the rows by name.
 * data is the list the rows read from. arraylist holds a full copy that filter draws on when it
 * refills data in place, so the caller's list object changes with each filter. updateData swaps in
 * a new list and rebuilds that copy. Filter results, data updates and row taps are reported to the
 * one registered OnBirthdayListItemClickListener1, if any.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import listeners.DobClickListener;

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

public class BirthdayListAdapter extends BaseAdapter {

    Context context;
    CardView birthday_list_item;
    @SuppressLint("StaticFieldLeak")
    public static TextView nameBirthday;

    private static LayoutInflater inflater = null;
    private List<User> data;
    /**
     * Full set of users that filter matches against; data holds only the rows currently shown.
     */
    private ArrayList<User> arraylist;
    private OnBirthdayListItemClickListener1 listener;

    /**
     * Lets code outside the class reach the private click handler for a given row's user.
     */
    public static void invokeListItemClick(BirthdayListAdapter birthdayListAdapter, User user, View v) {
        birthdayListAdapter.handleListItemClick(user, v);
    }

    @Override
    public User getItem(int position) {
        return data.get(position);
    }
    public BirthdayListAdapter(List<User> data, Context context) {
        this.data = data;
        BirthdayListAdapter.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        arraylist = new ArrayList<User>();
        arraylist.addAll(this.data);
    }

    /**
     * Passes on just the user's id, and does nothing when no listener is registered.
     */
    private void handleListItemClick(User user, View v) {

        if (listener != null) {
            listener.onListItemClicked(user.get_id());
        }
    }

    public static void main(String [] kgkj) {

    }

    // Filters the list by name
    public void filter(String charText) {
        // Matching ignores case in the default locale and finds the text anywhere in the name, so
        // "an" matches both "Anna" and "Dan".
        charText = charText.toLowerCase(Locale.getDefault());
        this.data.clear();
        // An empty query restores every user, in the order of the full copy.
        if (charText.isEmpty()) {
            this.data.addAll(arraylist);
        } else {
            for (User user : arraylist) {
                if (user.get_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                    this.data.add(user);
                }
            }
        }
        notifyDataSetChanged();

        if (listener != null) {
            // Sent after the views are told to refresh, with the number of rows left after
            // filtering.
            listener.onDataSetChanged(data.size());
        }
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The row's position stands as its id, so a user's id shifts when filtering drops rows
        // above it.
        return position;
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        // Reuses a recycled row when given one, but looks its child views up again on every call.
        if (convertView == null)
            vi = inflater.inflate(R.layout.new_birthday_list_item, null);

        birthday_list_item = vi.findViewById(R.id.birthday_list_item);
        nameBirthday = vi.findViewById(R.id.nameBirthday);
        TextView dateBirthday = vi.findViewById(R.id.dateBirthday);
        TextView ageReminder = vi.findViewById(R.id.ageReminder);
        TextView upReminder = vi.findViewById(R.id.upReminder);
        ImageView bImage = vi.findViewById(R.id.bImage);

        User user;
        user = data.get(position);

        // Gives short month then day, such as "Mar 10" in an English locale.
        Format formatter1 = new SimpleDateFormat("MMM dd", Locale.getDefault());
        Calendar dob_old = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(user.get_birthday());
        dob_old.setTime(calendar.getTime());

        Calendar today = Calendar.getInstance();
        // Completed years, one fewer if this year's month and day are today or not reached yet.
        int yearsInBetween = today.get(Calendar.YEAR) - dob_old.get(Calendar.YEAR);
        int monthsDiff = today.get(Calendar.MONTH) - dob_old.get(Calendar.MONTH);
        int daysDiff = today.get(Calendar.DAY_OF_MONTH) - dob_old.get(Calendar.DAY_OF_MONTH);
        if ( monthsDiff < 0 || (monthsDiff == 0 && daysDiff <= 0)) {
            yearsInBetween--;
        }
        // Age at the next birthday: born 10 Mar 2000, today 20 Mar 2024 gives 24 completed years
        // with no decrement, so 25; on 10 Mar 2024 itself the decrement gives 23 + 1 = 24.
        int age = yearsInBetween + 1;

        Calendar birthDay = Calendar.getInstance();
        Calendar nextBDate = Calendar.getInstance();
        // Keeps the current time of day and moves only the date to this year's birthday; a 29 Feb
        // birthday rolls to 1 Mar in other years through lenient Calendar.
        nextBDate.set(birthDay.get(Calendar.YEAR), dob_old.get(Calendar.MONTH), dob_old.get(Calendar.DAY_OF_MONTH));
        // nextBDate is created after birthDay, so on the birthday itself its time is not earlier
        // and it stays in this year, making the difference near zero and huntingDays 0.
        if (nextBDate.getTimeInMillis() < birthDay.getTimeInMillis()) {
            nextBDate.set((birthDay.get(Calendar.YEAR) + 1), dob_old.get(Calendar.MONTH), dob_old.get(Calendar.DAY_OF_MONTH));
        }

        Date cDat = birthDay.getTime();
        Date bDate = nextBDate.getTime();
        long difference = bDate.getTime() - cDat.getTime();
        // Whole days, rounded, as a day across a DST change is an hour short or long: 2 days 23
        // hours gives 3.
        long huntingDays = Math.round(difference / (24d * 60 * 60 * 1000));

        byte[] outImage = user.get_image();

        // decodeByteArray returns null when the bytes can't be decoded, which leaves the image
        // view empty.
        Bitmap theImage = BitmapFactory.decodeByteArray(outImage, 0, user._image.length);

        nameBirthday.setText(user.get_name());

        // A stored birth year of 1901 shows the show_birthday text at 15sp in place of an age.
        if (dob_old.get(Calendar.YEAR) == 1901) {

            dateBirthday.setText(formatter1.format(user.get_birthday()));
            upReminder.setTextSize(COMPLEX_UNIT_SP, 15);
            String formVariation = context.getResources().getString(R.string.show_birthday);
            upReminder.setText(formVariation);

        } else {
            if (age == 1) {

                dateBirthday.setText(formatter1.format(user.get_birthday()));
                upReminder.setTextSize(COMPLEX_UNIT_SP, 22);
                String formVariation = age + " " + context.getResources().getString(R.string.bYear);
                upReminder.setText(formVariation);
            } else {

                dateBirthday.setText(formatter1.format(user.get_birthday()));
                upReminder.setTextSize(COMPLEX_UNIT_SP, 22);
                String formVariation = age + " " + context.getResources().getString(R.string.bYears);
                upReminder.setText(formVariation);
            }
        }

        if(huntingDays == 0) {
            ageReminder.setText(context.getResources().getString(R.string.today));
        } else {
            ageReminder.setVisibility(View.VISIBLE);
            // Two or more days show "in N days"; exactly one day shows the tomorrow string.
            if(huntingDays != 1) {
                ageReminder.setText(context.getResources().getString(R.string.in_up) + " " + huntingDays + " " + context.getResources().getString(R.string.days));
            } else {
                ageReminder.setText(context.getResources().getString(R.string.tomorrow));
            }
        }
        bImage.setImageBitmap(theImage);

        // A new listener is attached on each bind, so a recycled card does not keep the previous
        // row's user.
        birthday_list_item.setOnClickListener(new DobClickListener(3, this, user));
        return vi;
    }
    public void setOnReminderItemClickedListener(OnBirthdayListItemClickListener1 listener) {
        this.listener = listener;
    }
    /**
     * Any filter text in force is not reapplied; the new list is shown whole and its size reported
     * to onDataUpdated.
     */
    public void updateData(List<User> data) {
        this.data = data;
        arraylist = new ArrayList<>(this.data);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDataUpdated(arraylist.size());
        }
    }
    /**
     * Callbacks for a row tap with the user's id, for the row count after filter and for the row
     * count after updateData.
     */
    public interface OnBirthdayListItemClickListener1 {
        void onListItemClicked(String userId);
        void onDataSetChanged(int size);
        void onDataUpdated(int size);
    }

}
