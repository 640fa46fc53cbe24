/*
 * Contact screen that collects a user name and a free-text message and hands them to a mail app.
 * onCreate binds the views, shows a banner ad only when the device is online and consent is given,
 * and wires the back button, submit button and system back. Submit runs opengmail, which builds
 * one body from the app version, name, device fields, external storage figures passed through
 * formatSize, and the typed text, then opens a send chooser. The remaining getters format device
 * facts on request.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.appcompat.app.AppCompatActivity;


import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.Locale;

public class ContactUsActivity extends AppCompatActivity {
    private static final String TAG = ("MainActivity1234554321");
    TextInputEditText edt_name;
    EditText edt_suggestion;
    LinearLayout submit;

    ImageButton back_tn;
    RelativeLayout edt_suggestion_parent;
    RelativeLayout ad_lay;
    FrameLayout add_bannerlayout;
    /**
     * Fetched once when the activity object is constructed; onCreate checks it for null before
     * asking for consent status.
     */
    MyApp app = MyApp.getInstance();

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        edt_name = findViewById(R.id.edt_name);
        edt_suggestion = findViewById(R.id.edt_suggestion);
        submit = findViewById(R.id.submit);
        back_tn = findViewById(R.id.back_tn);
        edt_suggestion_parent = findViewById(R.id.edt_suggestion_parent);

        ad_lay = findViewById(R.id.ad_lay);
        add_bannerlayout = findViewById(R.id.add_bannerlayout);

        // Ads load only if the network is available, the app instance exists and consent is
        // granted. Otherwise both ad containers are GONE, so they take no layout space.
        if (MyApp.isOnline(getApplicationContext()) && app != null && app.getConsentStatus()) {
            loadbanner();
            add_bannerlayout.setVisibility(View.VISIBLE);
            ad_lay.setVisibility(View.VISIBLE);
        } else {
            add_bannerlayout.setVisibility(View.GONE);
            ad_lay.setVisibility(View.GONE);
        }


        // A tap anywhere in the suggestion box's parent moves focus off the name field and into
        // the suggestion field, then raises the keyboard.
        edt_suggestion_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edt_name.hasFocus()){
                    edt_name.clearFocus();
                }
                edt_suggestion.requestFocus();
                showSoftKeyboard(edt_suggestion);
            }
        });
        // Back and submit share one listener class; only the integer argument differs between
        // them.
        back_tn.setOnClickListener(new ContactUsClickListener(this,0));
        submit.setOnClickListener(new ContactUsClickListener(this,1));



        // System back closes the screen just as the back button does.
        OnBackPressedCallback backPressedCallBack = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backPressedCallBack);

    }

    /**
     * Static entry point that forwards to the private back handler, so code outside this class can
     * trigger it given the activity.
     */
    public static void onBackButtonClick(ContactUsActivity contactUsActivity, View view) {
        contactUsActivity.handleBackClick(view);
    }

    public static void onSubmitClick(ContactUsActivity contactUsActivity, View view) {
        contactUsActivity.handleSubmitClick(view);
    }

    /**
     * Any exception escaping opengmail is logged instead of propagating out of the click.
     */
    private void handleSubmitClick(View view) {
        try {
            opengmail();
        } catch (Exception e) {
            Log.e("TAG", "An error occurred: " + e.getMessage(), e);


        }
    }

    /**
     * Example: release 14 with SDK 34 yields "14 (SDK 34)".
     */
    public String getAndroidVersion() {
        return "" + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
    }

    /**
     * Sizes the banner to the screen width in density-independent pixels. Example: 1080 px at
     * density 2.75 gives 392 after truncation, which is passed to the anchored adaptive size for
     * the current orientation. Any failure is logged, and the frame is left without a loaded ad.
     */
    public void loadbanner() {
        try {
            FrameLayout bannerframe = findViewById(R.id.add_bannerlayout);
            BaseAdView adView = new AdView(ContactUsActivity.this);
            adView.setAdUnitId(getString(R.string.anker_adaptive));
            bannerframe.addView(adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);


            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ContactUsActivity.this, adWidth));
            adView.loadAd(adRequest);
        } catch (Exception e) {
            Log.e("TAG", "An error occurred: " + e.getMessage(), e);
        }
    }

    /**
     * Divides the byte count by 1024 up to three times, truncating at each step, then inserts
     * thousands separators and appends the unit; no unit means plain bytes. Example: 5,368,709,120
     * becomes 5,242,880 KB, then 5,120 MB, then 5, giving "5GB".
     */
    private String formatSize(long v) {
        String suffix = null;
        if (v >= 1024) {
            suffix = "KB";
            v /= 1024;
            if (v >= 1024) {
                suffix = "MB";
                v /= 1024;
                if (v >= 1024) {
                    suffix = "GB";
                    v /= 1024;
                }
            }
        }
        StringBuilder resultBuilder = new StringBuilder(Long.toString(v));
        // Commas are inserted from the right every three digits. For "1023" the offset starts at
        // 1, giving "1,023", and values of three or fewer digits get none.
        int commaOffset = resultBuilder.length() - 3;
        while (commaOffset > 0) {
            resultBuilder.insert(commaOffset, ',');
            commaOffset -= 3;
        }
        if (suffix != null) resultBuilder.append(suffix);
        return resultBuilder.toString();
    }

    private void handleBackClick(View view) {
        finish();
    }

    /**
     * Both fields are read first, so the message holds the text present when submit was pressed.
     */
    private void opengmail() {
        String userName = edt_name.getText().toString();
        String suggestion = edt_suggestion.getText().toString();
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL,
                    new String[]{"support@mail.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            // A failed version lookup is only logged, so the rest of the message is still built.
            try {
                i.putExtra(Intent.EXTRA_TEXT, "App Version: "
                        + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "opengmail: ", e);
            }

            // Reads back the version line just stored, so the later sections are appended after
            // it.
            String text = i.getStringExtra(Intent.EXTRA_TEXT);
            text += "\n\nUser Name: " + userName + "\n" +
                    "\n" +
                    "Manufacturer: " + Build.MANUFACTURER + "\n" +
                    "Device Model: " + Build.MODEL + "\n" +
                    "Device Brand: " + Build.BRAND + "\n" +
                    "Android Version: " + Build.VERSION.RELEASE + "\n" +
                    "SDK Version: " + Build.VERSION.SDK_INT + "\n";


            // Used space is total minus free on the external storage root, and each figure goes
            // through formatSize.
            File root = Environment.getExternalStorageDirectory();
            long total = root.getTotalSpace();
            long free = root.getFreeSpace();
            String storage = "" +
                    " Storage Total: " + formatSize(total) + "\n" +
                    " Storage Used: " + formatSize(total - free) + "\n" +
                    " Storage Free: " + formatSize(free) + "\n";
            text += storage;
            text += "\n\n The data collected serves the sole purpose of error-checking and poses no threat to your device's security or functionality.";


            text += "\n\nExplain your issue:\n" + suggestion;

            // The finished body replaces the version-only text stored earlier.
            i.putExtra(Intent.EXTRA_TEXT, text);
            i.setType("text/html");
            // setPackage limits matching to the one named package. Any exception in this block
            // ends in the short toast below.
            i.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(i, "Send mail"));
        } catch (Exception e) {
            Toast.makeText(this, "Request failed try again",
                    Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Shows the keyboard only when the view actually takes focus.
     */
    private void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    /**
     * Multiplies block size by available blocks on the data partition, divides by 1024^3 and
     * prints two decimals in the default locale, so the separator may be a comma.
     */
    @SuppressLint("DefaultLocale")
    public String getAvailableInternalStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return String.format("%.2f GB", (stat.getBlockSizeLong() * stat.getAvailableBlocksLong()) / 1.073741824E09);
    }

    /**
     * Applies the same GB formatting to the available-memory figure from ActivityManager.
     */
    @SuppressLint("DefaultLocale")
    public String getAvailableRAM(Context context) {
        ActivityManager actManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        return String.format("%.2f GB", memInfo.availMem / 1.073741824E09);
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Returns the default locale's language name, itself rendered in that locale.
     */
    public String getLocale() {
        return Locale.getDefault().getDisplayLanguage();
    }

    /**
     * Like getAvailableInternalStorage, but counts all blocks instead of only the available ones.
     */
    @SuppressLint("DefaultLocale")
    public String getTotalInternalStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return String.format("%.2f GB", (stat.getBlockSizeLong() * stat.getBlockCountLong()) / 1.073741824E09);
    }

    /**
     * Total-memory counterpart of getAvailableRAM.
     */
    @SuppressLint("DefaultLocale")
    public String getTotalRAM(Context context) {
        ActivityManager actManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        return String.format("%.2f GB", memInfo.totalMem / 1.073741824E09);
    }
}
