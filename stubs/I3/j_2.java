// Thin class under R8's name for the click listener material's Snackbar.setAction sets on the action view: runs the app's listener, then dismisses the bar with the action event.
package I3;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class j_2 implements View.OnClickListener {
    private final k_2 snackbar;
    private final View.OnClickListener listener;

    /** R8 groups several listeners in this class; the int picks one, and 0 is the action click. */
    public j_2(int kind, k_2 snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
    }
}
