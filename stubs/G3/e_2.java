// Thin class under R8's name for material's EdgeTreatment: the library's edge call reaches getEdgePath(.., u_2), which subclasses override; by default the library draws its straight edge.
package G3;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class e_2 extends EdgeTreatment {

    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        getEdgePath(length, center, interpolation, new u_2(shapePath));
    }

    public void getEdgePath(float length, float center, float interpolation, u_2 path) {
        super.getEdgePath(length, center, interpolation, path.path);
    }
}
