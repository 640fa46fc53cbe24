/*
 * Holds five Boolean LiveData flags that screens sharing this ViewModel use to signal one another:
 * two data-changed flags and three toolbar flags. Each flag starts with no value until its setter
 * is first called. Setters use setValue, so they must be called on the main thread. Observers then
 * receive the latest value.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class SharedViewModel extends ViewModel {
    /**
     * Each flag is kept private and mutable, and is exposed only as read-only LiveData, so only
     * these setters can change it.
     */
    private final MutableLiveData<Boolean> dataUpdated = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataUpdated1 = new MutableLiveData<>();

    private final MutableLiveData<Boolean> toolbar_addrem = new MutableLiveData<>();
    private final MutableLiveData<Boolean> toolbar_sortby = new MutableLiveData<>();
    private final MutableLiveData<Boolean> toolbar_currentdate = new MutableLiveData<>();

    public void setDataUpdated(Boolean value) {
        dataUpdated.setValue(value);
    }

    public void setDataUpdated1(Boolean value1) {
        dataUpdated1.setValue(value1);
    }

    public void setToolbar_addrem(Boolean value) {
        toolbar_addrem.setValue(value);
    }

    public void setToolbar_sortby(Boolean value) {
        toolbar_sortby.setValue(value);
    }

    public void setToolbar_currentdate(Boolean value) {
        toolbar_currentdate.setValue(value);
    }

    public LiveData<Boolean> isDataUpdated() {
        return dataUpdated;
    }

    public LiveData<Boolean> isDataUpdated1() {
        return dataUpdated1;
    }

    public LiveData<Boolean> isToolbarAddremVisible() {
        return toolbar_addrem;
    }

    public LiveData<Boolean> isToolbarSortbyVisible() {
        return toolbar_sortby;
    }

    public LiveData<Boolean> isToolbarCurrentDateVisible() {
        return toolbar_currentdate;
    }
}
