/*
 * Stateless ExploreMarker; ExploreQueryCollector sends INSTANCE just before CloseAction.
 */
package explore.ui;

public final class DefaultAction implements ExploreMarker {

  public static final DefaultAction INSTANCE = new DefaultAction();
}
