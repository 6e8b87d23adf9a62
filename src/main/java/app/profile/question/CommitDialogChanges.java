/*
 * Stateless singleton action with no payload. Equality holds for any CommitDialogChanges, the hash
 * is a fixed constant, and toString returns the bare name.
 */
package app.profile.question;

public final class CommitDialogChanges implements ProfileQuestionAction {
    public static final CommitDialogChanges INSTANCE = new CommitDialogChanges();

    @Override
    public final String toString() {
        return "CommitDialogChanges";
    }

    @Override
    public final int hashCode() {
        return 1168549228;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof CommitDialogChanges;
    }
}
