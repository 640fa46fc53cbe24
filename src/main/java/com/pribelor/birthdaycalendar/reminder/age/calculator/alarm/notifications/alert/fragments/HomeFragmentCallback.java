package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.BirthdayMonthListAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class HomeFragmentCallback
implements BirthdayMonthListAdapter.OnBirthdayListItemClickListener,
Observer,
ActivityResultCallback {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object object) {
        HomeFragment.onDataUpdated(this.fragment, (Boolean)object);
    }

    @Override
    public void onActivityResult(Object object) {
        // Kind 2 hands the result to onCropResult as ActivityResult; every other kind treats it as a picked
        // photo Uri. A kind that doesn't match the launcher's result type fails the cast.
        switch (this.kind) {
            default: {
                HomeFragment.onPhotoPicked(this.fragment, (Uri)object);
                return;
            }
            case 2:
        }
        HomeFragment.onCropResult(this.fragment, (ActivityResult)object);
    }

    @Override
    public void onListItemClicked(String string) {
        HomeFragment.onMonthItemSelected(this.fragment, string);
    }
}
