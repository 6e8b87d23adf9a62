/*
 * Declares no members; everything it has comes from d2_2.
 */
package reflect;

import reflect.d2_2;

public abstract class AbstractAdapter extends d2_2 {

}
