/*
 * Single shared TipSection for the "overview" file. At class load the instance is created and then
 * its VideoDescriptor, built by videoTipSource from 13000 and that file name.
 */
package app.tips;

import app.content3.VideoDescriptor;

import app.ui3.ScreenComposables;

public final class OverviewSection implements TipSection {
    public static final OverviewSection instance;
    public static final VideoDescriptor descriptor;

    @Override
    public boolean equals(Object other) {
        // All OverviewSection objects compare equal because the type holds no fields. The fixed
        // hashCode keeps hash-based collections consistent with that.
        if (this == other) {
            return true;
        } else if (!(other instanceof OverviewSection)) {
            return false;
        } else {
            OverviewSection overview = (OverviewSection)other;
            return true;
        }
    }

    @Override
    public VideoDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public String getFileName() {
        return "overview";
    }

    @Override
    public int hashCode() {
        return -1834715920;
    }

    @Override
    public String toString() {
        return "Overview";
    }

    static {
        instance = new OverviewSection();
        descriptor = ScreenComposables.videoTipSource(13000L, "overview");
    }
}
