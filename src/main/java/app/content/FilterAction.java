/*
 * Three distinct destination instances that compare by identity, since equals is not overridden.
 */
package app.content;

public final class FilterAction implements ContentDestination {
   public static final FilterAction UPDATE = new FilterAction();
   public static final FilterAction CLEAR = new FilterAction();
   public static final FilterAction SAVE = new FilterAction();
}
