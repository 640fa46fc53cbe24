// Thin class under R8's name for material's ShapePath: wraps the path the library is drawing and hands on to it.
package G3;

import com.google.android.material.shape.ShapePath;

public class u_2 {
    final ShapePath path;

    u_2(ShapePath path) {
        this.path = path;
    }

    public void d(float x, float y) {
        path.lineTo(x, y);
    }

    public void a(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        path.addArc(left, top, right, bottom, startAngle, sweepAngle);
    }
}
