package app.slider.progress;

import app.ui3.v0_2;

import yn.a_2;

import org.jetbrains.annotations.NotNull;

public enum NavigationDirection {
    Forward,
    Back,
    Unchanged,
    Unspecified;
    /**
     * Built once from values() and returned by getEntries every time.
     */
    private static final a_2 $ENTRIES = v0_2.Y1(values());

    @NotNull
    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
