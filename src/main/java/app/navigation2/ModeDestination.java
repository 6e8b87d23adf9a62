/*
 * Two distinct Destination instances, primary and secondary; since equals is not overridden here,
 * they differ by identity.
 */
package app.navigation2;

public final class ModeDestination implements Destination {
    public static final ModeDestination primary = new ModeDestination();
    public static final ModeDestination secondary = new ModeDestination();
}
