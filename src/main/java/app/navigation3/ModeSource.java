package app.navigation3;

/**
 * Adds no members; it only marks a kind of dialog style.
 */
public interface ModeSource extends com.ramcosta.composedestinations.spec.DestinationStyle.Dialog {
}
