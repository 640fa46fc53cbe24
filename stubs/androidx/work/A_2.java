// Thin class under R8's name for play-services-basement's SafeParcelWriter: hands on to the real class.
package androidx.work;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class A_2 {
    private A_2() {
    }

    /** Begins an object; 20293 is the object header that beginObjectHeader writes. */
    public static int G(int header, Parcel dest) {
        return SafeParcelWriter.beginObjectHeader(dest);
    }

    public static void B(Parcel dest, int fieldId, String value, boolean writeNull) {
        SafeParcelWriter.writeString(dest, fieldId, value, writeNull);
    }

    public static void I(int start, Parcel dest) {
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
