package app.ui3;

import com.google.firestore.v1.ListCollectionIdsRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Starts a ListCollectionIdsRequest builder from the default message; only the inherited protobuf
 * lite builder behaviour is available here.
 */
public final class ListCollectionIdsRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ListCollectionIdsRequestBuilder() {
        super(ListCollectionIdsRequest.DEFAULT_INSTANCE);
    }
}
