package app.graphql.types

import v6.n0_2

public abstract class PreferencesType {
    public companion object {
        public val type: n0_2 = n0_2("Preferences", emptyList(), emptyList(), emptyList())
    }
}
