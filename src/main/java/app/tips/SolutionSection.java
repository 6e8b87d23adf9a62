/*
 * Single shared TipSection for the "solution" file. At class load the instance is created,
 * followed by its VideoDescriptor from videoTipSource with 9000 and the same file name.
 */
package app.tips;

import app.content3.VideoDescriptor;

import app.ui3.ScreenComposables;

public final class SolutionSection implements TipSection {
    public static final SolutionSection instance;
    public static final VideoDescriptor descriptor;

    @Override
    public boolean equals(Object other) {
        // Since SolutionSection has no fields, any two instances are equal. A fixed hashCode is
        // enough to match that.
        if (this == other) {
            return true;
        } else if (!(other instanceof SolutionSection)) {
            return false;
        } else {
            SolutionSection solution = (SolutionSection)other;
            return true;
        }
    }

    @Override
    public VideoDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public String getFileName() {
        return "solution";
    }

    @Override
    public int hashCode() {
        return -872885008;
    }

    @Override
    public String toString() {
        return "Solution";
    }

    static {
        instance = new SolutionSection();
        descriptor = ScreenComposables.videoTipSource(9000L, "solution");
    }
}
