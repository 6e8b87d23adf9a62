/*
 * Lite builder starting from DeleteOperationRequest's default instance; all behaviour beyond
 * construction comes from GeneratedMessageLite.Builder, as it declares nothing else.
 */
package app.operation;

import com.google.longrunning.DeleteOperationRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code google.longrunning.DeleteOperationRequest}.
 */
public final class DeleteOperationRequestBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public DeleteOperationRequestBuilder() {
    super(DeleteOperationRequest.DEFAULT_INSTANCE);
  }
}
