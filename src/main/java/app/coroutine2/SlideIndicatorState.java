/*
 * Base for slide indicator states; each fixes a color at construction.
 */
package app.coroutine2;

public abstract class SlideIndicatorState {
    public final long color;

    public SlideIndicatorState(long color) {
        this.color = color;
    }

    public long getColor() {
        return color;
    }
}
