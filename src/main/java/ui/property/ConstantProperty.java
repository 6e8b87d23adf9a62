/*
 * Property holding a fixed Class and a value that starts as null. isReadOnly reports false, and
 * setValue simply replaces the stored value.
 */
package ui.property;

public final class ConstantProperty implements Property {
    public final Class type;
    public Object value;

    public ConstantProperty(Class cls) {
        this.type = cls;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final Class getType() {
        return this.type;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void setValue(Object obj) {
        this.value = obj;
    }
}
