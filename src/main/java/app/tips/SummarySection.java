/*
 * Single shared TipSection for the "summary" file. The instance and its VideoDescriptor are made
 * at class load, the descriptor from videoTipSource with 4000 and that name.
 */
package app.tips;

import app.content3.VideoDescriptor;

import app.ui3.ScreenComposables;

public final class SummarySection implements TipSection {
    public static final SummarySection instance;
    public static final VideoDescriptor descriptor;

    @Override
    public boolean equals(Object other) {
        // Every SummarySection equals every other, so the constant hashCode stays consistent with
        // equals.
        if (this == other) {
            return true;
        } else if (!(other instanceof SummarySection)) {
            return false;
        } else {
            SummarySection summary = (SummarySection)other;
            return true;
        }
    }

    @Override
    public VideoDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public String getFileName() {
        return "summary";
    }

    @Override
    public int hashCode() {
        return -1518283441;
    }

    @Override
    public String toString() {
        return "Summary";
    }

    static {
        instance = new SummarySection();
        descriptor = ScreenComposables.videoTipSource(4000L, "summary");
    }
}
