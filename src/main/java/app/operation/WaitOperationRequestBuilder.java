/*
 * Lite builder starting from WaitOperationRequest's default instance; everything besides this
 * constructor comes from GeneratedMessageLite.Builder.
 */
package app.operation;

import com.google.longrunning.WaitOperationRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code google.longrunning.WaitOperationRequest}.
 */
public final class WaitOperationRequestBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public WaitOperationRequestBuilder() {
    super(WaitOperationRequest.DEFAULT_INSTANCE);
  }
}
