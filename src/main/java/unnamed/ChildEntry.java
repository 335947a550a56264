/*
 * Lets MultiTimeline code reach each child's uid and timeline without knowing its class.
 */
package unnamed;

/**
 * One child of a MultiTimeline: its uid and its timeline.
 */
public interface ChildEntry {
    Object getUid();

    MediaTimeline getTimeline();
}
