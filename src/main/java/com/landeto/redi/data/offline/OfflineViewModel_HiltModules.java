/*
 * Holds two empty nested module classes that declare no members.
 */
package com.landeto.redi.data.offline;

public final class OfflineViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
