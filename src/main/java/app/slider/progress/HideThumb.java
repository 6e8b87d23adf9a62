/*
 * Stateless progress action with one shared INSTANCE; equals accepts any HideThumb and hashCode is
 * a fixed constant, so every instance is interchangeable.
 */
package app.slider.progress;

public final class HideThumb implements ProgressAction {
    public static final HideThumb INSTANCE = new HideThumb();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HideThumb);
    }

    @Override
    public final int hashCode() {
        return -889409820;
    }

    @Override
    public final String toString() {
        return "HideThumb";
    }
}
