// Thin class under R8's name for material's corner treatments, which R8 merged into one class whose int picks the kind as CornerFamily numbers it (0 rounded, 1 cut): hands the corner on to the real treatment.
package G3;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapePath;

public class i extends CornerTreatment {
    private final CornerTreatment treatment;

    public i(int family) {
        treatment = family == CornerFamily.CUT ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        treatment.getCornerPath(shapePath, angle, interpolation, radius);
    }
}
