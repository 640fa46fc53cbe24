package listeners;

import android.view.View;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.BirthdayListAdapter;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;

/**
 * A birthday row's click: it hands the row's user to the adapter's list item click, which opens
 * the details screen. BirthdayListAdapter builds it with kind 3, the only kind there is.
 */
public final class DobClickListener
implements View.OnClickListener {
    public final int kind;
    public final BirthdayListAdapter adapter;
    public final User user;

    public DobClickListener(int kind, BirthdayListAdapter birthdayListAdapter, User user) {
        this.kind = kind;
        this.adapter = birthdayListAdapter;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        BirthdayListAdapter.invokeListItemClick(this.adapter, this.user, view);
    }
}
