/*
 * Builds a Firestore ArrayValue on the protobuf lite builder: each mutator calls copyOnWrite
 * before changing the wrapped message, while reads go straight to it.
 */
package app.ui3;

import com.google.firestore.v1.ArrayValue;
import com.google.firestore.v1.Value;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

public final class ArrayValueBuilder extends GeneratedMessageLite.Builder implements ArrayValueOrBuilder {
    public ArrayValueBuilder() {
        super(ArrayValue.DEFAULT_INSTANCE);
    }

    @Override
    public final List getValuesList() {
        // Wraps the message's list so callers cannot add or remove elements through it; changes
        // must go through the builder methods.
        return Collections.unmodifiableList(((ArrayValue) this.instance).getValuesList());
    }

    public final void addAllValues(List list) {
        // copyOnWrite first gives the builder its own copy, so a message already returned by build
        // is left unchanged.
        copyOnWrite();
        ((ArrayValue) this.instance).addAllValues(list);
    }

    public final void addValues(Value value) {
        copyOnWrite();
        ((ArrayValue) this.instance).addValues(value);
    }

    public final Value getValues(int i) {
        return ((ArrayValue) this.instance).getValues(i);
    }

    public final int getValuesCount() {
        return ((ArrayValue) this.instance).getValuesCount();
    }

    public final void removeValues(int i) {
        copyOnWrite();
        ((ArrayValue) this.instance).removeValues(i);
    }
}
