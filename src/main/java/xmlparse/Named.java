package xmlparse;

/**
 * Node with a name and a value
 */
public interface Named {

    /**
     * Get name
     * @return Name
     */
    String getName();

    /**
     * Get value
     * @return Value
     */
    String getValue();

}
