/*
 * Abstract ScreenComposables subtype that adds no members of its own.
 */
package sync.local;

import app.ui3.ScreenComposables;

public abstract class PlayerAction extends ScreenComposables {}
