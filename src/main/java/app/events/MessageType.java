package app.events;

import proto.NumberedEnum;

/**
 * Numbers are explicit, so declaration order does not change them. Zero is the unknown case.
 */
public enum MessageType implements NumberedEnum {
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
