/*
 * Protobuf lite builder for a Firestore CreateDocumentRequest, seeded with the default instance;
 * it declares no setters of its own.
 */
package app.ui3;

import com.google.firestore.v1.CreateDocumentRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreateDocumentRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CreateDocumentRequestBuilder() {
        super(CreateDocumentRequest.DEFAULT_INSTANCE);
    }
}
