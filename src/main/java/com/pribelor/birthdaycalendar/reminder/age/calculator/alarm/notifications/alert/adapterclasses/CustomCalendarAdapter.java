/*
 * Builds the cells of a one-month calendar grid and draws each day with its highlight, a birthday
 * dot and a click handler. The constructor and setCurrentDate fill a list of day labels, padded
 * with empty strings so the month starts under its weekday column and ends on a full week. getView
 * turns each label back into a midnight timestamp for that day. Birthdays come from setBirthdays,
 * which must be called before the grid is drawn because getView loops over that list. A tap
 * updates selectedDate, redraws the grid, then reports the day's midnight millis to the
 * OnDateSelectedListener.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.adapterclasses;


import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import androidx.core.content.ContextCompat;

// Custom Adapter for Calendar GridView
public class CustomCalendarAdapter extends BaseAdapter {
    /**
     * Day labels in grid order: an empty string for a padding cell, otherwise the day number as
     * text.
     */
    private final List<String> days;
    private final LayoutInflater inflater;
    /**
     * Month being shown; each cell copies it and sets its own day and clears the time, so only its
     * year, month and time zone reach the grid.
     */
    private Calendar currentDate;
    /**
     * Millis of the selected cell; a cell draws as selected only when its midnight value equals
     * this exactly, and clearSelection sets it to 0.
     */
    private long selectedDate;
    /**
     * Birthday timestamps; getView compares only day and month, so a birthday marks the same date
     * in every year.
     */
    private List<Long> birthdays;
    private OnDateSelectedListener dateSelectedListener;
    /**
     * Seven dot colors read once from resources; getView picks one at random on each bind.
     */
    private final int[] eventColors;

    public CustomCalendarAdapter(Context context, Calendar calendar) {
        this.currentDate = calendar;
        this.days = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        populateDays();

        // Set current date as default selected date
        this.currentDate.set(Calendar.MILLISECOND, 0);
        selectedDate = this.currentDate.getTimeInMillis();

        System.out.println("ccccccccc: "+selectedDate);

        // Initialize the array of colors for the event dots
        eventColors = new int[]{
                ContextCompat.getColor(context, R.color.event_color_1),
                ContextCompat.getColor(context, R.color.event_color_2),
                ContextCompat.getColor(context, R.color.event_color_3),
                ContextCompat.getColor(context, R.color.event_color_4),
                ContextCompat.getColor(context, R.color.event_color_5),
                ContextCompat.getColor(context, R.color.event_color_6),
                ContextCompat.getColor(context, R.color.event_color_7)
        };
    }

    /**
     * Compares calendar fields rather than millis, so any two times on the same date match, each
     * read in its own calendar's time zone.
     */
    private boolean isSameDay(Calendar calendar1, Calendar calendar2) {
        return calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    private void populateDays() {
        // Works on a clone so moving to day 1 leaves currentDate untouched.
        Calendar tempCalendar = (Calendar) currentDate.clone();
        tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // Sunday gives 0 leading blanks and Saturday gives 6; for example, a month starting on
        // Wednesday (value 4) gets 3 blank cells.
        int firstDayOfWeek = tempCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        int maxDays = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        days.clear();
        for (int i = 0; i < firstDayOfWeek; i++) {
            days.add("");  // Add empty strings for the days before the first of the month
        }
        for (int i = 1; i <= maxDays; i++) {
            days.add(String.valueOf(i));
        }
        int totalDays = firstDayOfWeek + maxDays;
        // Rounds up to whole weeks: 3 blanks plus 31 days is 34 cells, ceil(34/7) is 5 weeks, so
        // 35 - 34 = 1 trailing blank.
        int remainingCells = (int) Math.ceil(totalDays / 7.0) * 7 - totalDays;
        for (int i = 0; i < remainingCells; i++) {
            days.add("");
        }
    }

    /**
     * Resets the selection so that no cell draws the selected background, then redraws.
     */
    public void clearSelection() {
        selectedDate = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is passed, which is why both branches below set the dot
        // visibility and the click listener.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calendar_day, parent, false);
        }

        TextView dayTextView = convertView.findViewById(R.id.textViewDay);
        ImageView eventDotImageView = convertView.findViewById(R.id.eventDot);

        dayTextView.setText(days.get(position));

        View.OnClickListener onDayClickListener = null;

        // Only numbered cells get a date, a highlight, a dot and a click handler.
        if (!days.get(position).isEmpty()) {
            int day = Integer.parseInt(days.get(position));
            Calendar calendar = (Calendar) currentDate.clone();
            calendar.set(Calendar.DAY_OF_MONTH, day);
            // Clearing the time gives one fixed value per day, the same value the click handler
            // stores and passes to the listener.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            final long dayTimeInMillis = calendar.getTimeInMillis();

            // Check if the day has a birthday
            boolean hasBirthday = false;
            Calendar birthdayCalendar = Calendar.getInstance();
            // Stops at the first birthday whose day and month match this cell; the year is
            // ignored.
            for (long birthdayTimeInMillis : birthdays) {
                birthdayCalendar.setTimeInMillis(birthdayTimeInMillis);
                if (birthdayCalendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH) &&
                        birthdayCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                    hasBirthday = true;
                    break;
                }
            }

            // Apply the appropriate background based on the selected status
            if (isSameDay(calendar, Calendar.getInstance())) {
                dayTextView.setTextColor(Color.BLACK);
                dayTextView.setBackgroundResource(R.drawable.round_background_for_current_date);
            } else if (dayTimeInMillis == selectedDate) {
                dayTextView.setTextColor(Color.WHITE);
                dayTextView.setBackgroundResource(R.drawable.round_background_selected_date);
            } else {
                dayTextView.setTextColor(Color.WHITE);
                dayTextView.setBackgroundColor(Color.TRANSPARENT);
            }

            // Show or hide event dot based on whether there's a birthday
            if (hasBirthday) {
                eventDotImageView.setVisibility(View.VISIBLE);

                // Set random color for the event dot
                Random random = new Random();
                // A new color is drawn on each bind, so a dot's color can change whenever the grid
                // redraws.
                int randomIndex = random.nextInt(eventColors.length);
                eventDotImageView.setColorFilter(eventColors[randomIndex]);
            } else {
                eventDotImageView.setVisibility(View.GONE);
            }

            // The selection changes only when a listener is set; otherwise a tap does nothing.
            onDayClickListener = v -> {
                if (dateSelectedListener != null) {
                    selectedDate = dayTimeInMillis;
                    notifyDataSetChanged();
                    dateSelectedListener.onDateSelected(dayTimeInMillis);
                }
            };

        } else {
            eventDotImageView.setVisibility(View.GONE);
            dayTextView.setBackgroundColor(Color.TRANSPARENT);
            convertView.setBackgroundColor(Color.TRANSPARENT);

            // A null listener clears any handler left on a recycled view.
            onDayClickListener = null;

        }

        convertView.setOnClickListener(onDayClickListener);

        return convertView;
    }

    /**
     * Keeps the given list as passed, without copying it, and redraws the grid.
     */
    public void setBirthdays(List<Long> birthdays) {
        this.birthdays = birthdays;
        notifyDataSetChanged();
    }

    /**
     * Replaces the shown month and rebuilds the labels before redrawing; selectedDate is kept, so
     * the selection shows again if it falls in the new month.
     */
    public void setCurrentDate(Calendar calendar) {
        System.out.println("activityResultLauncher  22"  + calendar);
        this.currentDate = calendar;
        populateDays();
        notifyDataSetChanged();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(long dateInMillis);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }
}
