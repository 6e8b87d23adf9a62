package app.graphql.types

import v6.n0_2

public abstract class SearchResultStackType {
    public companion object {
        public val type: n0_2 = n0_2("SearchResultStack", emptyList(), emptyList(), emptyList())
    }
}
