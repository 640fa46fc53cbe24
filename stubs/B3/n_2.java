// Thin interface under R8's name for androidx.activity's ActivityResultCallback (the second name R8 gave it).
package B3;

import androidx.activity.result.ActivityResultCallback;

public interface n_2 extends ActivityResultCallback<Object> {
}
