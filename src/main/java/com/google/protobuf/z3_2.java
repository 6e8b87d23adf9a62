/*
 * Builder that edits a message copy-on-write, starting from an immutable default instance. It
 * holds a mutable copy in instance until C() freezes it in place and returns it. Later writes
 * (merge, parse) call e() first, which swaps in a fresh mutable copy, so a message already handed
 * out is never changed. clone() shares the frozen message between two builders, and this same
 * check keeps their later edits apart. Merging and parsing both go through the schema that p6_2.c
 * finds for the message's class.
 */
package com.google.protobuf;

import java.io.IOException;

public abstract class z3_2 extends b_2 {
  /**
   * Template for every fresh mutable instance made by the constructor, d() and f(); it is checked
   * to be immutable.
   */
  private final g4_2 defaultInstance;

  /**
   * Either a mutable copy owned by this builder or, after C(), a frozen message that may be
   * shared.
   */
  protected g4_2 instance;

  public z3_2(g4_2 defaultInstance) {
    this.defaultInstance = defaultInstance;
    if (defaultInstance.isMutable()) {
      throw new IllegalArgumentException("Default instance must be immutable.");
    }
    this.instance = defaultInstance.newMutableInstance();
  }

  /**
   * Merges other into message using the schema for message's runtime class; message must be
   * mutable.
   */
  public static void i(g4_2 message, Object other) {
    p6_2 protobuf = p6_2.c;
    u6_2 schema = protobuf.a(message.getClass());
    schema.a(message, other);
  }

  public final g4_2 b() {
    // C() freezes instance before the check, so the builder stays frozen even when t7 is thrown.
    g4_2 result = C();
    if (result.isInitialized()) {
      return result;
    }
    throw new t7();
  }

  @Override
  public g4_2 C() {
    // A second call returns the same object without freezing or copying again.
    if (!this.instance.isMutable()) {
      return this.instance;
    }
    this.instance.makeImmutable();
    return this.instance;
  }

  @Override
  public final Object clone() {
    z3_2 builder = this.defaultInstance.newBuilderForType();
    // Both builders now share one frozen message; the next write on either goes through e() and
    // copies first.
    builder.instance = C();
    return builder;
  }

  public final void d() {
    if (this.defaultInstance.isMutable()) {
      throw new IllegalArgumentException("Default instance must be immutable.");
    }
    // Drops all prior content by starting over from an empty mutable copy.
    this.instance = this.defaultInstance.newMutableInstance();
  }

  public final void e() {
    if (!this.instance.isMutable()) {
      f();
    }
  }

  public void f() {
    // Copies by merging the current content into a new empty instance.
    g4_2 copy = this.defaultInstance.newMutableInstance();
    i(copy, this.instance);
    this.instance = copy;
  }

  public final void g(e0_2 input, c3_2 extensionRegistry) throws x4_2 {
    e();
    try {
      p6_2 protobuf = p6_2.c;
      g4_2 current = this.instance;
      u6_2 schema = protobuf.a(current.getClass());
      g4_2 target = this.instance;
      // Reuses the reader already held in input.d when present, and wraps input otherwise.
      d2.k_2 reader = input.d;
      if (reader == null) {
        reader = new d2.k_2(input);
      }
      schema.h(target, reader, extensionRegistry);
    } catch (RuntimeException e) {
      // Unwraps an IOException carried inside a RuntimeException and rethrows it as is, though it
      // is undeclared.
      if (e.getCause() instanceof IOException) {
        throw sneakyThrow(e.getCause());
      }
      throw e;
    }
  }

  @Override
  public final t5_2 getDefaultInstanceForType() {
    return this.defaultInstance;
  }

  public final void h(g4_2 message) {
    // Merging the default instance adds nothing, so even the copy in e() is skipped.
    if (this.defaultInstance.equals(message)) {
      return;
    }
    e();
    i(this.instance, message);
  }

  @Override
  public final boolean isInitialized() {
    return g4_2.isInitialized(this.instance, false);
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
