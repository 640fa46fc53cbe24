/*
 * Turns a safe-parcel back into a sign-in id. createFromParcel reads string fields 1 and 2 up to
 * the object's end, and kind picks both the id class it builds and the array type newArray makes.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import auth.PlayGamesId;
import auth.TwitterId;

/**
 * Reads the sign-in ids back by the field numbers their writeToParcel writes: 14 builds a
 * PlayGamesId (field 1 id), 16 a TwitterId (field 1 key, field 2 secret).
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Any value other than 14 yields TwitterId objects and arrays.
     */
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        String first = null;
        String second = null;
        // Fields may arrive in any order. Unknown ids are skipped past, so the next header is read
        // from the right position.
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(source, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(source, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
            }
        }
        // Fails if reading did not stop exactly at the end the object header gave.
        SafeParcelReader.ensureAtEnd(source, end);
        // A field that never appeared leaves its string null. For kind 14, field 2 is read but not
        // used.
        return kind == 14 ? new PlayGamesId(first) : new TwitterId(first, second);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 14 ? new PlayGamesId[size] : new TwitterId[size];
    }
}
