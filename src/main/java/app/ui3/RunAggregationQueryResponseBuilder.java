package app.ui3;

import com.google.firestore.v1.RunAggregationQueryResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for a Firestore RunAggregationQueryResponse that begins at the default instance and
 * relies only on the inherited protobuf lite methods.
 */
public final class RunAggregationQueryResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RunAggregationQueryResponseBuilder() {
        super(RunAggregationQueryResponse.DEFAULT_INSTANCE);
    }
}
