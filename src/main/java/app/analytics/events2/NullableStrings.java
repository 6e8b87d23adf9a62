package app.analytics.events2;

// Wraps a nullable string as an optional value that is absent when the string is null.
public abstract class NullableStrings {
    public static final v6.s0_2 toOptionalString(String value) {
        v6.s0_2 optional;
        // Only null takes the shared v6.q0_2.b branch; an empty string is non-null and is still
        // wrapped.
        if (value != null) {
            int companion = v6.s0_2.a;
            optional = new v6.r0_2(value);
        } else {
            int companion = v6.s0_2.a;
            optional = v6.q0_2.b;
        }
        return optional;
    }
}
