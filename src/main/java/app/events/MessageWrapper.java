/*
 * Holds one EventMessage; at class load it sets DEFAULT_FLAG to 0 and builds an Initializer.
 */
package app.events;

import common.Initializer;

public final class MessageWrapper {
  public static final int DEFAULT_FLAG;

  public final EventMessage message;

  static {
    DEFAULT_FLAG = 0;
    new Initializer(24, 0);
  }

  public MessageWrapper(EventMessage message) {
    this.message = message;
  }
}
