/*
 * Wraps a Firestore AggregationResult in a protobuf lite builder that starts from the default
 * instance and adds no setters.
 */
package app.ui3;

import com.google.firestore.v1.AggregationResult;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AggregationResultBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AggregationResultBuilder() {
        super(AggregationResult.DEFAULT_INSTANCE);
    }
}
