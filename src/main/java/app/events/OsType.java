/*
 * Protocol Buffers enum of platforms; getNumber returns 0 for UNKNOWN_OS, then 1 to 3 for ANDROID,
 * IOS and WEB.
 */
package app.events;

import com.google.protobuf.Internal;

public enum OsType implements Internal.EnumLite {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  private final int number;

  OsType(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
