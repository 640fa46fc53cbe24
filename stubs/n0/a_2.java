// R8's outline class for two code sequences of the app: a text colour from a fragment's resources, and an error log.
package n0;

import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class a_2 {
    public static void v(Fragment fragment, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }

    public static void w(Exception e, StringBuilder message, String tag, Exception cause) {
        Log.e(tag, message.append(e.getMessage()).toString(), cause);
    }
}
