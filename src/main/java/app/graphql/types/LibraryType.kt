package app.graphql.types

import v6.n0_2

public abstract class LibraryType {
    public companion object {
        public val type: n0_2 = n0_2("Library", emptyList(), emptyList(), emptyList())
    }
}
