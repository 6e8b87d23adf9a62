/*
 * Dialog behaviour flags: the platform default width is always off, and back-press dismissal,
 * outside-click dismissal and system-window fitting are set by the constructor. Equality, hashing
 * and text output cover all four flags.
 */
package app.dialog;

public final class RediDialogProperties {
    public final boolean usePlatformDefaultWidth = false;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean decorFitsSystemWindows;

    // flags marks the parameters left at their default values
    public RediDialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, int flags) {
        // decorFitsSystemWindows has no parameter of its own and is true only when bit 8 is set.
        // Bits 2 and 4 force the two dismiss flags to true whatever was passed. For example, flags
        // 6 with (false, false) gives both dismiss flags true and decorFitsSystemWindows false.
        decorFitsSystemWindows = (flags & 8) != 0;
        if ((flags & 2) != 0) {
            dismissOnBackPress = true;
        }
        if ((flags & 4) != 0) {
            dismissOnClickOutside = true;
        }
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RediDialogProperties)) {
            return false;
        }
        RediDialogProperties other = (RediDialogProperties) o;
        boolean otherUsePlatformDefaultWidth = other.usePlatformDefaultWidth;
        if (this.usePlatformDefaultWidth != otherUsePlatformDefaultWidth) return false;
        if (this.dismissOnBackPress != other.dismissOnBackPress) return false;
        if (this.dismissOnClickOutside != other.dismissOnClickOutside) return false;
        return this.decorFitsSystemWindows == other.decorFitsSystemWindows;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over the four flags in declaration order. With all four
        // true the steps are 31, 992, 30783 and finally 30784.
        int result = (this.usePlatformDefaultWidth ? 1 : 0) * 31;
        result = (result + (this.dismissOnBackPress ? 1 : 0)) * 31;
        result = (result + (this.dismissOnClickOutside ? 1 : 0)) * 31;
        result = result + (this.decorFitsSystemWindows ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "RediDialogProperties(usePlatformDefaultWidth=" + this.usePlatformDefaultWidth
                + ", dismissOnBackPress=" + this.dismissOnBackPress
                + ", dismissOnClickOutside=" + this.dismissOnClickOutside
                + ", decorFitsSystemWindows=" + this.decorFitsSystemWindows + ")";
    }
}
