package unnamed;

/**
 * A finished task, as handed to its continuations and completion listeners.
 */
public final class TaskResult {
}
