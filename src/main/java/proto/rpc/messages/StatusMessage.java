/*
 * Starts a Status builder by passing the message's shared default instance to the
 * GeneratedMessageLite.Builder constructor.
 */
package proto.rpc.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.rpc.Status;

/**
 * Builder for {@link Status} messages.
 */
public final class StatusMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StatusMessage() {
        super(Status.DEFAULT_INSTANCE);
    }
}
