/*
 * A single-method callback that receives the finished TaskResult itself, not its value.
 */
package unnamed;

/**
 * Told when a task has finished.
 */
public interface CompletionListener {
    void onComplete(TaskResult task);
}
