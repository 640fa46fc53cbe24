/*
 * Holds one native ad and a loaded flag for other code to read; the flag starts false, and
 * setNativeAppAdLoaded can only move it to true, never back.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAds {
    private boolean isNativeAppAdLoaded=false;

    private NativeAd nativeAppAd;

    public NativeAd getUnifiedNativeAppAd() {

        return nativeAppAd;
    }
    public void setNativeAppAd(NativeAd nativeAd) {
        this.nativeAppAd = nativeAd;
    }

    public boolean isNativeAppAdLoaded() {
        return isNativeAppAdLoaded;
    }
    public void setNativeAppAdLoaded(





    ) {
        isNativeAppAdLoaded = true;
    }

}
