// Under R8's name for PickVisualMediaRequest of androidx.activity 1.7+ (activity 1.2.4 lacks it): the media type
// that androidx.fragment.app.V_2's picker asks for.
package e;

public final class l_2 {
    /** The media type (mediaType). */
    public f.c_2 a;
}
