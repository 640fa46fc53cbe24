// Thin class under R8's name for Gson's JsonWriter: the real writer, with the settings the app sets as fields (f HTML-safe, e lenient, n serialize nulls); D4.l_2 applies them before it writes.
package K4;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public class b_2 extends JsonWriter {
    public boolean f;
    public boolean e;
    public boolean n;

    public b_2(Writer out) {
        super(out);
    }
}
