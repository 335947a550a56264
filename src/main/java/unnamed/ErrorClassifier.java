/*
 * Subclasses supply the decision for each throwable in isRecoverable.
 */
package unnamed;

/**
 * Tells whether an error can be recovered from.
 */
public abstract class ErrorClassifier {
    public abstract boolean isRecoverable(Throwable throwable);
}
