package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

/**
 * Holds one native ad and a loaded flag. The flag can only go from false to true.
 */
public class NativeAds {
    private boolean isNativeAppAdLoaded=false;

    private s2.f_2 nativeAppAd;

    public s2.f_2 getUnifiedNativeAppAd() {

        return nativeAppAd;
    }
    public void setNativeAppAd(s2.f_2 nativeAd) {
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
