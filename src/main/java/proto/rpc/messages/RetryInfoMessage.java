/*
 * Starts a RetryInfo builder by handing the message's shared default instance to the
 * GeneratedMessageLite.Builder constructor.
 */
package proto.rpc.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.rpc.RetryInfo;

/**
 * Builder for {@link RetryInfo} messages.
 */
public final class RetryInfoMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RetryInfoMessage() {
        super(RetryInfo.DEFAULT_INSTANCE);
    }
}
