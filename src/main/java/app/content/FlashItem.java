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
public final class FlashItem implements CardItem {
   @NotNull
   public static final FlashItem INSTANCE = new FlashItem();
   /**
    * Built through FlashItemSerializerProvider in PUBLICATION mode, so no serializer exists until
    * one is first requested.
    */
   public static final LazyValue serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, FlashItemSerializerProvider.INSTANCE);

   @NotNull
   public final KSerializer serializer() {
      return (KSerializer)serializerLazy.getValue();
   }
}
