// Stand-in for firebase-common's FirebaseInitProvider: starts the FirebaseApp stand-in (V3.h_2) with the application context.
package V3;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * On create, hands the application context to V3.h_2.start; the data methods return null or zero.
 */
public final class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        h_2.start(getContext().getApplicationContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
