// Thin class under R8's name for material's ShapeAppearanceModel: the corners (a-d), corner sizes (e-h) and edges (i-l, top, right, bottom, left) the app sets, made into the real model by its Builder.
package G3;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public class k_2 {
    public CornerTreatment a, b, c, d;
    public CornerSize e, f, g, h;
    public EdgeTreatment i, j, k, l;

    /** The int comes from R8's build of the class and carries no setting; the parts are the fields. */
    public k_2(int tag) {
    }

    ShapeAppearanceModel build() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner(a).setTopRightCorner(b).setBottomRightCorner(c).setBottomLeftCorner(d)
                .setTopLeftCornerSize(e).setTopRightCornerSize(f).setBottomRightCornerSize(g).setBottomLeftCornerSize(h)
                .setTopEdge(i).setRightEdge(j).setBottomEdge(k).setLeftEdge(l)
                .build();
    }
}
