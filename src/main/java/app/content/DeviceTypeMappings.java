/*
 * Builds a lookup from DeviceType ordinals to small case numbers once at class load, for switching
 * over device types.
 */
package app.content;

import layout.DeviceType;

public abstract class DeviceTypeMappings {
   public static final int[] $SwitchMap$layout$DeviceType;

   // maps each device type ordinal to its switch case index
   static {
      // The array is sized to every DeviceType constant, and any ordinal not assigned below keeps
      // the value 0.
      int[] mapping = new int[DeviceType.values().length];
      // Each assignment is guarded on its own, so a constant missing at run time leaves its slot
      // at 0 instead of failing class loading.
      try {
         mapping[DeviceType.COMPACT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[DeviceType.PHONE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[DeviceType.TABLET.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$layout$DeviceType = mapping;
   }
}
