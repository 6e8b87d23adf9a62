/*
 * Single shared TipSection for the "learn" file. At class load the instance is made first, then
 * its VideoDescriptor from videoTipSource with 12000 and the same name.
 */
package app.tips;

import app.content3.VideoDescriptor;

import app.ui3.ScreenComposables;

public final class LearnSection implements TipSection {
    public static final LearnSection instance;
    public static final VideoDescriptor descriptor;

    @Override
    public boolean equals(Object other) {
        // Identity or type alone decides equality, since a LearnSection has no state of its own.
        // That is why hashCode can be a single constant.
        if (this == other) {
            return true;
        } else if (!(other instanceof LearnSection)) {
            return false;
        } else {
            LearnSection learn = (LearnSection)other;
            return true;
        }
    }

    @Override
    public VideoDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public String getFileName() {
        return "learn";
    }

    @Override
    public int hashCode() {
        return 791466541;
    }

    @Override
    public String toString() {
        return "Learn";
    }

    static {
        instance = new LearnSection();
        descriptor = ScreenComposables.videoTipSource(12000L, "learn");
    }
}
