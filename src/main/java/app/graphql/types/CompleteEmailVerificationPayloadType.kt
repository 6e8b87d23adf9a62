package app.graphql.types

import v6.n0_2

/**
 * Used only through its companion. The class itself holds no state.
 */
public abstract class CompleteEmailVerificationPayloadType {
    public companion object {
        public val type: n0_2 =
            n0_2("CompleteEmailVerificationPayload", emptyList(), emptyList(), emptyList())
    }
}
