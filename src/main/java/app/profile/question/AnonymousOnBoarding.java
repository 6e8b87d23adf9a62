/*
 * Stateless singleton card variant. Equality holds for any AnonymousOnBoarding, the hash is a
 * fixed constant, and isSelected always reports true.
 */
package app.profile.question;

public final class AnonymousOnBoarding implements CardByUrn {
    public static final AnonymousOnBoarding INSTANCE = new AnonymousOnBoarding();

    @Override
    public final String toString() {
        return "AnonymousOnBoarding";
    }

    @Override
    public final int hashCode() {
        // The constant hash stays consistent with type-only equality.
        return -1841283960;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof AnonymousOnBoarding;
    }

    @Override
    public final boolean isSelected() {
        return true;
    }
}
