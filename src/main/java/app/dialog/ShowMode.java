package app.dialog;

import org.jetbrains.annotations.NotNull;

import app.ui3.v0_2;
import yn.a_2;

public enum ShowMode {
    ALWAYS_SHOW,
    IF_ROOM,
    NEVER_SHOW;

    /**
     * Built once at class load from values(), which is in declaration order.
     */
    private static final a_2 ENTRIES = v0_2.Y1(values());

    @NotNull
    public static a_2 getEntries() {
        return ENTRIES;
    }
}
