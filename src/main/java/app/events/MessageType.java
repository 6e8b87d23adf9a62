/*
 * Protocol Buffers enum of message kinds; getNumber returns each wire number, from 0 for UNKNOWN
 * to 3 for DISPLAY_NOTIFICATION.
 */
package app.events;

import com.google.protobuf.Internal;

public enum MessageType implements Internal.EnumLite {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  private final int number;

  MessageType(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
