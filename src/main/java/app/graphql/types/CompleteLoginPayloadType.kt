package app.graphql.types

import v6.n0_2

public abstract class CompleteLoginPayloadType {
    public companion object {
        public val type: n0_2 = n0_2("CompleteLoginPayload", emptyList(), emptyList(), emptyList())
    }
}
