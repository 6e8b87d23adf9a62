/*
 * Stateless singleton action with no payload. Any two SaveCourseIds objects are equal, share a
 * fixed hash, and print as the bare name.
 */
package app.profile.question;

public final class SaveCourseIds implements ProfileQuestionAction {
    public static final SaveCourseIds INSTANCE = new SaveCourseIds();

    @Override
    public final String toString() {
        return "SaveCourseIds";
    }

    @Override
    public final int hashCode() {
        return -229026136;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof SaveCourseIds;
    }
}
