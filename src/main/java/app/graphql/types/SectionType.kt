package app.graphql.types

import v6.n0_2

public abstract class SectionType {
    public companion object {
        public val type: n0_2 = n0_2("Section", emptyList(), emptyList(), emptyList())
    }
}
