/*
 * Lite builder starting from ListOperationsRequest's default instance; it declares only this
 * constructor and inherits the rest from GeneratedMessageLite.Builder.
 */
package app.operation;

import com.google.longrunning.ListOperationsRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code google.longrunning.ListOperationsRequest}.
 */
public final class ListOperationsRequestBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public ListOperationsRequestBuilder() {
    super(ListOperationsRequest.DEFAULT_INSTANCE);
  }
}
