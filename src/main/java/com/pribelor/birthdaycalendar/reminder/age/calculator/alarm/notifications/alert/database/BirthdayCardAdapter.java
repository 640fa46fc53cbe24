/*
 * Fills RecyclerView cards from a list of User records; each card shows the name, photo and
 * birthday date, the age turned next, and the days left until it. getItemCount reports one item
 * for an empty list, so onBindViewHolder can show a single placeholder card instead. Both card
 * variants live in one layout, and only their visibility switches between them. updateCardData
 * swaps the list and redraws all cards, and a tap on a filled card passes the user's id to the
 * registered click listener.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.R;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BirthdayCardAdapter extends RecyclerView.Adapter<BirthdayCardAdapter.BirthdayViewHolder> {
    private final Context context;
    /**
     * Replaced as a whole by updateCardData; an empty list puts the adapter into placeholder mode.
     */
    private List<User> data;
    private OnBirthdayCardItemClickListener1 listener;
    /**
     * Kept from the constructor; onCreateViewHolder inflates the same layout whatever type it is
     * passed.
     */
    private final int viewType;


    public BirthdayCardAdapter(Context context, List<User> data, int viewType) {
        this.context = context;
        this.data = data;
        this.viewType = viewType;
        System.out.println("ccccccccccccccccccc: constructor");

    }

    @Override
    public int getItemCount() {
        // An empty list still yields one item, the placeholder card.
        return !data.isEmpty() ? data.size() : 1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BirthdayViewHolder holder, int position) {
        if (!data.isEmpty()) {
            // Hides the placeholder and shows the details card, since a recycled holder may have
            // shown either one.
            holder.birthday_card_item1.setVisibility(View.INVISIBLE);
            holder.birthday_card_item.setVisibility(View.VISIBLE);
            holder.card_with_details.setBackgroundResource(R.drawable.banner1);


            User user = data.get(position);
            // Day and full month name in the device locale, with no year, such as 10 May.
            Format format = new SimpleDateFormat("dd MMMM", Locale.getDefault());

            // Parse birthdate from the user data
            Calendar today = Calendar.getInstance();
            Calendar birthDate = Calendar.getInstance();
            Calendar birthDay = Calendar.getInstance();

            birthDay.setTimeInMillis(user.get_birthday());
            birthDate.setTime(birthDay.getTime());
            // Subtracts 1 if this year's birthday is today or still ahead, then adds 1, giving the age at
            // the next birthday. For example, someone born 10 May 2000 viewed on 1 March 2024
            // gives 24 - 1 + 1 = 24.
            int ageTurning = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);

            if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH) ||
                    (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) &&
                            today.get(Calendar.DAY_OF_MONTH) <= birthDate.get(Calendar.DAY_OF_MONTH))) {
                ageTurning--;
            }

            ageTurning += 1;
            Calendar today1 = Calendar.getInstance();
            Calendar nextBirthday = Calendar.getInstance();

            // Moves the birthday into the current year but keeps the current time of day, so a
            // birthday today is not earlier than today1 and stays in this year.
            nextBirthday.set(today1.get(Calendar.YEAR), birthDate.get(Calendar.MONTH), birthDate.get(Calendar.DAY_OF_MONTH));

            // A birthday already past this year moves to next year; for example, born 10 May and
            // viewed on 20 May 2024 gives 10 May 2025.
            if (nextBirthday.getTimeInMillis() < today1.getTimeInMillis()) {
                nextBirthday.set(today1.get(Calendar.YEAR) + 1, birthDate.get(Calendar.MONTH), birthDate.get(Calendar.DAY_OF_MONTH));
            }

            // Both calendars share almost the same time of day, so the difference is close to
            // whole days; 1 March 2024 to 10 May 2024 gives 70.
            long timeDifference = nextBirthday.getTime().getTime() - today1.getTime().getTime();
            // Rounded to whole days, as a day across a DST change is an hour short or long. A
            // birthday today gives 0.
            long daysToBirthday = Math.round(timeDifference / (24d * 60 * 60 * 1000));


            // The stored photo bytes are decoded again on every bind.
            Bitmap bitmap = BitmapFactory.decodeByteArray(user.get_image(), 0, user.get_image().length);
            holder.nameBirthday.setText(user.get_name());

            // A birth year of 1901 means the year is unknown, so no age is shown
            if (birthDate.get(Calendar.YEAR) == 1901) {
                holder.dateBirthday.setText(format.format(user.get_birthday()));
                holder.turn.setText("");
            } else if (ageTurning == 1) {
                holder.dateBirthday.setText(format.format(user.get_birthday()));
                holder.turn.setText(ageTurning + " " + context.getResources().getString(R.string.yr));
            } else {
                holder.dateBirthday.setText(format.format(user.get_birthday()));
                holder.turn.setText(ageTurning + " " + context.getResources().getString(R.string.yrs));
            }


            // A count of 0 shows the today string and 1 shows tomorrow; any other count builds an
            // "in N days" phrase from string resources.
            if (daysToBirthday == 0) {
                holder.leftday.setText(context.getResources().getString(R.string.today));
            } else if (daysToBirthday == 1) {
                holder.leftday.setText(context.getResources().getString(R.string.tomorrow));
            } else holder.leftday.setText(context.getResources().getString(R.string.in) + " " + daysToBirthday + " " + context.getResources().getString(R.string.days));

            holder.imgThumbnail.setImageBitmap(bitmap);

            // The lambda captures this position's user, so the click reports the id of the card
            // that was bound.
            holder.card_with_details.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCardItemClicked(user.get_id());
                }
            });
        } else {
            // A tap on the placeholder shows a toast instead of reporting an id.
            holder.card_without_details.setOnClickListener(V ->{
                showNoBirthdaysToast(this,V);
            });

            holder.birthday_card_item.setVisibility(View.INVISIBLE);
            holder.birthday_card_item1.setVisibility(View.VISIBLE);
            holder.card_without_details.setBackgroundResource(R.drawable.banner_no_birthdays);
        }

    }


    @Override
    public BirthdayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Makes the card fill the RecyclerView in both directions, overriding the size set in the
        // layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.birthday_card, parent, false);
        // Ensure card width and height match parent
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        return new BirthdayViewHolder(view);
    }

    /**
     * Builds a toast with a custom view from custom_toast and the launcher icon, shown at the
     * bottom and raised 200 pixels.
     */
    private static void showNoBirthdaysToast(BirthdayCardAdapter view, View v) {
        LayoutInflater inflater = LayoutInflater.from(view.context);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.custom_toast, null);

        TextView toastText = layout.findViewById(R.id.toast_message);
        toastText.setText("Unfortunately, there are no birthdays to celebrate today.");

        // Set the image in the toast layout
        ImageView toastImage = layout.findViewById(R.id.toast_icon);
        toastImage.setImageResource(R.mipmap.ic_launcher);

        Toast toast = new Toast(view.context);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.show();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateCardData(List<User> userList) {
        this.data = userList;
        notifyDataSetChanged();
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null makes card taps do nothing.
     */
    public void setOnBirthdayCardClickedListener(OnBirthdayCardItemClickListener1 listener) {
        this.listener = listener;
    }

    public interface OnBirthdayCardItemClickListener1 {
        void onCardItemClicked(String id);
    }

    /**
     * Holds views for both card variants, so either one can be shown from the same holder.
     */
    public static class BirthdayViewHolder extends RecyclerView.ViewHolder {
        public TextView dateBirthday;
        public TextView nameBirthday;
        public TextView leftday;
        public TextView turn;

        public ImageView imgThumbnail;
        LinearLayout card_with_details;

        LinearLayout card_without_details;
        CardView birthday_card_item;
        CardView birthday_card_item1;

        public BirthdayViewHolder(View itemView) {
            super(itemView);
            nameBirthday = itemView.findViewById(R.id.name);
            dateBirthday = itemView.findViewById(R.id.date);
            turn = itemView.findViewById(R.id.turn);
            leftday = itemView.findViewById(R.id.left_Day);
            imgThumbnail = itemView.findViewById(R.id.imageView1);
            card_without_details = itemView.findViewById(R.id.card_without_details);
            card_with_details = itemView.findViewById(R.id.card_with_details);
            birthday_card_item = itemView.findViewById(R.id.birthday_card_item);
            birthday_card_item1 = itemView.findViewById(R.id.birthday_card_item1);

        }
    }

}
