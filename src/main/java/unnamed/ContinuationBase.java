/*
 * resumeWith runs invokeSuspend with the result, then passes the outcome to completion unless it
 * is SUSPENDED or completion is null. Results thus climb the chain of callers one frame at a time.
 */
package unnamed;

/**
 * The base of a suspend function's continuation. Resuming runs invokeSuspend with the result;
 * unless the function suspends again, what it returns goes on to completion, the caller's
 * continuation.
 */
public abstract class ContinuationBase implements CompletionCallback {
    /**
     * Returned by a suspend function that has suspended; its continuation is resumed later.
     */
    public static final Object SUSPENDED = new Object();
    /**
     * Null for the outermost frame, whose result then goes nowhere.
     */
    public final CompletionCallback completion;

    public ContinuationBase(CompletionCallback completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final void resumeWith(Object result) {
        final Object outcome = invokeSuspend(result);
        // SUSPENDED is compared by identity, so only this exact object means suspension.
        if (outcome != SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
