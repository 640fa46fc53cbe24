/*
 * Stores whether the user gave consent as one boolean in a private SharedPreferences file, behind
 * a single shared instance.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentPreference {

    private static final String PREF_NAME = "ConsentPreferences";
    private static final String KEY_BOOLEAN_VALUE = "consentGiven";

    SharedPreferences sharedPreferences;

    private static ConsentPreference instance;

    private ConsentPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads can't both build the first instance; later calls ignore their
     * context and return the first instance.
     */
    public static synchronized ConsentPreference getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentPreference(context);
        }
        return instance;
    }

    public boolean isConsentGiven() {
        // Reads false until setConsentGiven has stored a value.
        return sharedPreferences.getBoolean(KEY_BOOLEAN_VALUE, false);
    }

    public void setConsentGiven(boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_BOOLEAN_VALUE, value);
        // apply writes to disk in the background, while the new value can be read at once.
        editor.apply();
    }
}
