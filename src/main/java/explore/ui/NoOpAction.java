/*
 * Stateless ExploreAction with no fields, used through the shared INSTANCE.
 */
package explore.ui;

// 功能：空声明实例
public final class NoOpAction implements ExploreAction {

  public static final NoOpAction INSTANCE = new NoOpAction();
}
