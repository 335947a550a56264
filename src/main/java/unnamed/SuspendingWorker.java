/*
 * Drives a worker's possibly suspending work through a continuation whose stateLabel records
 * progress: 0 means not started, 1 means started, and a set sign bit flags a resumption.
 */
package unnamed;

/**
 * A worker whose work may suspend. execute runs that work as a suspend function: a first call
 * starts doWork with a new SuspendingContinuation, and returns its result or SUSPENDED. Resuming
 * that continuation marks it (the sign bit of stateLabel) and calls execute again, which then
 * returns the result the work was resumed with.
 */
public abstract class SuspendingWorker {
    public abstract Object doWork(Object arg, CompletionCallback continuation);

    public static Object execute(SuspendingWorker worker, Object arg, CompletionCallback completion) {
        final SuspendingContinuation continuation;
        // Only a continuation already marked by a resumption is reused; any other callback is
        // wrapped in a fresh continuation.
        if (completion instanceof SuspendingContinuation && (((SuspendingContinuation) completion).stateLabel & Integer.MIN_VALUE) != 0) {
            continuation = (SuspendingContinuation) completion;
            // Clearing the sign bit unmarks it: a label of MIN_VALUE plus 1 becomes 1, so the
            // check below returns the stored result instead of restarting the work.
            continuation.stateLabel &= Integer.MAX_VALUE;
        } else {
            continuation = new SuspendingContinuation(worker, completion);
        }
        if (continuation.stateLabel == 0) {
            continuation.delegate = worker;
            // The label is set to 1 before doWork runs, so a later resumed call skips straight to
            // the result.
            continuation.stateLabel = 1;
            return worker.doWork(arg, continuation);
        }
        return continuation.result;
    }
}
