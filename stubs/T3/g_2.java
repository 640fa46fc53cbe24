// Stand-in for the UMP SDK's ConsentInformation (R8 name): consent is not required, so ads may be requested and no
// privacy options are needed; an update always succeeds, on the main thread.
package T3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(i formError);
    }

    public void requestConsentInfoUpdate(Activity activity, h_2 params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    public f_2 getPrivacyOptionsRequirementStatus() {
        return f_2.NOT_REQUIRED;
    }
}
