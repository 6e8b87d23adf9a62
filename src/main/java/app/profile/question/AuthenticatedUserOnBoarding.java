/*
 * Stateless singleton card variant with type-only equality and a fixed hash. Its selection check
 * never succeeds.
 */
package app.profile.question;

public final class AuthenticatedUserOnBoarding implements CardByUrn {
    public static final AuthenticatedUserOnBoarding INSTANCE = new AuthenticatedUserOnBoarding();

    @Override
    public final String toString() {
        return "AuthenticatedUserOnBoarding";
    }

    @Override
    public final int hashCode() {
        return 1196464245;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof AuthenticatedUserOnBoarding;
    }

    /**
     * Returns false: this class is final and unrelated to the final AnonymousOnBoarding, so the
     * instanceof test cannot pass.
     */
    @Override
    public final boolean isSelected() {
        return (Object) this instanceof AnonymousOnBoarding;
    }
}
