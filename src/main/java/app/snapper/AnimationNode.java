/*
 * Abstract contract for a node in the snapper package; subclasses supply all queries, measurement
 * against a width, height and MeasureScope, and resetting.
 */
package app.snapper;

import app.callbacks2.MeasureScope;

public abstract class AnimationNode {
  public abstract int getCount();

  public abstract int getDuration();

  public abstract int getIndexAt(int i);

  public abstract SnapperItemInfo getParent();

  public abstract boolean isEnabled();

  public abstract boolean isVisible();

  public abstract int measure(float width, float height, MeasureScope scope);

  public abstract void reset();
}
