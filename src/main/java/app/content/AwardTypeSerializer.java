/*
 * serializer() returns the one AwardType$LessonComplete$$serializer instance on every call and
 * never builds a new one.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AwardTypeSerializer {
   @NotNull
   public final KSerializer serializer() {
      return AwardType$LessonComplete$$serializer.INSTANCE;
   }
}
