package app.coroutine2;

/**
 * Stateless singleton event. Any two instances compare equal, so hashCode is a fixed constant.
 */
public final class ShowSolutionsRatingModal implements SlideUiStatesEvent {
    public static final ShowSolutionsRatingModal INSTANCE = new ShowSolutionsRatingModal();

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        return object instanceof ShowSolutionsRatingModal;
    }

    @Override
    public final int hashCode() {
        return 1590374240;
    }

    @Override
    public final String toString() {
        return "ShowSolutionsRatingModal";
    }
}
