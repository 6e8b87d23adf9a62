/*
 * Stateless singleton action with no payload. Equality holds for any SaveInPlaceCompleted, the
 * hash is a fixed constant, and toString returns the bare name.
 */
package app.profile.question;

public final class SaveInPlaceCompleted implements ProfileQuestionAction {
    public static final SaveInPlaceCompleted INSTANCE = new SaveInPlaceCompleted();

    @Override
    public final String toString() {
        return "SaveInPlaceCompleted";
    }

    @Override
    public final int hashCode() {
        return 2122368286;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof SaveInPlaceCompleted;
    }
}
