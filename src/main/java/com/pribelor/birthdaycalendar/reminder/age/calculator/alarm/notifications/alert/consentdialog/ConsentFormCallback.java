package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog;

import T3.b_2;
import T3.i;

/**
 * Passes the form result to the gathering listener. It is used both when no form is needed and
 * when a form is dismissed.
 */
public final class ConsentFormCallback implements b_2 {
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    /**
     * The listener is kept as given and is called with whatever error arrives, including null.
     */
    public ConsentFormCallback(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    // This callback is invoked when the consent form is dismissed.
    @Override
    public final void a(i formError) {
        // Pass the formError (if any) to the onConsentGatheringCompleteListener's
        // consentGatheringComplete method.
        GoogleMobileAdsConsentManager.
                notifyConsentGatheringComplete(this.listener, formError);
    }

}
