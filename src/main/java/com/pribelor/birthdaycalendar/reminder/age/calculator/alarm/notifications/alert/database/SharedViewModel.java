package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database;

import androidx.lifecycle.B_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModel;

/**
 * Holds flags shared between screens. Each getter returns the same instance its setter writes
 * into, so observers see posted values.
 */
public class SharedViewModel extends ViewModel {
    private final C_2 dataUpdated = new C_2();
    private final C_2 dataUpdated1 = new C_2();

    private final C_2 toolbar_addrem = new C_2();
    private final C_2 toolbar_sortby = new C_2();
    private final C_2 toolbar_currentdate = new C_2();

    /**
     * Posts a Boolean to observers of isDataUpdated.
     */
    public void setDataUpdated(Boolean value) {
        dataUpdated.h(value);
    }

    public void setDataUpdated1(Boolean value1) {
        dataUpdated1.h(value1);
    }

    public void setToolbar_addrem(Boolean value) {
        toolbar_addrem.h(value);
    }

    public void setToolbar_sortby(Boolean value) {
        toolbar_sortby.h(value);
    }

    public void setToolbar_currentdate(Boolean value) {
        toolbar_currentdate.h(value);
    }

    public B_2 isDataUpdated() {
        return dataUpdated;
    }

    public B_2 isDataUpdated1() {
        return dataUpdated1;
    }

    public B_2 isToolbarAddremVisible() {
        return toolbar_addrem;
    }

    public B_2 isToolbarSortbyVisible() {
        return toolbar_sortby;
    }

    public B_2 isToolbarCurrentDateVisible() {
        return toolbar_currentdate;
    }
}
