// Stand-in for play-services-auth's GoogleSignInClient (R8 name): signs in through the stand-in account chooser I2.AccountChooserActivity.
package H2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class a_2 {
    private final Context context;
    private final GoogleSignInOptions options;

    public a_2(Activity activity, Api<GoogleSignInOptions> api, GoogleSignInOptions options, StatusExceptionMapper mapper) {
        this.context = activity.getApplicationContext();
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    /**
     * The sign-in mode: 4 when the account service is on the device, as the stand-in one always is.
     */
    public int c() {
        return 4;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    /**
     * Forgets the signed-in account, so GoogleSignIn.getLastSignedInAccount returns null.
     */
    public Task<Void> signOut() {
        zbn.zbc(context).zbd();
        return Tasks.forResult(null);
    }
}
