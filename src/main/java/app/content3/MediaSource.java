/*
 * Abstract base for media items that each report a type and a URL. The serializer is created
 * lazily and read through Companion.serializer.
 */
package app.content3;

import lazy.LazyFactory;
import lazy.LazyMode;
import lazy.LazyValue;

import org.jetbrains.annotations.NotNull;

import serial.Serializable2;

@Serializable2
public abstract class MediaSource {
    @NotNull
    public static final ModelCompanion Companion = new ModelCompanion();
    public static final LazyValue lazySerializer;

    static {
        LazyValue serializer;
        // Creation is deferred to LazyFactory with PUBLICATION mode and AnalyticsConfig's factory;
        // ModelCompanion reads the resulting value.
        serializer = LazyFactory.create(LazyMode.PUBLICATION, AnalyticsConfig.serializerFactory);
        lazySerializer = serializer;
    }

    /**
     * The mask argument is ignored, so this acts like the no-argument constructor.
     */
    public MediaSource(int mask) {
    }

    public MediaSource() {
    }

    public abstract String getType();

    public abstract String getUrl();
}
