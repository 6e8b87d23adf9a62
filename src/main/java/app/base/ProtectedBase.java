/*
 * Final subclass of BookItem whose protected constructor passes null to the superclass
 * constructor.
 */
package app.base;

import executors.BookItem;

public final class ProtectedBase extends BookItem {
  protected ProtectedBase() {
    super(null);
  }
}
