package app.stats;

/**
 * Signs state that wraps the loaded Signs value.
 */
public final class SignsLoaded extends SignsState {
    /**
     * The wrapped value is set once in the constructor and never reassigned.
     */
    public final exam.model.Signs signs;

    public SignsLoaded(exam.model.Signs signs) {
        this.signs = signs;
    }
}
