package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.J_2;

public final class TwitterId extends ButtonClickListener {
    public static final Parcelable.Creator<TwitterId> CREATOR = new parcel.ParcelCreator(16);
    public final String key;
    public final String secret;

    /**
     * Both key and secret go through the same check before being stored.
     */
    public TwitterId(String key, String secret) {
        J_2.e(key);
        this.key = key;
        J_2.e(secret);
        this.secret = secret;
    }

    @Override
    public final ButtonClickListener copy() {
        return new TwitterId(this.key, this.secret);
    }

    @Override
    public final String getHost() {
        return "twitter.com";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = androidx.work.A_2.G(20293, dest);
        androidx.work.A_2.B(dest, 1, this.key, false);
        // The key is field 1 and the secret field 2; the reading side must use the same numbers.
        androidx.work.A_2.B(dest, 2, this.secret, false);
        androidx.work.A_2.I(start, dest);
    }
}
