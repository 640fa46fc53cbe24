/*
 * Sign-in identifier holding a key and a secret, both checked non-empty in the constructor and
 * then fixed. copy rebuilds an instance from the same pair. writeToParcel writes the key as
 * safe-parcel field 1 and the secret as field 2, and getHost returns a constant host name.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


public final class TwitterId extends SignInId {
    public static final Parcelable.Creator<TwitterId> CREATOR = new parcel.ParcelCreator(16);
    public final String key;
    public final String secret;

    public TwitterId(String key, String secret) {
        Preconditions.checkNotEmpty(key);
        this.key = key;
        // Each value is checked just before it is stored, so an empty secret fails only after the
        // key check has passed.
        Preconditions.checkNotEmpty(secret);
        this.secret = secret;
    }

    @Override
    public final SignInId copy() {
        return new TwitterId(this.key, this.secret);
    }

    @Override
    public final String getHost() {
        return "twitter.com";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.key, false);
        SafeParcelWriter.writeString(dest, 2, this.secret, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
