/*
 * Shows the terms screen and, only when the device is online and MyApp reports consent, loads an
 * adaptive banner ad into its container; otherwise both ad layouts are hidden. The toolbar back
 * button, system back and dispatchFinishClick all just finish the activity.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class TermsAndConditions extends androidx.appcompat.app.AppCompatActivity {

    ImageView back_tn;
    RelativeLayout ad_lay ;
    /**
     * Taken from MyApp when the activity is constructed; onCreate checks it for null before asking
     * for consent.
     */
    MyApp app = MyApp.getInstance();
    FrameLayout add_bannerlayout;
    /**
     * Builds the banner in code and sizes it to the screen width in dp, so 1080 pixels at density
     * 2.75 gives 392 after the cast truncates. Any failure is only logged and leaves the container
     * empty.
     */
    public void loadbanner() {
        try {
            FrameLayout adContainerView = findViewById(R.id.my_templates_banner_container);
            BaseAdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_1));
            adContainerView.addView(adView);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            float density = metrics.density;
            float widthPixels = metrics.widthPixels;
            int adWidth = (int) (widthPixels / density);
            // The anchored adaptive size picks a banner height for that width in the current
            // orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);

        } catch (Exception e) {
            Log.w("TAG", "An error occurred: " + e.getMessage(), e);
        }
    }

    public static void dispatchFinishClick(TermsAndConditions termsAndConditions, View view) {
        termsAndConditions.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If inflating or binding throws, the error is only logged and the back callback below is
        // still registered.
        try {
            setContentView(R.layout.activity_terms_and_condition);

            back_tn=findViewById(R.id.back_btn);
            ad_lay =findViewById (R. id.ad_lay);
            add_bannerlayout =findViewById (R. id.my_templates_banner_container);
            // MyApp.isOnline is checked first, then the null check on app, before getConsentStatus
            // is called.
            if(MyApp.isOnline(getApplicationContext() ) && app!=null &&app.getConsentStatus()) {
                loadbanner();
                add_bannerlayout.setVisibility(View.VISIBLE);
               ad_lay.setVisibility(View.VISIBLE);
            }
            else {
                ad_lay.setVisibility(View.GONE);
              add_bannerlayout.setVisibility(View.GONE);
            }

            back_tn.setOnClickListener(v -> finish());



        }
        catch (Exception e) {
            Log.w("TAG", "An error occurred: " + e.getMessage(), e);
        }
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enable by default */) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
