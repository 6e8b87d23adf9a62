package app.ui3;

import com.google.firestore.v1.UpdateDocumentRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Starts an UpdateDocumentRequest builder from the default instance; it adds nothing beyond the
 * inherited protobuf lite builder methods.
 */
public final class UpdateDocumentRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UpdateDocumentRequestBuilder() {
        super(UpdateDocumentRequest.DEFAULT_INSTANCE);
    }
}
