/*
 * Lite builder starting from Operation's default instance; OperationOrBuilder adds no methods
 * beyond MessageLiteOrBuilder.
 */
package app.operation;

import com.google.longrunning.Operation;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@code google.longrunning.Operation}.
 */
public final  class OperationBuilder
    extends GeneratedMessageLite.Builder
    implements OperationOrBuilder {
  public OperationBuilder() {
    super(Operation.DEFAULT_INSTANCE);
  }
}
