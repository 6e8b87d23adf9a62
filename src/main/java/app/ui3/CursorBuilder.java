/*
 * Builds a Firestore Cursor from the default instance, letting callers append position values and
 * set the before flag; both mutators copy the message before writing.
 */
package app.ui3;

import com.google.firestore.v1.Cursor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class CursorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CursorBuilder() {
        super(Cursor.DEFAULT_INSTANCE);
    }

    public final void addAllValues(List list) {
        copyOnWrite();
        ((Cursor) this.instance).addAllValues(list);
    }

    public final void setBefore(boolean z) {
        copyOnWrite();
        ((Cursor) this.instance).setBefore(z);
    }
}
