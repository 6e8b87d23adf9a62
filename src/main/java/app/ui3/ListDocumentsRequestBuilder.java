package app.ui3;

import com.google.firestore.v1.ListDocumentsRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Wraps a Firestore ListDocumentsRequest in a protobuf lite builder seeded from the default
 * instance, without declaring any setters.
 */
public final class ListDocumentsRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ListDocumentsRequestBuilder() {
        super(ListDocumentsRequest.DEFAULT_INSTANCE);
    }
}
