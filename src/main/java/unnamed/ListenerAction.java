/*
 * A functional interface: the registry calls accept once per listener for each queued event.
 */
package unnamed;

/**
 * One player event, delivered to each registered listener in turn.
 */
public interface ListenerAction {
    void accept(Object listener);
}
