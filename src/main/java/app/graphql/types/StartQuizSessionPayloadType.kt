package app.graphql.types

import v6.n0_2

public abstract class StartQuizSessionPayloadType {
    public companion object {
        public val type: n0_2 = n0_2("StartQuizSessionPayload", emptyList(), emptyList(), emptyList())
    }
}
