/*
 * Links a finished task to the task after it. onComplete schedules the continuation on the
 * executor, feeds it the finished task's result, and sets what it returns on resultTask, so code
 * waiting on resultTask sees the continuation's output. The executor decides the thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A queued success continuation: on the executor it runs the continuation with the finished
 * task's result and completes the result task with what the continuation returns.
 */
public final class ContinuationEntry {
    public final Executor executor;
    public final TokenContinuation continuation;
    public final TaskImpl resultTask;

    public ContinuationEntry(Executor executor, TokenContinuation continuation, TaskImpl resultTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    public final void onComplete(TaskImpl task) {
        executor.execute(() -> resultTask.setResult(continuation.then(task.result)));
    }
}
