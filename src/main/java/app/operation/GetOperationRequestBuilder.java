/*
 * Lite builder that begins from GetOperationRequest's default instance and adds no members to what
 * GeneratedMessageLite.Builder supplies.
 */
package app.operation;

import com.google.longrunning.GetOperationRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code google.longrunning.GetOperationRequest}.
 */
public final class GetOperationRequestBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public GetOperationRequestBuilder() {
    super(GetOperationRequest.DEFAULT_INSTANCE);
  }
}
