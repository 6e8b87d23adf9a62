/*
 * Protobuf range check: isInRange is true only for numbers that SecondEnum.forNumber maps to a
 * constant.
 */
package proto;

import com.google.protobuf.Internal;

public final class SecondEnumVerifier implements Internal.EnumVerifier {

    public static final SecondEnumVerifier INSTANCE = new SecondEnumVerifier();

    @Override
    public final boolean isInRange(int i) {
        return SecondEnum.forNumber(i) != null;
    }
}
