/*
 * A stateless NextUpAction with no members, shared through its single INSTANCE.
 */
package app.ui.handlers;

public final class DefaultLearnProvider implements NextUpAction {

    public static final DefaultLearnProvider INSTANCE = new DefaultLearnProvider();
}
