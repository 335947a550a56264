/*
 * Continuation for a suspending call in SuspendingWorker: on resume it stores the result, sets the
 * high bit of its state label and re-enters SuspendingWorker.execute with itself as the callback.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
  public SuspendingWorker delegate;
  public Object result;
  public int stateLabel;
  public final SuspendingWorker outer;

  public SuspendingContinuation(SuspendingWorker outer, CompletionCallback completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // mark the state as resumed before calling back in
    this.stateLabel |= Integer.MIN_VALUE;
    return SuspendingWorker.execute(this.outer, (Object) null, (CompletionCallback) this);
  }
}
