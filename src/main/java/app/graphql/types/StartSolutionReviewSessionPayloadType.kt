package app.graphql.types

import v6.n0_2

/**
 * The name string is the only thing set here, and all three lists are left empty.
 */
public abstract class StartSolutionReviewSessionPayloadType {
    public companion object {
        public val type: n0_2 =
            n0_2("StartSolutionReviewSessionPayload", emptyList(), emptyList(), emptyList())
    }
}
