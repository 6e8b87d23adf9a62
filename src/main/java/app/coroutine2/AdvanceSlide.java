/*
 * Singleton action to move to the next slide; the handlers here dispatch it after recording a
 * result, and ThresholdCheck passes it to its callback.
 */
package app.coroutine2;

public final class AdvanceSlide implements SlideAction {
    public static final AdvanceSlide INSTANCE = new AdvanceSlide();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AdvanceSlide);
    }

    public final int hashCode() {
        return -395731460;
    }

    public final String toString() {
        return "AdvanceSlide";
    }
}
