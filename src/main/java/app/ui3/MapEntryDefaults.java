package app.ui3;

import com.google.firestore.v1.Value;
import com.google.protobuf.m5_2;
import com.google.protobuf.o8_2;

public abstract class MapEntryDefaults {
    // Default entry for map fields with string keys and Value values.
    public static final m5_2 defaultEntry;

    static {
        // Keys are STRING and values MESSAGE, with Value's default instance as each entry's
        // default.
        defaultEntry = new m5_2(o8_2.STRING, o8_2.MESSAGE, Value.getDefaultInstance());
    }
}
