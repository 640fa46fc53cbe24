// Thin class under R8's name for androidx.core's NotificationCompat.BigPictureStyle: its picture is set as an
// IconCompat in c and handed to bigPicture when the style is applied.
package E;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class u_2 extends NotificationCompat.BigPictureStyle {
    /** The picture (mPicture). */
    public IconCompat c;

    /** The int is R8's number for the merged class; 0 is this one. */
    public u_2(int kind) {
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        bigPicture(c == null ? null : c.getBitmap());
        super.apply(builder);
    }
}
