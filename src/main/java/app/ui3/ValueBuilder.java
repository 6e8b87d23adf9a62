/*
 * Builds a Firestore Value, which holds exactly one kind of field value, on the protobuf lite
 * builder. Each setter calls copyOnWrite and then writes one kind; setting another kind afterwards
 * replaces the earlier one, since the kinds share a oneof.
 */
package app.ui3;

import com.google.firestore.v1.ArrayValue;
import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Value;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.NullValue;
import com.google.protobuf.Timestamp;

public final class ValueBuilder extends GeneratedMessageLite.Builder implements ValueOrBuilder {
    public ValueBuilder() {
        super(Value.DEFAULT_INSTANCE);
    }

    /**
     * Builds the array builder on each call and stores the result, so later changes to
     * arrayValueBuilder do not reach this value.
     */
    public final void setArrayValue(ArrayValueBuilder arrayValueBuilder) {
        copyOnWrite();
        ((Value) this.instance).setArrayValue((ArrayValue) arrayValueBuilder.build());
    }

    public final void setBooleanValue(boolean z) {
        copyOnWrite();
        ((Value) this.instance).setBooleanValue(z);
    }

    public final void setDoubleValue(double d) {
        copyOnWrite();
        ((Value) this.instance).setDoubleValue(d);
    }

    public final void setIntegerValue(long j) {
        copyOnWrite();
        ((Value) this.instance).setIntegerValue(j);
    }

    public final void setMapValue(MapValueBuilder mapValueBuilder) {
        copyOnWrite();
        ((Value) this.instance).setMapValue((MapValue) mapValueBuilder.build());
    }

    /**
     * Overload for a message that is already built, stored as given without the extra build step.
     */
    public final void setMapValue(MapValue mapValue) {
        copyOnWrite();
        ((Value) this.instance).setMapValue(mapValue);
    }

    public final void setNullValue(NullValue nullValue) {
        copyOnWrite();
        ((Value) this.instance).setNullValue(nullValue);
    }

    public final void setReferenceValue(String str) {
        copyOnWrite();
        ((Value) this.instance).setReferenceValue(str);
    }

    public final void setStringValue(String str) {
        copyOnWrite();
        ((Value) this.instance).setStringValue(str);
    }

    /**
     * Only the Timestamp built at this call is stored, so the timestamp builder can be reused
     * afterwards.
     */
    public final void setTimestampValue(Timestamp.Builder timestampBuilder) {
        copyOnWrite();
        ((Value) this.instance).setTimestampValue((Timestamp) timestampBuilder.build());
    }
}
