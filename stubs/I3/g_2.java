// Thin class under R8's name for material's BaseTransientBottomBar.SnackbarBaseLayout: wraps the bar's real layout and hands on to it.
package I3;

import android.view.View;
import android.view.ViewGroup;

public class g_2 {
    private final ViewGroup layout;

    g_2(ViewGroup layout) {
        this.layout = layout;
    }

    public View getChildAt(int index) {
        return layout.getChildAt(index);
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layout.getLayoutParams();
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        layout.setLayoutParams(params);
    }

    public <T extends View> T findViewById(int id) {
        return layout.findViewById(id);
    }

    public void setBackgroundColor(int color) {
        layout.setBackgroundColor(color);
    }
}
