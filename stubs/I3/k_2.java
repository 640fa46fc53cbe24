// Thin class under R8's name for material's Snackbar: a real BaseTransientBottomBar (the base Snackbar builds on) around the content the app inflates, with the Snackbar internals the app's inlined make and show use.
package I3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public class k_2 extends BaseTransientBottomBar<k_2> implements e_2 {
    /** The style attributes Snackbar checks before it picks the mtrl content layout. */
    public static final int[] C = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final g_2 i;
    public final AccessibilityManager A;
    public final e_2 t = this;
    /** The requested duration. */
    public int k;
    /** Whether an action is shown. */
    public boolean B;

    public k_2(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        i = new g_2(view);
        A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** The library's own manager queues, shows and times out the bar. */
    @Override
    public void show(int duration) {
        setDuration(duration);
        show();
    }

    @Override
    public void dismiss(int event) {
        dispatchDismiss(event);
    }
}
