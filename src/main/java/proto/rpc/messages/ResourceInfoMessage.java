/*
 * Starts a ResourceInfo builder by handing the message's shared default instance to the
 * GeneratedMessageLite.Builder constructor.
 */
package proto.rpc.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.rpc.ResourceInfo;

/**
 * Builder for {@link ResourceInfo} messages.
 */
public final class ResourceInfoMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResourceInfoMessage() {
        super(ResourceInfo.DEFAULT_INSTANCE);
    }
}
