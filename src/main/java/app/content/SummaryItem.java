/*
 * Singleton card item whose serializer is created on the first serializer() call and reused
 * afterwards.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import lazy.LazyFactory;
import lazy.LazyMode;
import lazy.LazyValue;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable;

@Serializable
public final class SummaryItem implements CardItem {
   @NotNull
   public static final SummaryItem INSTANCE = new SummaryItem();
   /**
    * Built through SummaryItemSerializerProvider in PUBLICATION mode, so no serializer exists
    * until one is first requested.
    */
   public static final LazyValue serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, SummaryItemSerializerProvider.INSTANCE);

   @NotNull
   public final KSerializer serializer() {
      return (KSerializer)serializerLazy.getValue();
   }
}
