// Stand-in for the UMP SDK's ConsentForm.OnConsentFormDismissedListener (R8 name).
package T3;

public interface b_2 {
    /** onConsentFormDismissed: null when no error. */
    void a(i formError);
}
