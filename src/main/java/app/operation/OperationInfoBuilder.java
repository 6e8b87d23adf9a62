/*
 * Lite builder that starts from OperationInfo's default instance, with all other behaviour
 * inherited from GeneratedMessageLite.Builder.
 */
package app.operation;

import com.google.longrunning.OperationInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code google.longrunning.OperationInfo}.
 */
public final class OperationInfoBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public OperationInfoBuilder() {
    super(OperationInfo.DEFAULT_INSTANCE);
  }
}
