package app.socket;

// Maps MessageType ordinals to the case indices used by switch statements.
public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$app$socket$MessageType;

    static {
        int[] ordinals = new int[MessageType.values().length];
        // A NoSuchFieldError is swallowed so a missing constant leaves its slot at 0, which
        // matches no case.
        try {
            ordinals[MessageType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.Binary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$socket$MessageType = ordinals;
    }
}
