/*
 * Shows a loading screen that gathers ad consent, starts the Mobile Ads SDK once, preloads
 * interstitial, app-open and native ads, then moves a 0–100 progress bar before opening
 * MainActivity. onCreate and the consent callback both lead into initializeMobileAdsSdk, and its
 * AtomicBoolean guard lets only the first call do the work. When MyApp reports consent, a worker
 * thread steps the bar every `time` ms; at 100 it shows the app-open ad if one loaded and moves on
 * after the ad closes or fails. Otherwise a worker steps the bar every 50 ms and moves on
 * directly. Loaded native ads are kept in public static fields and lists, which outlive this
 * activity.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog.ConsentPreference;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog.GoogleMobileAdsConsentManager;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzbgi;
import com.google.android.gms.internal.ads.zzbrb;
import com.google.android.gms.internal.ads.zzbuv;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdListener;

import h.p_2;

import j2.F0_2;
import j2.G0_2;
import j2.G_2;
import j2.M0_2;
import j2.T0_2;
import j2.U0_2;
import j2.d0_2;
import j2.f1_2;
import j2.j1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import n.i1_2;

public class SplashScreenActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Only used as the tag when an interstitial load failure is logged.
     */
    private static final String TAG = "NativeAdPopulator";
    public static final int NUMBER_OF_ADS = 5;
    /**
     * Static, so the timer outlives the activity; it is built in initializeMobileAdsSdk and only
     * drives timeCompleted.
     */
    public static CountDownTimer mCountDownTimer;
    private ProgressBar progressBar;
    private TextView progress_status;
    /**
     * Starts at 0 for each activity instance and only grows. The worker thread writes it, and both
     * progress loops stop once it reaches 100.
     */
    int progressStatus = 0;
    /**
     * Built when the activity is constructed, which is on the main thread, so runnables the worker
     * threads post here run where the progress views may be touched.
     */
    private final Handler handler = new Handler();
    /**
     * Set only by the app-open load callback, together with isAdReady; showOpenAd needs both
     * before it shows anything.
     */
    private AppOpenAd appOpenAd;

    /**
     * Holds the last ad delivered to onRefreshAdLoaded; the popup click handler renders this ad.
     */
    public static NativeAd adviewNative;
    private boolean isAdReady = false;
    /**
     * Checked at step 100 before the app-open ad is shown; it starts true and nothing in this
     * class changes it.
     */
    boolean go = true;
    MyApp app;
    /**
     * Written by the countdown timer callbacks: false on every tick and true once the timer
     * finishes.
     */
    public static boolean timeCompleted;
    /**
     * Becomes true once refreshAd1 delivers an ad; the popup click handler inflates the ad layout
     * only when it is true.
     */
    public static boolean isNativeInstall;
    private LinearLayout requestPopup;
    ImageView popUpImageView;
    FrameLayout frameLayout;
    RelativeLayout layoutContainer;
    private TextView ad_hint;
    /**
     * Static, so once the popup has been opened, later clicks in any instance in the same process
     * do nothing unless other code resets it.
     */
    public static boolean IsNativeAdVisible = false;
    Animation animation;

    public static InterstitialAd interstitial;
    public static String app_number;
    ConsentPreference consentPreference;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Per-step sleep in milliseconds for runProgressLoop, copied in from the local of the same
     * name in initializeMobileAdsSdk.
     */
    int time;


    /**
     * Filled by the load listeners of loadUnifiedAds and loadUnifiedAdssmall. Nothing in this
     * class clears them, so a later pass through the splash appends to what earlier passes left.
     */
    public static List<NativeAd> mNativeAds = new ArrayList<>();
    public static List<NativeAd> mNativeAdssmall = new ArrayList<>();
    NativeAds nativeAd0;
    NativeAds nativeAd1;
    NativeAds nativeAd2;
    NativeAds nativeAd3;
    NativeAds nativeAd4;
    /**
     * Holds the five slot objects in order 0 to 4. loadNativeAds builds it before any slot load
     * starts.
     */
    public static ArrayList<NativeAds> nativeAdsList;
    public static NativeAds shareNativeAd;
    public static int adCount;
    /**
     * Makes initializeMobileAdsSdk do its work once per activity instance, even though onCreate
     * and the consent callback can both call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * Built after MobileAds.initialize and used for the interstitial load; being public static, it
     * stays reachable after this activity finishes.
     */
    public static AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Reads AppCompat statics, which forces their class initialisation.
        U0.n_2 delegateRegistry = p_2.a;
        int tintFlag = i1_2.a;

        progressBar = findViewById(R.id.progress_bar);
        progress_status = findViewById(R.id.progress_status);

        consentPreference = ConsentPreference.getInstance(SplashScreenActivity.this);
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        app = MyApp.getInstance();

        // The callback may run after the canRequestAds check below. Both paths call
        // initializeMobileAdsSdk, and only the first call gets past its guard.
        googleMobileAdsConsentManager.gatherConsent(SplashScreenActivity.this, this::onConsentResult);
        // Covers the case where consent from an earlier session already allows requests, so
        // loading starts without waiting for the callback.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            System.out.println("enterto consent 3");
            consentPreference.setConsentGiven(true);
            initializeMobileAdsSdk();
        }
    }

    /**
     * Receives the result of gathering consent. A non-null argument is an error, and its fields a
     * and b are logged.
     */
    private void onConsentResult(T3.i consentError) {
        // Even on error it records consent as given and initializes, so a failed consent flow
        // still reaches the branch chosen by MyApp's consent status.
        if (consentError != null) {
            System.out.println("enterto consent");
            consentPreference.setConsentGiven(true);
            initializeMobileAdsSdk();
            Log.w("TAGsssssssssssss ", consentError.a + ": " + consentError.b);
        }
        // If the error branch already ran, this second call returns at once because of the guard.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            System.out.println("enterto consent 1");
            consentPreference.setConsentGiven(true);
            initializeMobileAdsSdk();
        }
    }


    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so the first caller sees false and goes on, and
        // every later caller sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Initialize the Google Mobile Ads SDK.
        Handler handler;
        Runnable runner;
        long delayMillis;
        // This branch decides the whole splash flow. With a MyApp instance that reports consent,
        // ads load and the ad-aware progress starts after 100 ms. Otherwise nothing loads and the
        // plain progress starts after 900 ms.
        if (app != null && app.getConsentStatus()){
            System.out.println("consent1   " + app.getConsentStatus());
            // Two ids, a literal and the mediation_test_device_id resource, are copied into
            // testDeviceIds, which is handed to the new configuration object.
            ArrayList<String> deviceIdList = new ArrayList<>();
            deviceIdList.add("YOUR_TEST_DEVICE_ID");
            deviceIdList.add(getString(R.string.mediation_test_device_id));
            ArrayList<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.clear();
            testDeviceIds.addAll(deviceIdList);
            b2.s_2 requestConfiguration = new b2.s_2(testDeviceIds);
            M0_2 mobileAdsClient = M0_2.e();
            // getClass() throws NullPointerException on a null reference, so this fails fast if
            // e() returned null.
            mobileAdsClient.getClass();
            Object lock = mobileAdsClient.d;
            // Field g is swapped while holding the monitor of the object in field d, so code that
            // locks the same object sees either the old value or the new one. The previous value
            // is only touched in the null check.
            synchronized (lock) {
                b2.s_2 previousConfiguration = (b2.s_2) mobileAdsClient.g;
                mobileAdsClient.g = requestConfiguration;
                if ((d0_2) mobileAdsClient.f != null) {
                    previousConfiguration.getClass();
                }
            }
            // Runs after the configuration swap, so the new configuration is in place when
            // initialization starts.
            MobileAds.initialize(this);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adRequest = new AdRequest(requestBuilder);
            // On success the static interstitial field holds the ad. On failure it is reset to
            // null, so a null check tells whether one is ready.
            InterstitialAd.load(SplashScreenActivity.this, getString(R.string.inter_admob), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i(TAG, loadAdError.getMessage());
                    interstitial = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    interstitial = interstitialAd;
                }
            });

            String APP_OPEN_AD_UNIT_ID = getString(R.string.app_open_texts);
            AdRequest.Builder openRequestBuilder = new AdRequest.Builder();
            AdRequest request = new AdRequest(openRequestBuilder);

            // On success appOpenAd and isAdReady are both set. On failure nothing changes, so
            // showOpenAd later falls through to passActivity.
            AppOpenAd.load(this,
                    APP_OPEN_AD_UNIT_ID,
                    request,
                    1,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isAdReady = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                        }
                    });

            // 40000 ms in total with a tick every 50 ms. Like any CountDownTimer, it does nothing
            // until start() is called on it.
            mCountDownTimer = new CountDownTimer(40000, 50) { // 40 seconds

                @Override
                public void onTick(long millisUntilFinished) {
                    timeCompleted = false;
                }

                @Override
                public void onFinish() {
                    timeCompleted = true;
                }
            };

            // The network state picks the per-step delay: 60 ms when connected, so 100 steps take
            // about 6 s, and 20 ms offline, about 2 s. Native ads are requested only when
            // connected.
            ConnectivityManager cm = (ConnectivityManager)getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // This local shadows the field; the assignment after the branch copies it into
            // this.time, which runProgressLoop reads.
            int time =20;
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();

            if (isConnected){
                time=60;
                // Must run before the ad loads. It finds the popup views and loads the animation
                // that onRefreshAdLoaded uses once refreshAd1 delivers its ad.
                initNativeAdvanced();
                // Creates the five slot objects before their loads start; the slot listeners
                // dereference those fields.
                loadNativeAds();
                loadUnifiedAds();
                loadUnifiedAdssmall();
            } else {
                time=20;
            }
            this.time = time;

            // A Handler built without arguments binds to the calling thread's Looper, so the
            // runner starts its worker from that thread after the delay.
            handler = new Handler();
            runner = this::startAdWorker;
            delayMillis = 100;
        }
        else {
            handler = new Handler();
            runner = this::startProgressWorker;
            delayMillis = 900;
        }

        // Both branches end here. The runner only starts a background thread, which then posts
        // each UI step back through the field handler.
        handler.postDelayed(runner, delayMillis);


    }
    
    /**
     * Called by refreshAd1's load listener. With a bitmap icon it shows the icon and blinks the
     * popup. Without one it shows mic_animation, which must be an AnimationDrawable or the cast
     * below throws. Then it publishes the ad in adviewNative and makes the popup visible and
     * clickable.
     */
    private void onRefreshAdLoaded(NativeAd nativeAd) {

        isNativeInstall = true;

        Bitmap icon = getIcon(nativeAd);

        if (icon != null) {
            popUpImageView.setImageBitmap(icon);
            ad_hint.setVisibility(View.GONE);
            // The animation was set to repeat forever in initNativeAdvanced, so the blink runs
            // until the click handler cancels it.
            requestPopup.startAnimation(animation);
        } else {
            popUpImageView.setImageResource(R.drawable.mic_animation);
            requestPopup.clearAnimation();
            ad_hint.setVisibility(View.GONE);
            // This exception is not caught here, so the drawable resource must be a frame
            // animation.
            final AnimationDrawable frameAnimation = (AnimationDrawable) popUpImageView.getDrawable();
            frameAnimation.start();
        }

        adviewNative = nativeAd;

        requestPopup.setVisibility(View.VISIBLE);
        requestPopup.setEnabled(true);

    }

    /**
     * Requests one native ad for slot nativeAd0. It registers a listener through zzk and builds
     * the loader through zze; if that throws RemoteException it falls back to a loader built
     * around new T0_2(new U0_2()). The request includes the test device id. Failures are logged,
     * and the outer catch keeps any exception from reaching loadNativeAds.
     */
    private void loadNativeAdFor0() {

        try {
            Context context = getApplicationContext();
            String adUnitId = this.getString(R.string.native_adview);
            Preconditions.checkNotNull(context, "context cannot be null");
            j2.o_2 clientApi = j2.q.f.b;
            zzbrb adapterCreator = new zzbrb();
            clientApi.getClass();
            G_2 adLoaderBuilder = (G_2) new j2.k_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
            try {
                adLoaderBuilder.zzk(new zzbuv(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // nativeAd0 must already hold an object when this fires; loadNativeAds
                        // assigns all five slots before starting any load.
                        nativeAd0.setNativeAppAd(nativeAd);
                        nativeAd0.setNativeAppAdLoaded();
                    }
                }));
            } catch (RemoteException e) {
                n2.g_2.h("Failed to add google native ad listener", e);
            }

            b2.f_2 adLoader;
            try {
                adLoader = new b2.f_2(context, adLoaderBuilder.zze());
            } catch (RemoteException e) {
                n2.g_2.e("Failed to build AdLoader.", e);
                adLoader = new b2.f_2(context, new T0_2(new U0_2()));
            }

            F0_2 requestBuilder = new F0_2();

                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");

            G0_2 requestParams = new G0_2(requestBuilder);
            Context loaderContext = adLoader.a;
            zzbep.zza(loaderContext);
            // When both flags are true, the load is handed to the n2.b_2.b executor and the method
            // returns before the direct call below.
            if (((Boolean) zzbgi.zzc.zze()).booleanValue()) {
                if (((Boolean) j2.s_2.d.c.zza(zzbep.zzlg)).booleanValue()) {
                    n2.b_2.b.execute(new E.h_2(14, adLoader, requestParams));
                    return;
                }
            }
            try {
                // Direct path. The ad arrives later through the listener registered above, not
                // through a return value.
                adLoader.b.zzg(j1_2.a(loaderContext, requestParams));
                return;
            } catch (RemoteException e2) {
                n2.g_2.e("Failed to load ad.", e2);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same steps as loadNativeAdFor0, but the listener fills nativeAd1. A change to one of these
     * five methods has to be repeated in the other four.
     */
    private void loadNativeAdFor1() {
        try {
            Context context = getApplicationContext();
            String adUnitId =this.getString(R.string.native_adview);
            Preconditions.checkNotNull(context, "context cannot be null");
            j2.o_2 clientApi = j2.q.f.b;
            zzbrb adapterCreator = new zzbrb();
            clientApi.getClass();
            G_2 adLoaderBuilder = (G_2) new j2.k_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
            try {
                adLoaderBuilder.zzk(new zzbuv(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // nativeAd1 has to be assigned before this load starts, which
                        // loadNativeAds ensures.
                        nativeAd1.setNativeAppAd(nativeAd);
                        nativeAd1.setNativeAppAdLoaded();
                    }
                }));
            } catch (RemoteException e) {
                n2.g_2.h("Failed to add google native ad listener", e);
            }

            b2.f_2 adLoader;
            try {
                adLoader = new b2.f_2(context, adLoaderBuilder.zze());
            } catch (RemoteException e) {
                n2.g_2.e("Failed to build AdLoader.", e);
                adLoader = new b2.f_2(context, new T0_2(new U0_2()));
            }

            F0_2 requestBuilder = new F0_2();

                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            G0_2 requestParams = new G0_2(requestBuilder);
            Context loaderContext = adLoader.a;
            zzbep.zza(loaderContext);
            if (((Boolean) zzbgi.zzc.zze()).booleanValue()) {
                if (((Boolean) j2.s_2.d.c.zza(zzbep.zzlg)).booleanValue()) {
                    n2.b_2.b.execute(new E.h_2(14, adLoader, requestParams));
                    return;
                }
            }
            try {
                adLoader.b.zzg(j1_2.a(loaderContext, requestParams));
                return;
            } catch (RemoteException e2) {
                n2.g_2.e("Failed to load ad.", e2);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same steps as loadNativeAdFor0, with the listener filling nativeAd2.
     */
    private void loadNativeAdFor2() {

        try {
            Context context = getApplicationContext();
            String adUnitId = this.getString(R.string.native_adview);
            Preconditions.checkNotNull(context, "context cannot be null");
            j2.o_2 clientApi = j2.q.f.b;
            zzbrb adapterCreator = new zzbrb();
            clientApi.getClass();
            G_2 adLoaderBuilder = (G_2) new j2.k_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
            try {
                adLoaderBuilder.zzk(new zzbuv(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        nativeAd2.setNativeAppAd(nativeAd);
                        nativeAd2.setNativeAppAdLoaded();
                    }
                }));
            } catch (RemoteException e) {
                n2.g_2.h("Failed to add google native ad listener", e);
            }

            b2.f_2 adLoader;
            try {
                adLoader = new b2.f_2(context, adLoaderBuilder.zze());
            } catch (RemoteException e) {
                n2.g_2.e("Failed to build AdLoader.", e);
                adLoader = new b2.f_2(context, new T0_2(new U0_2()));
            }

            F0_2 requestBuilder = new F0_2();

                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            G0_2 requestParams = new G0_2(requestBuilder);
            Context loaderContext = adLoader.a;
            zzbep.zza(loaderContext);
            if (((Boolean) zzbgi.zzc.zze()).booleanValue()) {
                if (((Boolean) j2.s_2.d.c.zza(zzbep.zzlg)).booleanValue()) {
                    n2.b_2.b.execute(new E.h_2(14, adLoader, requestParams));
                    return;
                }
            }
            try {
                adLoader.b.zzg(j1_2.a(loaderContext, requestParams));
                return;
            } catch (RemoteException e2) {
                n2.g_2.e("Failed to load ad.", e2);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same steps as loadNativeAdFor0, with the listener filling nativeAd3.
     */
    private void loadNativeAdFor3() {
        try {
            Context context = getApplicationContext();
            String adUnitId = this.getString(R.string.native_adview);
            Preconditions.checkNotNull(context, "context cannot be null");
            j2.o_2 clientApi = j2.q.f.b;
            zzbrb adapterCreator = new zzbrb();
            clientApi.getClass();
            G_2 adLoaderBuilder = (G_2) new j2.k_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
            try {
                adLoaderBuilder.zzk(new zzbuv(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        nativeAd3.setNativeAppAd(nativeAd);
                        nativeAd3.setNativeAppAdLoaded();
                    }
                }));
            } catch (RemoteException e) {
                n2.g_2.h("Failed to add google native ad listener", e);
            }

            b2.f_2 adLoader;
            try {
                adLoader = new b2.f_2(context, adLoaderBuilder.zze());
            } catch (RemoteException e) {
                n2.g_2.e("Failed to build AdLoader.", e);
                adLoader = new b2.f_2(context, new T0_2(new U0_2()));
            }

            F0_2 requestBuilder = new F0_2();

                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            G0_2 requestParams = new G0_2(requestBuilder);
            Context loaderContext = adLoader.a;
            zzbep.zza(loaderContext);
            if (((Boolean) zzbgi.zzc.zze()).booleanValue()) {
                if (((Boolean) j2.s_2.d.c.zza(zzbep.zzlg)).booleanValue()) {
                    n2.b_2.b.execute(new E.h_2(14, adLoader, requestParams));
                    return;
                }
            }
            try {
                adLoader.b.zzg(j1_2.a(loaderContext, requestParams));
                return;
            } catch (RemoteException e2) {
                n2.g_2.e("Failed to load ad.", e2);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same steps as loadNativeAdFor0, with the listener filling nativeAd4, the last slot in
     * nativeAdsList.
     */
    private void loadNativeAdFor4() {

        try {
            Context context = getApplicationContext();
            String adUnitId = this.getString(R.string.native_adview);
            Preconditions.checkNotNull(context, "context cannot be null");
            j2.o_2 clientApi = j2.q.f.b;
            zzbrb adapterCreator = new zzbrb();
            clientApi.getClass();
            G_2 adLoaderBuilder = (G_2) new j2.k_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
            try {
                adLoaderBuilder.zzk(new zzbuv(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        nativeAd4.setNativeAppAd(nativeAd);
                        nativeAd4.setNativeAppAdLoaded();
                    }
                }));
            } catch (RemoteException e) {
                n2.g_2.h("Failed to add google native ad listener", e);
            }

            b2.f_2 adLoader;
            try {
                adLoader = new b2.f_2(context, adLoaderBuilder.zze());
            } catch (RemoteException e) {
                n2.g_2.e("Failed to build AdLoader.", e);
                adLoader = new b2.f_2(context, new T0_2(new U0_2()));
            }

            F0_2 requestBuilder = new F0_2();

                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");

            G0_2 requestParams = new G0_2(requestBuilder);
            Context loaderContext = adLoader.a;
            zzbep.zza(loaderContext);
            if (((Boolean) zzbgi.zzc.zze()).booleanValue()) {
                if (((Boolean) j2.s_2.d.c.zza(zzbep.zzlg)).booleanValue()) {
                    n2.b_2.b.execute(new E.h_2(14, adLoader, requestParams));
                    return;
                }
            }
            try {
                adLoader.b.zzg(j1_2.a(loaderContext, requestParams));
                return;
            } catch (RemoteException e2) {
                n2.g_2.e("Failed to load ad.", e2);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the popup and container views, hides the container, wires the popup click that swaps
     * the popup for the ad, then starts refreshAd1. Any failure, such as a missing view id, is
     * caught and printed, so the progress flow is not interrupted.
     */
    private void initNativeAdvanced() {
        try {
            requestPopup = findViewById(R.id.requestPopup);
            frameLayout = findViewById(R.id.nativeAdView);
            layoutContainer = findViewById(R.id.ll_nat_parent);
            animation = AnimationUtils.loadAnimation(SplashScreenActivity.this, R.anim.blink);
            popUpImageView = findViewById(R.id.popUpImageView);
            ad_hint = findViewById(R.id.ad_hint);


            // Setting a click listener makes the container clickable, so touches on it are
            // consumed instead of reaching views behind it.
            layoutContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


            layoutContainer.setVisibility(View.GONE);


            requestPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                            // The static flag limits the swap to one time. The first click stops
                            // the blink, hides and disables the popup, and shows the container.
                            if (!IsNativeAdVisible) {
                                animation.cancel();
                                animation.reset();
                                requestPopup.clearAnimation();
                                requestPopup.setVisibility(View.GONE);
                                requestPopup.setEnabled(false);
                                layoutContainer.setVisibility(View.VISIBLE);
                                IsNativeAdVisible = true;

                                if (layoutContainer.getVisibility() != View.VISIBLE)
                                    return;

                                // If no ad has been delivered yet, the container is shown without
                                // inflating an ad view.
                                if (isNativeInstall){
                                    View adView = getLayoutInflater().inflate(R.layout.ad_site, null);

                                    NativeAdView adsView = adView.findViewById(R.id.ad_view);

                                    populateUnifiedNativeAdView1(adviewNative, adsView);
                                    // Clearing the frame before adding keeps at most one ad view
                                    // in it.
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(adView);
                                }
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Set before refreshAd1, so the repeat count is already in place when
            // onRefreshAdLoaded starts the animation.
            animation.setRepeatCount(Animation.INFINITE);
            refreshAd1();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the main thread with the value posted for its step, so only the last step reaches
     * 100. At 100 it marks an ad as showing and hands over to showOpenAd, which always ends in
     * passActivity.
     */
    private void updateProgressAndShowOpenAd(int progressStatus) {
        progressBar.setProgress(progressStatus);
        progress_status.setText(getResources().getString(R.string.loading) + " " + progressStatus + " %");
        if (progressStatus == 100 && go) {
            // The static flag on Openads is raised before showOpenAd runs, whichever way
            // showOpenAd then goes.
            Openads.isShowingAd = true;
            showOpenAd();
        }
    }


    /**
     * Runs on a worker thread for exactly 100 steps from 0. Each step posts a UI update and sleeps
     * `time` ms, so at 60 ms the bar reaches 100 after about 6 s.
     */
    private void runProgressLoop()
    {
        while (progressStatus < 100) {
            progressStatus+=1;
            // The callback gets the value of this step, whenever the main thread runs it.
            int status = progressStatus;
            handler.post(() -> updateProgressAndShowOpenAd(status));
            try {
                // An interrupt is caught and printed, so it only cuts one sleep short and the loop
                // carries on.
                Thread.sleep(time);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The loop sleeps, so it runs on its own thread to keep the main thread free; its updates come
     * back through handler.
     */
    private void startAdWorker()
    {
        new Thread(this::runProgressLoop).start();
    }


    /**
     * UI update for the plain path, with the value posted for its step. At 100 it opens
     * MainActivity without any ad.
     */
    private void updateProgressThenPass(int progressStatus) {
        progressBar.setProgress(progressStatus);
        progress_status.setText(getResources().getString(R.string.loading) + " " + progressStatus + " %");
        // Only the post made for the last step carries 100, so passActivity runs once.
        if (progressStatus == 100) {
            passActivity();
        }
    }

    /**
     * Same loop as runProgressLoop with a fixed 50 ms sleep: 100 steps take about 5 s, after the
     * 900 ms start delay.
     */
    private void runFastProgressLoop()
    {
        while (progressStatus < 100) {
            progressStatus++;
            int status = progressStatus;
            handler.post(() -> updateProgressThenPass(status));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void startProgressWorker()
    {
        new Thread(this::runFastProgressLoop).start();
    }

    /**
     * Builds the list and all five slots first, then requests one ad per slot in order 0 to 4.
     * Each load's listener dereferences its slot field, so the slots must exist before any load
     * runs.
     */
    private void loadNativeAds()
    {
        try {
            nativeAdsList = new ArrayList<>();
            nativeAd0 = new NativeAds();
            nativeAd1 = new NativeAds();
            nativeAd2 = new NativeAds();
            nativeAd3 = new NativeAds();
            nativeAd4 = new NativeAds();
            nativeAdsList.add(nativeAd0);
            nativeAdsList.add(nativeAd1);
            nativeAdsList.add(nativeAd2);
            nativeAdsList.add(nativeAd3);
            nativeAdsList.add(nativeAd4);
            loadNativeAdFor0();
            loadNativeAdFor1();
            loadNativeAdFor2();
            loadNativeAdFor3();
            loadNativeAdFor4();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * These static methods forward to the private instance methods, so a caller holding an
     * activity reference can drive them.
     */
    public static void runProgressLoop(SplashScreenActivity activity) {
        activity.runProgressLoop();
    }

    public static void runFastProgressLoop(SplashScreenActivity activity) {
        activity.runFastProgressLoop();
    }

    /**
     * Passes the current field value, whereas the loop passes a per-step copy; if the field reads
     * 100, this path can also trigger showOpenAd.
     */
    public static void updateProgressAndShowOpenAd(SplashScreenActivity activity) {
        activity.updateProgressAndShowOpenAd(activity.progressStatus);
    }

    /**
     * Forwards the current field value; at 100 this opens MainActivity.
     */
    public static void updateProgressThenPass(SplashScreenActivity activity) {
        activity.updateProgressThenPass(activity.progressStatus);
    }

    public static void startAdWorker(SplashScreenActivity activity) {
        activity.startAdWorker();
    }

    public static void startProgressWorker(SplashScreenActivity activity) {
        activity.startProgressWorker();
    }

    /**
     * finish() removes the splash from the back stack, so going back from MainActivity does not
     * return here.
     */
    private void passActivity() {
        Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the ad only when isAdReady and appOpenAd are both set; otherwise it moves on at once.
     * Once shown, a failure to show moves on, and dismissal sets MyApp.openadshow first and then
     * moves on.
     */
    private void showOpenAd() {
        if (isAdReady && appOpenAd != null) {
            appOpenAd.show(SplashScreenActivity.this);
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    passActivity();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    try {
                        MyApp.openadshow = true;
                        passActivity();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } else {
            passActivity();
        }
    }

    /**
     * Returns null when the ad has no icon, when the icon has no drawable, or when the drawable is
     * not a BitmapDrawable: the cast throws and the catch returns null. onRefreshAdLoaded treats
     * null as the cue to use the animated fallback.
     */
    private Bitmap getIcon(NativeAd nativeAd) {
        Bitmap icon;

        try {
            NativeAd.Image iconCache = nativeAd.getIcon();
            if (iconCache == null) {
                return null;
            }
            Drawable iconDrawable = iconCache.getDrawable();
            if (iconDrawable == null) {
                return null;
            }
            icon = ((BitmapDrawable) iconDrawable).getBitmap();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return icon;
    }

    /**
     * Binds the ad to the inflated ad_site view. It registers each asset view with adView, fills
     * each one that has the expected widget type, and hides those whose asset is null. A null ad
     * or view leaves everything untouched, and any exception is printed.
     */
    private void populateUnifiedNativeAdView1(NativeAd nativeAd, NativeAdView adView) {


        if (nativeAd != null && adView != null) {

            try {

                adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));

                // Set other ad assets.
                View headlineView = adView.findViewById(R.id.ad_headline);
                View bodyView = adView.findViewById(R.id.ad_description);
                View callToActionView = adView.findViewById(R.id.ad_call_to_action);
                View iconView = adView.findViewById(R.id.ad_app_icon);
                View priceView = adView.findViewById(R.id.ad_price);
                View starRatingView = adView.findViewById(R.id.ad_stars);
                View storeView = adView.findViewById(R.id.ad_store);
                adView.setHeadlineView(headlineView);
                adView.setBodyView(bodyView);
                adView.setCallToActionView(callToActionView);
                adView.setIconView(iconView);
                adView.setPriceView(priceView);
                adView.setStarRatingView(starRatingView);
                adView.setStoreView(storeView);

                // instanceof is false for a null view, so a missing id is skipped instead of
                // throwing.
                if (headlineView instanceof TextView) {
                    ((TextView) headlineView).setText(nativeAd.getHeadline());
                }

                if (bodyView instanceof TextView) {
                    // INVISIBLE keeps the view's space in the layout; the icon below uses GONE and
                    // gives its space up.
                    if (nativeAd.getBody() == null) {
                        bodyView.setVisibility(View.INVISIBLE);
                    } else {
                        bodyView.setVisibility(View.VISIBLE);
                        ((TextView) bodyView).setText(nativeAd.getBody());
                    }
                }

                if (callToActionView instanceof Button) {
                    if (nativeAd.getCallToAction() == null) {
                        callToActionView.setVisibility(View.INVISIBLE);
                    } else {
                        callToActionView.setVisibility(View.VISIBLE);
                        ((Button) callToActionView).setText(nativeAd.getCallToAction());
                    }
                }

                if (iconView instanceof ImageView) {
                    if (nativeAd.getIcon() == null) {
                        iconView.setVisibility(View.GONE);
                    } else {
                        ((ImageView) iconView).setImageDrawable(
                                nativeAd.getIcon().getDrawable());
                        iconView.setVisibility(View.VISIBLE);
                    }
                }

                if (priceView instanceof TextView) {
                    if (nativeAd.getPrice() == null) {
                        priceView.setVisibility(View.INVISIBLE);
                    } else {
                        priceView.setVisibility(View.VISIBLE);
                        ((TextView) priceView).setText(nativeAd.getPrice());
                    }
                }

                if (storeView instanceof TextView) {
                    if (nativeAd.getStore() == null) {
                        storeView.setVisibility(View.INVISIBLE);
                    } else {
                        storeView.setVisibility(View.VISIBLE);
                        ((TextView) storeView).setText(nativeAd.getStore());
                    }
                }

                if (starRatingView instanceof RatingBar) {
                    if (nativeAd.getStarRating() == null) {
                        starRatingView.setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) starRatingView)
                                .setRating(nativeAd.getStarRating().floatValue());
                        starRatingView.setVisibility(View.VISIBLE);
                    }
                }

                // Attached last, after every asset view is registered and filled.
                adView.setNativeAd(nativeAd);

            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads the single ad for the popup and hands it to onRefreshAdLoaded. Unlike the slot
     * loaders, it uses the activity itself as context and also sets an AdListener through zzl.
     */
    private void refreshAd1() {
        try {
            String adUnitId = this.getString(R.string.native_adview);
            j2.o_2 clientApi = j2.q.f.b;
            zzbrb adapterCreator = new zzbrb();
            clientApi.getClass();
            G_2 adLoaderBuilder = (G_2) new j2.k_2(clientApi, this, adUnitId, adapterCreator).d(this, false);
            try {
                adLoaderBuilder.zzk(new zzbuv(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        onRefreshAdLoaded(nativeAd);
                    }
                }));
            } catch (RemoteException e) {
                n2.g_2.h("Failed to add google native ad listener", e);
            }

            try {
                adLoaderBuilder.zzl(new f1_2(new AdListener() {
                    // Failure is ignored, so the popup keeps whatever state the layout gave it.
                    public void onAdFailedToLoad(int errorcode) {
                    }
                }));
            } catch (RemoteException e) {
                n2.g_2.h("Failed to set AdListener.", e);
            }
            b2.f_2 adLoader;
            try {
                adLoader = new b2.f_2(this, adLoaderBuilder.zze());
            } catch (RemoteException e) {
                n2.g_2.e("Failed to build AdLoader.", e);
                adLoader = new b2.f_2(this, new T0_2(new U0_2()));
            }

            F0_2 requestBuilder = new F0_2();
                // Same test device id as the other loaders.
                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            G0_2 requestParams = new G0_2(requestBuilder);
            Context loaderContext = adLoader.a;
            zzbep.zza(loaderContext);
            if (((Boolean) zzbgi.zzc.zze()).booleanValue()) {
                if (((Boolean) j2.s_2.d.c.zza(zzbep.zzlg)).booleanValue()) {
                    n2.b_2.b.execute(new E.h_2(14, adLoader, requestParams));
                    return;
                }
            }
            try {
                // No return is needed here because nothing follows; a RemoteException is only
                // logged.
                adLoader.b.zzg(j1_2.a(loaderContext, requestParams));
            } catch (RemoteException e2) {
                n2.g_2.e("Failed to load ad.", e2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests ads through a single zzh call, passing 5, the same value as NUMBER_OF_ADS. Each
     * delivered ad is appended to the static mNativeAds. Unlike the single-ad loaders, it always
     * makes the direct call and never checks the executor flags.
     */
    public void loadUnifiedAds() {

        try {

            Context context = getApplicationContext();
            String adUnitId = this.getString(R.string.native_adview);
            Preconditions.checkNotNull(context, "context cannot be null");
            j2.o_2 clientApi = j2.q.f.b;
            zzbrb adapterCreator = new zzbrb();
            clientApi.getClass();
            G_2 adLoaderBuilder = (G_2) new j2.k_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
            try {
                adLoaderBuilder.zzk(new zzbuv(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Appends without a size check, so the list length depends only on how
                        // many ads arrive.
                        mNativeAds.add(nativeAd);
                    }
                }));
            } catch (RemoteException e) {
                n2.g_2.h("Failed to add google native ad listener", e);
            }

            b2.f_2 adLoader;
            try {
                adLoader = new b2.f_2(context, adLoaderBuilder.zze());
            } catch (RemoteException e) {
                n2.g_2.e("Failed to build AdLoader.", e);
                adLoader = new b2.f_2(context, new T0_2(new U0_2()));
            }

            F0_2 requestBuilder = new F0_2();
                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            G0_2 requestParams = new G0_2(requestBuilder);
            try {
                adLoader.b.zzh(j1_2.a(adLoader.a, requestParams), 5);
            } catch (RemoteException e2) {
                n2.g_2.e("Failed to load ads.", e2);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as loadUnifiedAds, with the same native_adview unit, but delivered ads are appended to
     * mNativeAdssmall.
     */
    public void loadUnifiedAdssmall() {

        try {

            Context context = getApplicationContext();
            String adUnitId = this.getString(R.string.native_adview);
            Preconditions.checkNotNull(context, "context cannot be null");
            j2.o_2 clientApi = j2.q.f.b;
            zzbrb adapterCreator = new zzbrb();
            clientApi.getClass();
            G_2 adLoaderBuilder = (G_2) new j2.k_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
            try {
                adLoaderBuilder.zzk(new zzbuv(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        mNativeAdssmall.add(nativeAd);
                    }
                }));
            } catch (RemoteException e) {
                n2.g_2.h("Failed to add google native ad listener", e);
            }

            b2.f_2 adLoader;
            try {
                adLoader = new b2.f_2(context, adLoaderBuilder.zze());
            } catch (RemoteException e) {
                n2.g_2.e("Failed to build AdLoader.", e);
                adLoader = new b2.f_2(context, new T0_2(new U0_2()));
            }

            F0_2 requestBuilder = new F0_2();
                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            G0_2 requestParams = new G0_2(requestBuilder);
            try {
                adLoader.b.zzh(j1_2.a(adLoader.a, requestParams), 5);
            } catch (RemoteException e2) {
                n2.g_2.e("Failed to load ads.", e2);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
