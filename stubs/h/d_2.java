// Under R8's name for androidx.appcompat's AlertController.AlertParams (package-private there): the params the app
// sets, which D1.a_2 hands to the real AlertDialog.Builder.
package h;

import android.view.View;

public class d_2 {
    /** mCancelable. */
    public boolean f = true;
    /** mView. */
    public View j;
}
