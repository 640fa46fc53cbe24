// Thin class under R8's name for material's BottomSheetDialog: hands on to the real class.
package o3;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class e_2 extends BottomSheetDialog {

    public e_2(Context context) {
        super(context);
    }
}
