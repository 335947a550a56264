/*
 * A step chained onto a finished task that maps it to the next result.
 */
package unnamed;

/**
 * Runs after a task has finished and returns the next result.
 */
public interface TaskContinuation {
    Object then(TaskResult task);
}
