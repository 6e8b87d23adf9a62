/*
 * Marker interface implemented by the session-list message and its builder.
 */
package com.landeto.redi.data.session;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CardSessionListOrBuilder extends MessageLiteOrBuilder {
}
