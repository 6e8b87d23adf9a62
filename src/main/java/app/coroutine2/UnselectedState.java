/*
 * Stateless indicator state for an unselected slide; UNSELECTED is a shared instance built once in
 * the static initializer.
 */
package app.coroutine2;

import app.design.WarningColors;

public final class UnselectedState extends SlideIndicatorState {
    public static final UnselectedState UNSELECTED;

    static {
        UNSELECTED = new UnselectedState();
    }

    public UnselectedState() {
        super(ColorValues.withAlpha(WarningColors.warning5, 0.6f));
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnselectedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every UnselectedState equals every other, so one fixed hash keeps hashCode consistent
        // with equals.
        return 575269767;
    }

    @Override
    public final String toString() {
        return "Unselected";
    }
}
