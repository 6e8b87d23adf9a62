package xmlparse;

/**
 * Value mode of a node
 */
public enum TokenType {
    /**
     * setEscaped(true) gives DATA and false gives ESCAPE; INHERIT is the starting mode.
     */
    DATA,
    ESCAPE,
    INHERIT
}
