/*
 * Shows the privacy policy screen, with an adaptive banner ad when the device is online and
 * consent is given, and with both ad containers hidden otherwise. The back arrow view and the
 * system back action both finish the activity.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Privacy_policy extends androidx.appcompat.app.AppCompatActivity {

    ImageView back_tn;
    RelativeLayout ad_lay;
    FrameLayout add_bannerlayout;

    /**
     * Read when the activity object is built; may be null if MyApp has no instance yet, which the
     * check in onCreate guards.
     */
    MyApp app = MyApp.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_privacy_policy);
            back_tn = findViewById(R.id.back);
            ad_lay = findViewById(R.id.AdviewParentLayout);
            add_bannerlayout = findViewById(R.id.add_bannerlayout);

            // All three conditions must hold to request an ad; if any fails, both containers
            // collapse with GONE so they take no space.
            if (MyApp.isOnline(getApplicationContext()) && app !=null && app.getConsentStatus())
            {
                loadbanner();
                add_bannerlayout.setVisibility(View.VISIBLE);
                ad_lay.setVisibility(View.VISIBLE);
            } else {
                ad_lay.setVisibility(View.GONE);

                add_bannerlayout.setVisibility(View.GONE);

            }

            back_tn.setOnClickListener(this::closeScreen);
        } catch (Exception e) {
            n0.a_2.w(e, new StringBuilder("An error occurred: "), "TAG", e);

        }

         // Registered outside the try block so back still closes the screen even if the layout
         // setup threw.
         OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed( ) {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Static entry point that forwards to the private closeScreen.
     */
    public static void onBackClick(Privacy_policy privacyPolicy, View view) {
        privacyPolicy.closeScreen(view);
    }

    private void closeScreen(View view) {
        finish();
    }




    /**
     * The ad view is added to the container first, then given its unit ID and size, both of which
     * must be set before loadAd runs.
     */
    public void loadbanner() {
        try {
            ViewGroup adContainerView = findViewById(R.id.add_bannerlayout);

            BaseAdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.bannerads));
            adContainerView.addView(adView);


            AdRequest adRequest = new AdRequest(new AdRequest.Builder());

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Adaptive banners take width in dp: pixels divided by density, truncated, e.g. 1080
            // px at density 2.75 gives 392 dp, from which the SDK picks a banner height for the
            // current orientation.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

            adView.setAdSize(adSize);

            adView.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();

        }


    }


}
