/*
 * Singleton flip state whose isShowingBack always returns false. Share INSTANCE rather than
 * creating new instances.
 */
package app.dialog;

public final class ShowingFront implements FlipState {
    public static final ShowingFront INSTANCE = new ShowingFront();
    private static final boolean isShowingBack = false;

    @Override
    public boolean isShowingBack() {
        return isShowingBack;
    }
}
