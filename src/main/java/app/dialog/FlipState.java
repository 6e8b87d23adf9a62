/*
 * Common contract for flip states: whether the back face is showing.
 */
package app.dialog;

public interface FlipState {
    public boolean isShowingBack();
}
