package auth;

import android.os.Parcelable;

/**
 * Base of the sign-in ids: each can copy itself and names the host it signs in with.
 */
public abstract class ButtonClickListener implements Parcelable {
    public abstract ButtonClickListener copy();

    public abstract String getHost();

    @Override
    public int describeContents() {
        return 0;
    }
}
