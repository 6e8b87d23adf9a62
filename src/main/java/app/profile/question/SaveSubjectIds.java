/*
 * Stateless singleton action with no payload. Any two SaveSubjectIds objects are equal, share a
 * fixed hash, and print as the bare name.
 */
package app.profile.question;

public final class SaveSubjectIds implements ProfileQuestionAction {
    public static final SaveSubjectIds INSTANCE = new SaveSubjectIds();

    @Override
    public final String toString() {
        return "SaveSubjectIds";
    }

    @Override
    public final int hashCode() {
        return -1574037183;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof SaveSubjectIds;
    }
}
