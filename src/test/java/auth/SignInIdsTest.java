/*
 * Round-trips each sign-in id through an Android Parcel under Robolectric. Each round trip checks
 * that the fields and the reported host come back intact. A further test checks that empty values
 * are refused at construction.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** auth/ is library code with no caller in the app, so its tests run without the app's Application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInIdsTest {

    /**
     * Rewinds to position 0 after writing, so CREATOR reads from the start rather than from the
     * end of the written data.
     */
    private static Parcel written(SignInId id) {
        Parcel parcel = Parcel.obtain();
        id.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void playGamesIdComesBackFromItsParcel() {
        PlayGamesId back = PlayGamesId.CREATOR.createFromParcel(written(new PlayGamesId("player-7")));
        assertEquals("player-7", back.id);
        // The copy must still report the Play Games host.
        assertEquals("playgames.google.com", back.copy().getHost());
    }

    @Test
    public void twitterIdComesBackFromItsParcel() {
        TwitterId back = TwitterId.CREATOR.createFromParcel(written(new TwitterId("key", "secret")));
        assertEquals("key", back.key);
        assertEquals("secret", back.secret);
        assertEquals("twitter.com", back.getHost());
    }

    @Test
    public void emptyIdsAreRefused() {
        // The constructors check their arguments: an empty id, or an empty Twitter secret, throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new PlayGamesId(""));
        assertThrows(IllegalArgumentException.class, () -> new TwitterId("key", ""));
    }
}
