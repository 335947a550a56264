/*
 * Implemented by ContinuationBase, whose resumeWith passes results up a chain.
 */
package unnamed;

/**
 * A continuation: it is given the result of a suspended call when that call resumes.
 */
public interface CompletionCallback {
    void resumeWith(Object result);
}
