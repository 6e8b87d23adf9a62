/*
 * Empty interface over MessageLiteOrBuilder that adds no accessors of its own.
 */
package com.landeto.redi.data.session;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CardSessionOrBuilder extends MessageLiteOrBuilder {
}
