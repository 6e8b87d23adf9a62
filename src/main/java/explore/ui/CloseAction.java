/*
 * Stateless ExploreMarker; ExploreQueryCollector sends its shared INSTANCE after DefaultAction.
 */
package explore.ui;

public final class CloseAction implements ExploreMarker {

  public static final CloseAction INSTANCE = new CloseAction();
}
