// Under R8's name for ActivityResultContracts.PickVisualMedia.ImageOnly of androidx.activity 1.7+ (activity 1.2.4
// lacks it): the images-only media type.
package f;

public final class c_2 {
    /** The instance (INSTANCE). */
    public static final c_2 a = new c_2();

    /** The MIME type the picker is asked for. */
    public final String mimeType = "image/*";
}
