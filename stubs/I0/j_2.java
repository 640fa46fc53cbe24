// Thin class under R8's name for androidx.viewpager2's ViewPager2.OnPageChangeCallback.
package I0;

import androidx.viewpager2.widget.ViewPager2;

public abstract class j_2 extends ViewPager2.OnPageChangeCallback {
}
