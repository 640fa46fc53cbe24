// Thin class under R8's name for androidx.appcompat's VectorEnabledTintResources: the static int the app reads.
package n;

import androidx.appcompat.widget.VectorEnabledTintResources;

public final class i1_2 {
    /** MAX_SDK_WHERE_REQUIRED. */
    public static final int a = VectorEnabledTintResources.MAX_SDK_WHERE_REQUIRED;
}
