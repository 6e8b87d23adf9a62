package app.analytics.events2;

// Wraps a nullable string as an optional value that is absent when the string is null.
public abstract class NullableStrings {
    public static final com.apollographql.apollo3.api.Optional toOptionalString(String value) {
        com.apollographql.apollo3.api.Optional optional;
        // Only null takes the shared Optional.Absent branch; an empty string is non-null and is still
        // wrapped.
        if (value != null) {
            com.apollographql.apollo3.api.Optional.Companion companion = com.apollographql.apollo3.api.Optional.Companion;
            optional = new com.apollographql.apollo3.api.Optional.Present(value);
        } else {
            com.apollographql.apollo3.api.Optional.Companion companion = com.apollographql.apollo3.api.Optional.Companion;
            optional = com.apollographql.apollo3.api.Optional.Absent.INSTANCE;
        }
        return optional;
    }
}
