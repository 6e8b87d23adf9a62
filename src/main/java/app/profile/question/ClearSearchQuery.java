/*
 * Stateless singleton action with no payload. Any two ClearSearchQuery objects are equal and share
 * a fixed hash, and toString gives the bare name.
 */
package app.profile.question;

public final class ClearSearchQuery implements ProfileQuestionAction {
    public static final ClearSearchQuery INSTANCE = new ClearSearchQuery();

    @Override
    public final String toString() {
        return "ClearSearchQuery";
    }

    @Override
    public final int hashCode() {
        return -644143253;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof ClearSearchQuery;
    }
}
