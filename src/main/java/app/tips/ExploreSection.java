/*
 * Single shared TipSection for the "explore" file. The instance is created first at class load,
 * then the VideoDescriptor from ScreenComposables.videoTipSource with 3000 and the same file name.
 */
package app.tips;

import app.content3.VideoDescriptor;

import app.ui3.ScreenComposables;

public final class ExploreSection implements TipSection {
    public static final ExploreSection instance;
    public static final VideoDescriptor descriptor;

    @Override
    public boolean equals(Object other) {
        // Any two ExploreSection objects are equal, so hashCode returns one constant to stay
        // consistent with equals.
        if (this == other) {
            return true;
        } else if (!(other instanceof ExploreSection)) {
            return false;
        } else {
            ExploreSection explore = (ExploreSection)other;
            return true;
        }
    }

    @Override
    public VideoDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public String getFileName() {
        return "explore";
    }

    @Override
    public int hashCode() {
        return -969791428;
    }

    @Override
    public String toString() {
        return "Explore";
    }

    static {
        instance = new ExploreSection();
        descriptor = ScreenComposables.videoTipSource(3000L, "explore");
    }
}
