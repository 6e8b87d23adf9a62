/*
 * Declares a Viewport message type whose base class is constructed with Viewport.DEFAULT_INSTANCE
 * and which adds nothing else.
 */
package viewport;

import com.google.geo.type.Viewport;
import com.google.protobuf.u5_2;
import com.google.protobuf.z3_2;

public final class ViewportBuilder extends z3_2 implements u5_2 {
    public ViewportBuilder() {
        super(Viewport.DEFAULT_INSTANCE);
    }
}
