/*
 * Sets p_2.b to 1 when it differs, records itself as the static instance, builds Openads and the
 * consent preference, and registers an AppLifeCycleTracker for activity callbacks. It also offers
 * a static connectivity check and a consent status getter.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.Openads;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog.ConsentPreference;

import h.A_2;
import h.p_2;

import java.lang.ref.WeakReference;

public class MyApp extends Application {
    private static MyApp instance;
    private static Openads openads;
    public static boolean openadshow;
    int check_json_ver;
    ConsentPreference consentPreference;

    public MyApp() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Switch the default mode to 1 and re-apply it to every delegate still alive
        if (p_2.b != 1) {
            p_2.b = 1;
            // The loop runs under the p_2.n_3 lock, and references whose objects were already
            // collected return null and are skipped.
            synchronized (p_2.n_3) {
                for (WeakReference weakRef : (Iterable<WeakReference>) p_2.m) {
                    p_2 ref = (p_2) weakRef.get();
                    if (ref != null) {
                        A_2 delegate = (A_2) ref;
                        delegate.o(true, true);
                    }
                }
            }
        }
        // Assigned only here, so getInstance returns null until onCreate has run.
        instance=this;
        openads=new Openads(this);
        consentPreference = ConsentPreference.getInstance(this);
        AppLifeCycleTracker appLifeCycleTracker = new AppLifeCycleTracker();
        registerActivityLifecycleCallbacks(appLifeCycleTracker);
    }

    public static MyApp getInstance(){
        return instance;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network or it is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
    public boolean getConsentStatus()
    {

        // consentPreference is set in onCreate, so calling this earlier throws
        // NullPointerException.
        return consentPreference.isConsentGiven();
    }
}
