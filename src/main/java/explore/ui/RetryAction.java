/*
 * Stateless ExploreMarker reached through its one shared INSTANCE field.
 */
package explore.ui;

public final class RetryAction implements ExploreMarker {

  public static final RetryAction INSTANCE = new RetryAction();
}
