/*
 * Single shared TipSection for the "progress" file. Class loading creates the instance, then its
 * VideoDescriptor, which comes from videoTipSource given 2000 and the same file name.
 */
package app.tips;

import app.content3.VideoDescriptor;

import app.ui3.ScreenComposables;

public final class ProgressSection implements TipSection {
    public static final ProgressSection instance;
    public static final VideoDescriptor descriptor;

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the type, since ProgressSection has no fields. The constant
        // hashCode therefore always agrees with equals.
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgressSection)) {
            return false;
        } else {
            ProgressSection progress = (ProgressSection)other;
            return true;
        }
    }

    @Override
    public VideoDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public String getFileName() {
        return "progress";
    }

    @Override
    public int hashCode() {
        return 929057188;
    }

    @Override
    public String toString() {
        return "Progress";
    }

    static {
        instance = new ProgressSection();
        descriptor = ScreenComposables.videoTipSource(2000L, "progress");
    }
}
