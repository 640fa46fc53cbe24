package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.consentdialog;

import T3.b_2;
import T3.f_2;
import T3.g_2;
import T3.h_2;
import T3.i;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;

/**
 * Manages consent for Google Mobile Ads.
 * This class handles the process of gathering user consent for ads and determining if the form is
 * available. It provides methods to check if ads can be requested, if privacy options are required,
 * and to show the privacy options form.
 */
public class GoogleMobileAdsConsentManager {

    // The ConsentInformation instance used for managing consent.
    private final g_2 consentInformation;
    /**
     * Receives null when gathering ends without error, and otherwise the form or update error.
     */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(i error);
    }

    // Loads and shows the consent form when one is required, then notifies the listener.
    private static void gatherConsentForActivity(Activity activity,
                                                 OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        // Initialize a callback to handle the completion of the consent gathering process.
        ConsentFormCallback onConsentFormDismissedListener = new ConsentFormCallback(onConsentGatheringCompleteListener);

        // If ads can already be requested, call the listener immediately without form display.
        if (zza.zza(activity).zzb().canRequestAds()) {
            // A null error tells the listener that consent was gathered without showing a form.
            onConsentFormDismissedListener.a(/* formError= */ null);
            return;
        }

        // Obtain the consent form loader.
        zzbn formLoader = zza.zza(activity).zzc();
        zzcr.zza();

        // Hand the activity and onConsentFormDismissedListener to the form loader.
        formLoader.zzb(new zzbl(activity, onConsentFormDismissedListener),
                new zzbm(onConsentFormDismissedListener));
    }

    // This method is called once the consent form is dismissed.
    // It invokes the onConsentGatheringCompleteListener's consentGatheringComplete method.
    static void notifyConsentGatheringComplete(
            OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, i formError) {
        // Reached through ConsentFormCallback, both on the immediate path and after the form is
        // dismissed.
        onConsentGatheringCompleteListener.consentGatheringComplete(formError);
    }

    // Called when the consent information update fails.
    private static void notifyConsentGatheringCompleteAfterUpdate(
            OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, i updateError) {
        // Update errors reach the same listener method as form errors, so callers see a single
        // completion path.
        onConsentGatheringCompleteListener.consentGatheringComplete(updateError);
    }

    // Private static instance variable for Singleton pattern.
    private static GoogleMobileAdsConsentManager instance;

    // Private constructor to initialize the consentInformation instance.
    // This constructor ensures that GoogleMobileAdsConsentManager instances can only be created
    // within the class itself, enforcing the Singleton design pattern.
    private GoogleMobileAdsConsentManager(Context context) {
        // Fetched once from the first context given to getInstance.
        this.consentInformation = zza.zza(context)
                .zzb();
    }
    // Public method to gather consent for a specific activity.
    // It uses the consentInformation instance to request consent updates.
    // On success the consent form is loaded and shown if required; on error the
    // listener is notified of the failure.
    public void gatherConsent(
            Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        // Create the consent request parameters.
        h_2 params = new h_2();

        // On success the form step runs. On failure the listener gets the update error and no form
        // is shown.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> gatherConsentForActivity(activity, onConsentGatheringCompleteListener),
                formError -> notifyConsentGatheringCompleteAfterUpdate(onConsentGatheringCompleteListener, formError));
    }

    // Public method to show the privacy options form.
    // The callback onConsentFormDismissedListener is used to handle the form dismissal.
    public void showPrivacyOptionsForm(Activity activity, b_2 onConsentFormDismissedListener) {
        zza.zza(activity)
                .zzc()
                .zze(activity, onConsentFormDismissedListener);
    }

    // Public method for obtaining a singleton instance of GoogleMobileAdsConsentManager.
    // The method ensures that only one instance of the consent manager is created,
    // providing a global point of access to the consent management process.
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        // The first caller's context builds the instance. Later calls return it and ignore their
        // context.
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }

        return instance;
    }

    // Public method to check the consent status directly via consentInformation.
    // The method returns true if ads can be requested.
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    // Public method to check if privacy options are required.
    // The method returns true if the privacy options requirement status is REQUIRED.
    public boolean isPrivacyOptionsRequired() {
        // Only REQUIRED gives true. Any other status gives false.
        return consentInformation.getPrivacyOptionsRequirementStatus() ==
                f_2.REQUIRED;
    }


}
