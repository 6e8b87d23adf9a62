/*
 * Protobuf-lite builder seeded from CancelOperationRequest's default instance; it declares no
 * setters and relies on GeneratedMessageLite.Builder for everything.
 */
package app.operation;

import com.google.longrunning.CancelOperationRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code google.longrunning.CancelOperationRequest}.
 */
public final class CancelOperationRequestBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public CancelOperationRequestBuilder() {
    super(CancelOperationRequest.DEFAULT_INSTANCE);
  }
}
