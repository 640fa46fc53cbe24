package auth;

import android.os.Parcelable;

/**
 * Base of the sign-in ids: each can copy itself and names the host it signs in with.
 */
public abstract class SignInId implements Parcelable {
    public abstract SignInId copy();

    public abstract String getHost();

    @Override
    public int describeContents() {
        return 0;
    }
}
