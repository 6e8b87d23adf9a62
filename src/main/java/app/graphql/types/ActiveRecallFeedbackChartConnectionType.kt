/*
 * Holds the ActiveRecallFeedbackChartConnection GraphQL object type, built once in its companion
 * object with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class ActiveRecallFeedbackChartConnectionType {
    public companion object {
        public val type: ObjectType =
            ObjectType.Builder("ActiveRecallFeedbackChartConnection").build()
    }
}
