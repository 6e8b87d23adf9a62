/*
 * Starts a RequestInfo builder by handing the message's shared default instance to the
 * GeneratedMessageLite.Builder constructor.
 */
package proto.rpc.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.rpc.RequestInfo;

/**
 * Builder for {@link RequestInfo} messages.
 */
public final class RequestInfoMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestInfoMessage() {
        super(RequestInfo.DEFAULT_INSTANCE);
    }
}
