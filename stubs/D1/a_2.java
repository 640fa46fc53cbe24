// Thin class under R8's name for androidx.appcompat's AlertDialog.Builder: the params the app sets in b are
// handed to the real builder when a() creates the dialog.
package D1;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import h.d_2;

public class a_2 extends AlertDialog.Builder {
    /** The params (P). */
    public final d_2 b = new d_2();

    public a_2(Context context) {
        super(context);
    }

    /** create. */
    public AlertDialog a() {
        setCancelable(b.f);
        setView(b.j);
        return create();
    }
}
