package app.ui3;

import com.google.firestore.v1.ListCollectionIdsResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf lite builder for a Firestore ListCollectionIdsResponse, beginning at the default
 * instance and adding no field setters of its own.
 */
public final class ListCollectionIdsResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ListCollectionIdsResponseBuilder() {
        super(ListCollectionIdsResponse.DEFAULT_INSTANCE);
    }
}
