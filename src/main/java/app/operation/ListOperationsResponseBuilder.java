/*
 * Lite builder seeded with ListOperationsResponse's default instance; apart from its constructor,
 * every method is inherited from GeneratedMessageLite.Builder.
 */
package app.operation;

import com.google.longrunning.ListOperationsResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code google.longrunning.ListOperationsResponse}.
 */
public final class ListOperationsResponseBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public ListOperationsResponseBuilder() {
    super(ListOperationsResponse.DEFAULT_INSTANCE);
  }
}
