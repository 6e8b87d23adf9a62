package app.graphql.types

import v6.n0_2

/**
 * Created once, when the companion is first accessed, and shared by every caller after that.
 */
public abstract class AddToLibraryPayloadType {
    public companion object {
        public val type: n0_2 = n0_2("AddToLibraryPayload", emptyList(), emptyList(), emptyList())
    }
}
