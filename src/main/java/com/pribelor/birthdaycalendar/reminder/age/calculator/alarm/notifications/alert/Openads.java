/*
 * Manages an app-open ad for the whole process. The constructor registers as activity lifecycle
 * callbacks, which keep the started or resumed activity in currentActivity, and as a process
 * lifecycle observer, whose onStart tries to show a cached ad when the app comes to the foreground
 * and consent is given. fetchAd loads one ad into appOpenAd unless one is already cached.
 * showAdIfAvailable shows it only in the windows set by SplashScreenActivity's timeCompleted and
 * adCount, otherwise refetching; after an ad shows, the cache is cleared, adCount rises, the
 * splash countdown restarts and the next ad is fetched.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class Openads implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApp myApplication;
    /**
     * Static so the flag is shared and readable from other classes.
     */
    public static boolean isShowingAd = false;
    private Activity currentActivity;

    private AdRequest getAdRequest() {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        return request;
    }

    public Openads(MyApp myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


    }

    /**
     * Returning early keeps at most one cached ad. No failure handler is overridden, so a failed
     * load leaves appOpenAd null and a later call retries.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;


            }


        };
        AdRequest request = getAdRequest();
        // 1 = portrait orientation
        AppOpenAd.load(this.myApplication, this.myApplication.getString(R.string.Appopenads), request, 1, this.loadCallback);
    }

    public boolean isAdAvailable() {

        return appOpenAd != null;

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

        // Cleared on any activity's destruction, so it stays null until another activity starts or
        // resumes.
        currentActivity = null;

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        currentActivity = activity;


    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        /*Show the ad (if available) when the app moves to foreground.*/
        try {
            MyApp app = MyApp.getInstance();
            // getInstance may return null before the application is set up; ads show only once
            // consent is recorded.
            if(app!=null && app.getConsentStatus()) {
                showAdIfAvailable();           }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when full screen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    super.onAdShowedFullScreenContent();
                    appOpenAd = null;
                    isShowingAd = false;
                    // adCount rising past zero moves later shows into the second allowed window
                    // below; the shared splash timer is restarted each time.
                    SplashScreenActivity.adCount++;
                    SplashScreenActivity.mCountDownTimer.start();

                    // appOpenAd is null now, so fetchAd passes its early return and loads a fresh
                    // ad.
                    fetchAd();


                }


            };
            // Two windows allow a show: splash timer still running with no ad shown yet
            // (timeCompleted false, adCount 0), or timer finished after at least one ad (true, 1).
            // With timeCompleted true and adCount 0 the else branch runs, but fetchAd returns
            // early because the ad is still cached, so that ad waits for a later start.
            if ((!SplashScreenActivity.timeCompleted && SplashScreenActivity.adCount == 0) || (SplashScreenActivity.timeCompleted && SplashScreenActivity.adCount > 0)) {

                appOpenAd.show(currentActivity);

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            } else {
                fetchAd();
            }
        } else {
            fetchAd();
        }
    }
}
