/*
 * Stateless SlideUiStatesEvent with a shared INSTANCE. Any two objects of this class are equal,
 * all hash to one fixed constant, and all print as the class name.
 */
package app.coroutine2;

public final class StartNewSession implements SlideUiStatesEvent {
    public static final StartNewSession INSTANCE = new StartNewSession();

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        return object instanceof StartNewSession;
    }

    @Override
    public final int hashCode() {
        return 1521137675;
    }

    @Override
    public final String toString() {
        return "StartNewSession";
    }
}
