/*
 * Protobuf range check: isInRange accepts a number only when FirstEnum.forNumber maps it to a
 * constant.
 */
package proto;

import com.google.protobuf.Internal;

public final class FirstEnumVerifier implements Internal.EnumVerifier {

    public static final FirstEnumVerifier INSTANCE = new FirstEnumVerifier();

    @Override
    public final boolean isInRange(int i) {
        return FirstEnum.forNumber(i) != null;
    }
}
