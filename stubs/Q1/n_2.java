// Thin class under R8's name for play-services-base's ApiExceptionMapper (R8 merged classes here; kind 22 is this one).
package Q1;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public class n_2 extends ApiExceptionMapper {
    public n_2(int kind) {
        super();
    }
}
