// Thin class under R8's name for the androidx.activity result contracts R8 merged, picked by an int:
// 1 = pick one image to its Uri (PickVisualMedia of activity 1.7+, written here on the photo-picker action or
// ACTION_PICK), 3 = ActivityResultContracts.StartActivityForResult, which it hands on to.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class V_2<I, O> extends ActivityResultContract<I, O> {
    private final int kind;

    public V_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, I input) {
        if (kind == 1) {
            String action = Build.VERSION.SDK_INT >= 33 ? MediaStore.ACTION_PICK_IMAGES : Intent.ACTION_PICK;
            return new Intent(action).setType(((e.l_2) input).a.mimeType);
        }
        return new ActivityResultContracts.StartActivityForResult().createIntent(context, (Intent) input);
    }

    @SuppressWarnings("unchecked")
    @Override
    public O parseResult(int resultCode, Intent intent) {
        if (kind == 1) {
            return (O) (resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null);
        }
        return (O) new ActivityResultContracts.StartActivityForResult().parseResult(resultCode, intent);
    }
}
