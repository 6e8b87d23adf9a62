/*
 * Shared supertype of UserData and its Builder, adding nothing to MessageLiteOrBuilder.
 */
package com.landeto.redi.data.user;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserDataOrBuilder extends
        MessageLiteOrBuilder {
}
