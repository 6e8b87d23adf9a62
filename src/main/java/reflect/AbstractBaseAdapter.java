/*
 * Declares no members; everything it has comes from e2_2.
 */
package reflect;

import reflect.e2_2;

public abstract class AbstractBaseAdapter extends e2_2 {
}
