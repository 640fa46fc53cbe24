// Thin class under R8's name for Gson: wraps a default Gson and hands on to it.
package D4;

import com.google.gson.Gson;

import java.io.Reader;
import java.lang.reflect.Type;

import K4.b_2;

public final class l_2 {
    private final Gson gson = new Gson();
    /** Gson's HTML-safe setting, which the app copies into its writer. */
    public final boolean f = gson.htmlSafe();

    /** Writes src as JSON with the settings the writer's fields hold. */
    public void d(Object src, Type typeOfSrc, b_2 writer) {
        writer.setHtmlSafe(writer.f);
        writer.setLenient(writer.e);
        writer.setSerializeNulls(writer.n);
        gson.toJson(src, typeOfSrc, writer);
    }

    public Object b(Reader json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
