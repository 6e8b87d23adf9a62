package app.operation;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by {@code google.longrunning.Operation} and its builder.
 */
public interface OperationOrBuilder
    extends
    MessageLiteOrBuilder {
}
