/*
 * Sign-in identifier holding one non-empty id string and reporting a fixed host name. copy builds
 * a fresh instance from the same id. writeToParcel stores the id as safe-parcel field 1, and
 * CREATOR is this type's Parcelable creator.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


public final class PlayGamesId extends SignInId {
    public static final Parcelable.Creator<PlayGamesId> CREATOR = new parcel.ParcelCreator(14);
    public final String id;

    public PlayGamesId(String id) {
        Preconditions.checkNotEmpty(id);
        this.id = id;
    }

    @Override
    public final SignInId copy() {
        return new PlayGamesId(this.id);
    }

    @Override
    public final String getHost() {
        return "playgames.google.com";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs in order to
        // write the object's length once the fields are in.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.id, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
