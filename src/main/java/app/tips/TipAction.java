/*
 * Marker type with no members, implemented by SaveViewingAction and SetSeenAction.
 */
package app.tips;

public interface TipAction
{
}
