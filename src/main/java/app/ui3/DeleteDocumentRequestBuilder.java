package app.ui3;

import com.google.firestore.v1.DeleteDocumentRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Firestore DeleteDocumentRequest builder on the protobuf lite base, starting empty from the
 * default instance with no extra setters.
 */
public final class DeleteDocumentRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DeleteDocumentRequestBuilder() {
        super(DeleteDocumentRequest.DEFAULT_INSTANCE);
    }
}
