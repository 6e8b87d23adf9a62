package app.ui3;

import com.google.firestore.v1.RunQueryRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf lite builder for a Firestore RunQueryRequest, created from the default message and
 * offering no setters of its own.
 */
public final class RunQueryRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RunQueryRequestBuilder() {
        super(RunQueryRequest.DEFAULT_INSTANCE);
    }
}
