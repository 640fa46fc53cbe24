// Thin interface under R8's name for androidx.activity's ActivityResultCallback.
package e;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
}
