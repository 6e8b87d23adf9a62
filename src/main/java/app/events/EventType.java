/*
 * Protocol Buffers enum of event kinds; getNumber returns each constant's wire number, from 0 for
 * UNKNOWN_EVENT to 2 for MESSAGE_OPEN.
 */
package app.events;

import com.google.protobuf.Internal;

public enum EventType implements Internal.EnumLite {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  private final int number;

  EventType(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
