/*
 * Singleton flip state whose isShowingBack always returns true. Share INSTANCE rather than
 * creating new instances.
 */
package app.dialog;

public final class ShowingBack implements FlipState {
    public static final ShowingBack INSTANCE = new ShowingBack();
    private static final boolean isShowingBack = true;

    @Override
    public boolean isShowingBack() {
        return isShowingBack;
    }
}
