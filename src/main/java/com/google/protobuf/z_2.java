/*
 * Builder bound to BytesValue, starting from its default instance.
 */
package com.google.protobuf;

public final class z_2 extends z3_2 implements u5_2 {
  public z_2() {
    super(BytesValue.DEFAULT_INSTANCE);
  }
}
