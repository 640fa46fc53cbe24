// Thin class under R8's name for material's MaterialShapeDrawable: hands on to the real class.
package G3;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

public class g_2 extends MaterialShapeDrawable {

    public g_2(k_2 model) {
        super(model.build());
    }

    public void m(ColorStateList fillColor) {
        setFillColor(fillColor);
    }
}
