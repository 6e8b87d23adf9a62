package app.tips;

import app.content3.VideoDescriptor;

public interface TipSection {

    /**
     * A constant shared by every implementor, bound to the TipRegistry singleton.
     */
    public static final app.tips.TipRegistry defaultSection =
        app.tips.TipRegistry.INSTANCE;

    /**
     * Get the video tip descriptor
     */
    public VideoDescriptor getDescriptor();

    /**
     * Get the video file name
     */
    public String getFileName();
}
