/*
 * Stateless singleton usable as both AppState and PageContent; equality is by class alone and the
 * hash and text never change, so instances are interchangeable.
 */
package app.home;

public final class CourseSelected implements AppState, PageContent {
    public static final CourseSelected INSTANCE = new CourseSelected();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CourseSelected;
    }

    @Override
    public int hashCode() {
        return 1072774487;
    }

    @Override
    public String toString() {
        return "CourseSelected";
    }
}
