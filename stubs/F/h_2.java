// Thin class under R8's name for androidx.core's ContextCompat: the app calls its static methods by their own names.
package F;

import androidx.core.content.ContextCompat;

public class h_2 extends ContextCompat {
}
