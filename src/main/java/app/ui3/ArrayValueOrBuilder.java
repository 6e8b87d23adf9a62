/*
 * Read-only view of an ArrayValue's elements that the ArrayValue builder implements.
 */
package app.ui3;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ArrayValueOrBuilder extends MessageLiteOrBuilder {
    List getValuesList();
}
